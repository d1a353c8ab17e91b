/*
 * Shows the result of a mortgage calculation passed in as a serialized MortgageBean, along with
 * save and share actions. initData reads the bean, sizes the custom title bar and header
 * background around the status bar, and fills two row lists according to the loan type in the
 * bean's query. The loan parameters go into one RecyclerView and the repayment figures into
 * another, each as label/value MortgageCalculatorResultData rows. Saving a bitmap goes through
 * requestExternalPermissions, which asks for storage permission only below Android 10 and
 * otherwise calls saveBitmapToGallery directly. The companion startActivity writes the bean under
 * the same "bean" key that initData reads.
 */
package com.hrm.module_tool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import callback.BackClickListener
import callback.CommonInfoSetup
import callback.LoanInfoSetup
import callback.SaveBitmapPermissionCallback
import callback.SaveClickListener
import callback.ShareClickListener
import com.ck.baseresoure.StatusBarUtil
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.util.ImageUtil
import com.hrm.module_tool.R
import com.hrm.module_tool.bean.MortgageBean
import com.hrm.module_tool.bean.MortgageCalculatorResultData
import com.hrm.module_tool.viewmodel.ToolPageViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import databinding.ToolLayoutActivityMortgageCalculatorResultBinding
import util.DensityUtil
import util.NumberFormatUtil
import util.StatusBarHeightUtil

