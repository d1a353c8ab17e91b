/*
 * Backs the tool pages' calculators for salary tax, social insurance, mortgage and pension. Each
 * request method starts a coroutine through launch, wraps its ApiClient.toolApi call in
 * safeApiCall and turns the SdbResult into a CommonUiBean that holds either data or errorMsg. That
 * bean is published on the LiveData field matching the request, so screens observe results rather
 * than receiving return values. getSalary picks its endpoint from apiPaths by the dialog index,
 * and getBottomData formats the returned GetSalaryBean into label and value rows using the same
 * index. LiveData.value may only be set on the main thread, so these assignments depend on launch
 * running its block there.
 */
package com.hrm.module_tool.viewmodel

import androidx.lifecycle.MutableLiveData

import okhttp3.RequestBody

import com.hrm.module_support.http.BaseViewModel
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResult
import com.hrm.module_tool.bean.GetSalaryBean
import com.hrm.module_tool.bean.IncomeCalculatorResultData
import com.hrm.module_tool.bean.MortgageBean
import com.hrm.module_tool.bean.PensionResultBean
import com.hrm.module_tool.bean.SocialHouseBean
import com.hrm.module_tool.bean.SocialPensionBean
import com.hrm.module_tool.bean.SocialRangeBean

import util.JsonUtils
import util.NumberFormatUtil

import api.ApiClient
import api.toolApi

import java.text.MessageFormat

class ToolPageViewModel : BaseViewModel() {
    /**
     * The order matters because getSalary reads entries by position: index 0 is the salary
     * endpoint and index 8 is the last one.
     */
    var apiPaths: MutableList<String> = mutableListOf(
        "api/Tool/GetSalary",
        "api/Tool/GetYearEndBonus",
        "api/Tool/GetRemuneration",
        "api/Tool/GetSelfEmployed",
        "api/Tool/GetEnterprise",
        "api/Tool/GetDraft",
        "api/Tool/GetFranchise",
        "api/Tool/GetProperty",
        "api/Tool/GetTransfer"
    )

    /**
     * socialRangeLiveData is the only field that carries a bare bean instead of a CommonUiBean, so
     * its observers get no error text.
     */
    val socialHouseLiveData = MutableLiveData<CommonUiBean<SocialHouseBean>>()
    val socialRangeLiveData = MutableLiveData<SocialRangeBean>()
    val socialCalculateLiveData = MutableLiveData<CommonUiBean<SocialPensionBean>>()
    val mortgageDataLiveData = MutableLiveData<CommonUiBean<MortgageBean>>()
    val pensionDataLiveData = MutableLiveData<CommonUiBean<PensionResultBean>>()
    val salaryBeanLiveData = MutableLiveData<CommonUiBean<GetSalaryBean>>()

    /**
     * For example, dialogDataIndex 3 requests api/Tool/GetSelfEmployed, and 8 or 12 both request
     * api/Tool/GetTransfer.
     */
    fun getSalary(map: MutableMap<String, String>, dialogDataIndex: Int) {
        // Every index past the table falls back to the last path
        val url = if (dialogDataIndex > 7) {
            "https://api.calculator.example/${apiPaths[8]}"
        } else {
            "https://api.calculator.example/${apiPaths[dialogDataIndex]}"
        }
        launch {
            // A fresh bean per call means a stale data or errorMsg from an earlier request never
            // leaks into this result.
            val uiState = CommonUiBean<GetSalaryBean>()
            when (val result = safeApiCall({ ApiClient.toolApi.getSalary(url, map) })) {
                is SdbResult.Success -> {
                    // A response can arrive at the transport level yet report a non-"Success"
                    // status, and then its server message becomes the error.
                    if (result.data.status == "Success") {
                        uiState.data = result.data.data
                    } else {
                        uiState.errorMsg = result.data.message
                    }
                }

                is SdbResult.Error -> {
                    uiState.errorMsg = result.exception.httpErrorMsg
                }
            }
            // Exactly one value is posted per call, whether it is a result or an error.
            salaryBeanLiveData.value = uiState
        }
    }

    fun getSocialRange(accountNo: String) {
        launch {
            // Only a successful response updates socialRangeLiveData; on an error branch the
            // previous value stays in place.
            when (val result = safeApiCall({ ApiClient.toolApi.getSocialBaseByAccountNo(accountNo) })) {
                is SdbResult.Success -> {
                    socialRangeLiveData.value = result.data.data
                }

                is SdbResult.Error -> {
                }
            }
        }
    }

    fun getSocialTypeAndHouseRange(cityName: String) {
        // uiState is built outside the coroutine but is only filled and read inside it.
        val uiState = CommonUiBean<SocialHouseBean>()
        launch {
            val value = when (val result =
                safeApiCall({ ApiClient.toolApi.getSocialTypeAndHouseRange(cityName) })) {
                is SdbResult.Success -> {
                    if (result.data.status == "Success") {
                        uiState.data = result.data.data
                    } else {
                        uiState.errorMsg = result.data.message
                    }
                    // The flag is true for any Success result, including a non-"Success" status
                    // that carries a server message.
                    true
                }

                is SdbResult.Error -> {
                    uiState.errorMsg = result.exception.httpErrorMsg
                    false
                }
            }
            // When the flag is false, which happens only on a transport error, socialHouseLiveData
            // is not updated at all.
            if (value) {
                socialHouseLiveData.value = uiState
            }
        }
    }

