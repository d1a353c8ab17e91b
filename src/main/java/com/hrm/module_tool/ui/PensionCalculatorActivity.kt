/*
 * Validates the pension calculator's inputs and submits them to the view model as a JSON request
 * body. Clicks on the calculate view run calculatePensionData, which reads all eight fields,
 * checks them one after another and stops at the first failure with a toast. Only when every check
 * passes does it build the body and call pensionCalculate. onCreate sizes the title bar and the
 * background image to the device's status bar height, and the video entry opens the same screen
 * from two views.
 */
package com.hrm.module_tool.ui

import databinding.ActivityPensionCalculatorBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.ck.baseresoure.StatusBarUtil
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_tool.R
import com.hrm.module_tool.viewmodel.ToolPageViewModel
import observer.CalculatorResultObserver
import okhttp3.RequestBody.Companion.toRequestBody
import util.DecimalInputFilter
import util.DensityUtil
import util.StatusBarHeightUtil
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Collects the pension inputs, checks them and posts them as JSON through the view model; the
 * reply is handled by CalculatorResultObserver on pensionDataLiveData.
 */
class PensionCalculatorActivity : BaseVMActivity<ActivityPensionCalculatorBinding, ToolPageViewModel>() {


    override fun getLayoutResId(): Int {
        return R.layout.tool_layout_activity_pension_calculator
    }

    override fun initData() {
        super.initData()
        binding.tvCalculate.singleClick {
            calculatePensionData()
        }
        binding.tvPensionVideo.singleClick {
            launch(PensionCalculatorVideoActivity::class.java)
        }
        // The observer is tied to this activity's lifecycle, so LiveData delivers results only
        // while the screen is started.
        mViewModel.pensionDataLiveData.observe(this, CalculatorResultObserver(this))
        // Only these five amount and rate fields get the decimal filter and numeric input type;
        // age, working years and retirement age are left as they are.
        applyNumericFilter(binding.tvPensionAnnuity)
        applyNumericFilter(binding.tvCurrentIncome)
        applyNumericFilter(binding.tvAveWage)
        applyNumericFilter(binding.tvWageGrowRate)
        applyNumericFilter(binding.tvEmployeeWageGrowRate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        // Title bar height is the status bar height plus 44dp in pixels, for example 24px + 88px =
        // 112px at density 2. The top padding keeps its content below the status bar.
        val titleBarHeight = statusBarHeight + DensityUtil.dp2px(this, 44f)
        var layoutParams = binding.clTitle.layoutParams
        layoutParams.height = titleBarHeight
        binding.clTitle.layoutParams = layoutParams
        binding.clTitle.setPadding(0, statusBarHeight, 0, 0)

        // The background image spans 220dp plus the status bar, and is padded the same way as the
        // title bar.
        val layoutHeight = statusBarHeight + DensityUtil.dp2px(this, 220f)
        layoutParams = binding.ivBg.layoutParams
        layoutParams.height = layoutHeight
        binding.ivBg.layoutParams = layoutParams
        binding.ivBg.setPadding(0, statusBarHeight, 0, 0)
        binding.ivPensionVideo.singleClick {
            launch(PensionCalculatorVideoActivity::class.java)
        }
    }


    private fun calculatePensionData() {
        val strAge = binding.tvAge.text.toString()
        val workingYears = binding.tvWorkingYears.text.toString()
        val retirementAge = binding.tvRetirementAge.text.toString()
        val strCurrentPensionAmount = binding.tvPensionAnnuity.text.toString()
        val strCurrentIncome = binding.tvCurrentIncome.text.toString()
        val staffMonthAverageSalary = binding.tvAveWage.text.toString()
        val personSalaryGrowthRate = binding.tvWageGrowRate.text.toString()
        val staffSalaryGrowthRate = binding.tvEmployeeWageGrowRate.text.toString()
        if (TextUtils.isEmpty(strAge)) {
            showViewToast("请先输入您的年龄")
            return
        }
        // Age is parsed before the other fields are checked for emptiness, so an age below 18 is
        // reported first; for example, 17 compares as -1 and stops here.
        val decimalAge = BigDecimal(strAge)
        if (decimalAge.compareTo(BigDecimal(18)) < 0) {
            showViewToast("年龄需大于等于十八")
            return
        }
        if (TextUtils.isEmpty(workingYears)) {
            showViewToast("请先输入工作年限")
            return
        }
        if (TextUtils.isEmpty(retirementAge)) {
            showViewToast("请先输入退休年龄")
            return
        }
        val decimalRetirementAge = BigDecimal(retirementAge)
        // Retirement age must lie in the inclusive range 45 to 65, so both 45 and 65 pass.
        if (decimalRetirementAge.compareTo(BigDecimal(65)) > 0) {
            showViewToast("退休年龄需小于等于六十五")
            return
        }
        if (decimalRetirementAge.compareTo(BigDecimal(45)) < 0) {
            showViewToast("退休年龄需大于等于四十五")
            return
        }
        if (TextUtils.isEmpty(strCurrentPensionAmount)) {
            showViewToast("请输入当前账户养老金金额")
            return
        }
        if (TextUtils.isEmpty(strCurrentIncome)) {
            showViewToast("请输入您当前收入")
            return
        }
        if (TextUtils.isEmpty(staffMonthAverageSalary)) {
            showViewToast("请输入本市职工上年度平均工资")
            return
        }
        if (TextUtils.isEmpty(personSalaryGrowthRate)) {
            showViewToast("默认个人工资增长率不能为空")
            return
        }
        if (TextUtils.isEmpty(staffSalaryGrowthRate)) {
            showViewToast("默认职工工资增长率不能为空")
            return
        }
        val decimalStrAge = BigDecimal(strAge)
        // Age equal to retirement age passes; only a larger age is rejected.
        if (decimalStrAge.compareTo(BigDecimal(retirementAge)) > 0) {
            showViewToast("退休年龄需大于等于当前年龄")
            return
        }
        // The implied starting age, age minus working years, must be at least 18. For example, age
        // 30 with 10 years gives 20 and passes, while 13 years gives 17 and is rejected.
        val calculateAge = decimalStrAge.subtract(BigDecimal(workingYears))
        if (calculateAge.compareTo(BigDecimal(18)) < 0) {
            showViewToast("请输入正确的工作年限")
            return
        }
        val json = JSONObject()
        // Every value is put as the string the user typed, not as a number.
        json.put("age", strAge)
        json.put("currentIncome", strCurrentIncome)
        json.put("currentPensionAmount", strCurrentPensionAmount)
        json.put("personSalaryGrowthRate", personSalaryGrowthRate)
        json.put("retirementAge", retirementAge)
        json.put("staffMonthAverageSalary", staffMonthAverageSalary)
        json.put("staffSalaryGrowthRate", staffSalaryGrowthRate)
        json.put("workingYears", workingYears)
        // The body is built from the JSON text with no media type given.
        val requestBody = json.toString().toRequestBody()
        mViewModel.pensionCalculate(requestBody)
    }

    /**
     * 给输入框设置过滤器，限制只能输入数字和小数点
     */
    fun applyNumericFilter(editText: EditText) {
        // Assigning the array replaces any filters the field already had.
        editText.filters = arrayOf(DecimalInputFilter(2))
        // The keyboard allows digits and a decimal point but, without the signed flag, no minus
        // sign.
        editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
    }


    companion object {
        /**
         * Opens the calculator with no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PensionCalculatorActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): ToolPageViewModel {
        return createViewModel(ToolPageViewModel::class.java)
    }


}