class MortgageResultActivity :
    BaseVMActivity<ToolLayoutActivityMortgageCalculatorResultBinding, ToolPageViewModel>() {

    /**
     * Set once in initData from the launching intent and read with !! afterwards, so it is
     * non-null for the rest of initData.
     */
    private var mortgageBean: MortgageBean? = null
    /**
     * Display labels indexed by repayType - 1, so code 1 maps to index 0 and code 2 to index 1;
     * any other code throws ArrayIndexOutOfBoundsException when rows are built.
     */
    private val repayTypes = arrayOf("等额本息", "等额本金")
    /**
     * Indexed by houseType - 1 in the same way as repayTypes, so only codes 1 and 2 are valid.
     */
    private val houseTypes = arrayOf("首套房", "二套房")
    /**
     * Indexed by loanType - 1; its three entries line up with the three when branches in initData
     * (1 business, 2 provident fund, 3 combined).
     */
    var loanTypeList = arrayOf("商业贷款", "公积金贷款", "组合贷款")

    /**
     * Rows describing the loan inputs, bound to rcvCommonInfo at the end of initData.
     */
    private val loanInfoList = mutableListOf<MortgageCalculatorResultData>()
    /**
     * Rows with the computed repayment figures, bound to rcvLoanInfo at the end of initData.
     */
    private val resultInfoList = mutableListOf<MortgageCalculatorResultData>()

    override fun getLayoutResId(): Int {
        return R.layout.tool_layout_activity_mortgage_calculator_result
    }

    override fun initData() {
        super.initData()
        // The cast fails with an exception if the "bean" extra is absent or not a MortgageBean, so
        // this activity must be launched through the companion startActivity or with an equivalent
        // extra.
        mortgageBean = intent.getSerializableExtra("bean") as MortgageBean

        // Each of the three click listeners receives the same 300 ms value, the view it is
        // attached to and this activity.
        binding.ivBack.setOnClickListener(BackClickListener(300L, binding.ivBack, this))
        binding.ivShare.setOnClickListener(ShareClickListener(300L, binding.ivShare, this))
        binding.tvSave.setOnClickListener(SaveClickListener(300L, binding.tvSave, this))
        // 基本信息
        binding.rcvCommonInfo.linear().setup(CommonInfoSetup)
        // 贷款信息
        binding.rcvLoanInfo.linear().setup(LoanInfoSetup)


        // The status bar height read next drives both the toolbar and the background sizing below.
        StatusBarUtil.setDarkMode(this)
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)

        // 自定义toolbar
        val toolbarHeight = statusBarHeight + DensityUtil.dp2px(this, 44f)
        // The title bar grows by the status bar height, and the top padding added below pushes its
        // content under the status bar, leaving a 44dp content row. With a 72px status bar at
        // density 3, the height is 72 + 132 = 204px.
        val toolBarLayoutParams = binding.clTitle.layoutParams
        toolBarLayoutParams.height = toolbarHeight
        binding.clTitle.layoutParams = toolBarLayoutParams
        binding.clTitle.setPadding(0, statusBarHeight, 0, 0)

        // The header background is stretched the same way: the status bar height plus 220dp,
        // padded so the image content starts below the status bar.
        val bgHeight = statusBarHeight + DensityUtil.dp2px(this, 220f)
        val bgLayoutParams = binding.ivBg.layoutParams
        bgLayoutParams.height = bgHeight
        binding.ivBg.layoutParams = bgLayoutParams
        binding.ivBg.setPadding(0, statusBarHeight, 0, 0)



        // The query fields (loanType, repayType, houseType, amounts, years and rates) are read as
        // members inside this run block. If loanType is not 1, 2 or 3, no branch matches and both
        // lists are bound empty.
        mortgageBean!!.query.run {
            when (loanType) {
                // A business-only loan shows six input rows and five result rows, all taken from
                // businessResult.
                1 -> {
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "贷款类型",
                            loanTypeList[loanType - 1]
                        )
                    )
                    // The amount gets the 万元 unit appended after formatting, so the stored value
                    // is expected to be in that unit already.
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "贷款金额",
                            NumberFormatUtil.subZeroAndDot(businessMoney.toString()) + "万元"
                        )
                    )
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "还款方式",
                            repayTypes[repayType - 1]
                        )
                    )
                    // The stored term is in years and is shown in months; a 30-year term shows as
                    // 360.
                    loanInfoList.add(MortgageCalculatorResultData("贷款月数", (businessYears * 12).toString()))
                    loanInfoList.add(MortgageCalculatorResultData("购房性质", houseTypes[houseType - 1]))
                    loanInfoList.add(MortgageCalculatorResultData("贷款利率", "${businessRate}%"))

                    // Only businessResult is read in this branch; socialResult is ignored.
                    mortgageBean!!.businessResult.run {
                        // Every money figure is passed through formatNum and given a ￥ prefix.
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "首月还款金额",
                                "￥" + NumberFormatUtil.formatNum(firstRepay)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "每月递减",
                                "￥" + NumberFormatUtil.formatNum(monthlyDecrease)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "末月还款金额",
                                "￥" + NumberFormatUtil.formatNum(lastRepay)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "利息总额",
                                "￥" + NumberFormatUtil.formatNum(interestTotal)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "本息合计",
                                "￥" + NumberFormatUtil.formatNum(principalAndInterest)
                            )
                        )
                    }
                }

                // Same layout as the business branch, but the amount, term and rate come from the
                // social fields and the results come from socialResult.
                2 -> {
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "贷款类型",
                            loanTypeList[loanType - 1]
                        )
                    )
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "贷款金额",
                            NumberFormatUtil.subZeroAndDot(socialMoney.toString()) + "万元"
                        )
                    )
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "还款方式",
                            repayTypes[repayType - 1]
                        )
                    )
                    loanInfoList.add(MortgageCalculatorResultData("贷款月数", (socialYears * 12).toString()))
                    loanInfoList.add(MortgageCalculatorResultData("购房性质", houseTypes[houseType - 1]))
                    loanInfoList.add(MortgageCalculatorResultData("贷款利率", "${socialRate}%"))

                    // Only socialResult is read in this branch; businessResult is ignored.
                    mortgageBean!!.socialResult.run {
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "首月还款金额",
                                "￥" + NumberFormatUtil.formatNum(firstRepay)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "每月递减",
                                "￥" + NumberFormatUtil.formatNum(monthlyDecrease)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "末月还款金额",
                                "￥" + NumberFormatUtil.formatNum(lastRepay)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "利息总额",
                                "￥" + NumberFormatUtil.formatNum(interestTotal)
                            )
                        )
                        resultInfoList.add(
                            MortgageCalculatorResultData(
                                "本息合计",
                                "￥" + NumberFormatUtil.formatNum(principalAndInterest)
                            )
                        )
                    }
                }

                // A combined loan shows both parts and their sum. The shared inputs are listed
                // first, then the business block, the provident fund block, and the total amount.
                // In the results, five business rows and five provident fund rows are followed by
                // five total rows.
                3 -> {
                    val businessResult = mortgageBean!!.businessResult
                    val socialResult = mortgageBean!!.socialResult

                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "贷款类型",
                            loanTypeList[loanType - 1]
                        )
                    )
                    // Repayment method and house type are listed once here because both parts of a
                    // combined loan share them.
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "还款方式",
                            repayTypes[repayType - 1]
                        )
                    )
                    loanInfoList.add(MortgageCalculatorResultData("购房性质", houseTypes[houseType - 1]))
                    // 商贷
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "商业贷款金额",
                            NumberFormatUtil.subZeroAndDot(businessMoney.toString()) + "万元"
                        )
                    )
                    // Each part keeps its own term, so the two month counts can differ.
                    loanInfoList.add(MortgageCalculatorResultData("商业贷款月数", (businessYears * 12).toString()))
                    loanInfoList.add(MortgageCalculatorResultData("商业贷款适用利率", "${businessRate}%"))
                    // 公积金
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "公积金贷款金额",
                            NumberFormatUtil.subZeroAndDot(socialMoney.toString()) + "万元"
                        )
                    )
                    // Both month counts are derived separately from their own year fields, for
                    // example 20 years → 240 and 30 years → 360.
                    loanInfoList.add(MortgageCalculatorResultData("公积金贷款月数", (socialYears * 12).toString()))
                    loanInfoList.add(MortgageCalculatorResultData("公积金贷款适用利率", "${socialRate}%"))
                    // 总贷款金额
                    loanInfoList.add(
                        MortgageCalculatorResultData(
                            "合计贷款金额",
                            NumberFormatUtil.subZeroAndDot((socialMoney + businessMoney).toString()) + "万元"
                        )
                    )

                    // 合并首月、每月、还款、利息、本息
                    val firstRepay =
                        NumberFormatUtil.formatNum(businessResult.firstRepay + socialResult.firstRepay)
                    val monthlyDecrease =
                        NumberFormatUtil.formatNum(businessResult.monthlyDecrease + socialResult.monthlyDecrease)
                    val lastRepay =
                        NumberFormatUtil.formatNum(businessResult.lastRepay + socialResult.lastRepay)
                    val interestTotal =
                        NumberFormatUtil.formatNum(businessResult.interestTotal + socialResult.interestTotal)
                    val principalAndInterest =
                        NumberFormatUtil.formatNum(businessResult.principalAndInterest + socialResult.principalAndInterest)

                    // 商贷
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "商业贷款首月还款",
                            "￥" + NumberFormatUtil.formatNum(businessResult.firstRepay)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "商业贷款每月递减",
                            "￥" + NumberFormatUtil.formatNum(businessResult.monthlyDecrease)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "商业贷款末月还款",
                            "￥" + NumberFormatUtil.formatNum(businessResult.lastRepay)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "商业贷款利息总额",
                            "￥" + NumberFormatUtil.formatNum(businessResult.interestTotal)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "商业贷款本息合计",
                            "￥" + NumberFormatUtil.formatNum(businessResult.principalAndInterest)
                        )
                    )

                    // 公积金
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "公积金贷款首月还款",
                            "￥" + NumberFormatUtil.formatNum(socialResult.firstRepay)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "公积金贷款每月递减",
                            "￥" + NumberFormatUtil.formatNum(socialResult.monthlyDecrease)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "公积金贷款末月还款",
                            "￥" + NumberFormatUtil.formatNum(socialResult.lastRepay)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "公积金贷款利息总额",
                            "￥" + NumberFormatUtil.formatNum(socialResult.interestTotal)
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "公积金贷款本息合计",
                            "￥" + NumberFormatUtil.formatNum(socialResult.principalAndInterest)
                        )
                    )

                    // 合计
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "合计贷款首月还款",
                            "￥$firstRepay"
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "合计贷款每月递减",
                            "￥$monthlyDecrease"
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "合计贷款末月还款",
                            "￥$lastRepay"
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "合计贷款利息总额",
                            "￥$interestTotal"
                        )
                    )
                    resultInfoList.add(
                        MortgageCalculatorResultData(
                            "合计本息合计",
                            "￥$principalAndInterest"
                        )
                    )
                }
            }

            // The models are assigned to the adapters created by setup earlier in initData, so the
            // setup calls must run before this point. The loan input rows go to rcvCommonInfo and
            // the result rows go to rcvLoanInfo.
            binding.rcvCommonInfo.bindingAdapter.models = loanInfoList
            binding.rcvLoanInfo.bindingAdapter.models = resultInfoList
        }
    }

    /**
     * The view model is created through the base class helper for ToolPageViewModel.
     */
    override fun getViewModel(): ToolPageViewModel {
        return createViewModel(ToolPageViewModel::class.java)
    }

    /**
     * 申请存储权限后保存图片（Android 10 及以上无需申请）
     */
    fun requestExternalPermissions(bitmap: Bitmap) {
        // The list holds at most one permission, and only when the device is below Android 10.
        val permissions = arrayListOf<String>()
        // Below API 29 (Q), writing to shared storage needs WRITE_EXTERNAL_STORAGE. The request
        // shows the "保存图片" tip and hands the bitmap to SaveBitmapPermissionCallback, so saving is
        // not triggered directly from this branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            requestPermissionWithTip(
                "保存图片",
                SaveBitmapPermissionCallback(this, bitmap),
                *permissions.toTypedArray()
            )
        } else {
            // On Android 10 and above, the bitmap is saved at once with no permission prompt.
            saveBitmapToGallery(bitmap)
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveBitmapToGallery(bitmap: Bitmap) {
        // The name is IMG_ followed by the current epoch milliseconds. Two saves within the same
        // millisecond would get the same name.
        val fileName: String = "IMG_" + System.currentTimeMillis()
        val saveBitmapResult =
            ImageUtil.saveBitmap2Gallery(
                this, bitmap, fileName
            )
        // Any non-null return from saveBitmap2Gallery counts as success, and null counts as
        // failure; either way the user gets a toast.
        if (saveBitmapResult != null) {
            showViewToast("保存成功")
        } else {
            showViewToast("保存失败")
        }
    }

    companion object {
        /**
         * The bean is written under the "bean" key that initData casts back to MortgageBean. It
         * travels as a Serializable extra.
         */
        fun startActivity(context: Context, bean: MortgageBean) {
            val intent = Intent(context, MortgageResultActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