    /**
     * Purely local: it deserializes a JSON array into result rows and makes no network call.
     */
    fun getTopData(json: String): MutableList<IncomeCalculatorResultData> {
        val data: MutableList<IncomeCalculatorResultData> =
            JsonUtils.parseJsonWithTypeToList(json, IncomeCalculatorResultData::class.java)
        return data
    }

    /**
     * Builds the detail rows under a salary result, and the rows it includes depend on the same
     * dialogDataIndex passed to getSalary.
     */
    fun getBottomData(
        bean: GetSalaryBean,
        dialogDataIndex: Int,
        months: String
    ): MutableList<IncomeCalculatorResultData> {
        val bottomList = mutableListOf<IncomeCalculatorResultData>()
        // Index 0 shows the cumulative figures: six rows from pay_taxes through take_home_salary.
        if (dialogDataIndex == 0) {
            var value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.pay_taxes))
            bottomList.add(IncomeCalculatorResultData("累计应纳税所得额：", value))
            value = MessageFormat.format("{0}", bean.tax_rate)
            bottomList.add(IncomeCalculatorResultData("适用税率：", value))
            value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.deduction))
            bottomList.add(IncomeCalculatorResultData("速算扣除数：", value))
            value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.pay_taxes_total))
            bottomList.add(IncomeCalculatorResultData("累计应纳税额：", value))
            value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.pay_taxes_months))
            bottomList.add(IncomeCalculatorResultData("当月个税：", value))
            value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.take_home_salary))
            bottomList.add(IncomeCalculatorResultData("本月税后工资：", value))
        } else {
            // For the other indexes, the business-months row is added only for 4 and always comes
            // first.
            if (dialogDataIndex == 4) {
                var value = months
                bottomList.add(IncomeCalculatorResultData("累计经营月数：", value))
            }
            var value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.pay_taxes))
            bottomList.add(IncomeCalculatorResultData("应纳税所得额：", value))
            // The monthly average row is added only for index 1.
            if (dialogDataIndex == 1) {
                value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.monthly))
                bottomList.add(IncomeCalculatorResultData("平均每月：", value))
            }
            // The tax rate is shown as the server value, with no currency sign and no formatNum.
            value = MessageFormat.format("{0}", bean.tax_rate)
            bottomList.add(IncomeCalculatorResultData("适用税率：", value))
            // The quick deduction row is dropped from index 5 upward. Traced out, index 1 yields
            // six rows, index 4 also yields six, and index 6 yields only four: pay_taxes,
            // tax_rate, taxes and take_home_salary.
            if (dialogDataIndex < 5) {
                value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.deduction))
                bottomList.add(IncomeCalculatorResultData("速算扣除数：", value))
            }
            value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.taxes))
            bottomList.add(IncomeCalculatorResultData("应纳税额：", value))
            value = MessageFormat.format("￥{0}", NumberFormatUtil.formatNum(bean.take_home_salary))
            bottomList.add(IncomeCalculatorResultData("税后收入：", value))
        }
        return bottomList
    }

    /**
     * The map is passed to the API as is, so the caller supplies every parameter the mortgage
     * endpoint needs.
     */
    fun mortgageCalculate(map: MutableMap<String, String>) {
        launch {
            val uiState = CommonUiBean<MortgageBean>()
            when (val result = safeApiCall({ ApiClient.toolApi.mortgageCalculate(map) })) {
                is SdbResult.Success -> {
                    if (result.data.status == "Success") {
                        uiState.data = result.data.data
                    } else {
                        uiState.errorMsg = result.data.message
                    }
                }

                is SdbResult.Error -> {
                    uiState.errorMsg = result.exception.httpErrorMsg
                }
            }
            mortgageDataLiveData.value = uiState
        }
    }

    /**
     * Unlike the map-based calls, this one takes an already serialized RequestBody.
     */
    fun pensionCalculate(body: RequestBody) {
        launch {
            val uiState = CommonUiBean<PensionResultBean>()
            when (val result = safeApiCall({ ApiClient.toolApi.pensionCalculate(body) })) {
                is SdbResult.Success -> {
                    if (result.data.status == "Success") {
                        uiState.data = result.data.data
                    } else {
                        uiState.errorMsg = result.data.message
                    }
                }

                is SdbResult.Error -> {
                    uiState.errorMsg = result.exception.httpErrorMsg
                }
            }
            pensionDataLiveData.value = uiState
        }
    }

    /**
     * Follows the same result handling as mortgageCalculate, but publishes on
     * socialCalculateLiveData.
     */
    fun socialCalculate(map: MutableMap<String, String>) {
        launch {
            val uiState = CommonUiBean<SocialPensionBean>()
            when (val result = safeApiCall({ ApiClient.toolApi.socialCalculate(map) })) {
                is SdbResult.Success -> {
                    if (result.data.status == "Success") {
                        uiState.data = result.data.data
                    } else {
                        uiState.errorMsg = result.data.message
                    }
                }

                is SdbResult.Error -> {
                    uiState.errorMsg = result.exception.httpErrorMsg
                }
            }
            socialCalculateLiveData.value = uiState
        }
    }

}
