/*
 * Shows the social insurance and housing fund breakdown for a SocialPensionBean passed in by
 * intent. initData reads the extras, sets click listeners, fills the header totals and builds one
 * row list bound to the RecyclerView through ResultItemBinder. onCreate stretches the title bar
 * and background image by the status bar height. Saving a bitmap goes through
 * requestExternalPermissions, which asks for write permission only below Android Q and otherwise
 * calls saveBitmapToGallery directly.
 */
package com.hrm.module_tool.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import com.ck.baseresoure.StatusBarUtil
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.util.BitmapUtil
import com.hrm.module_tool.R
import com.hrm.module_tool.bean.SocialCalculatorResultData
import com.hrm.module_tool.bean.SocialPensionBean
import com.hrm.module_tool.viewmodel.ToolPageViewModel
import databinding.SocialCalculatorResultBinding
import java.text.MessageFormat
import toolui.SocialResultBackClickListener
import toolui.SocialResultShareClickListener
import toolui.SocialResultSaveClickListener
import toolui.ResultItemBinder
import toolui.SaveBitmapCallback
import util.DensityUtil
import util.NumberFormatUtil
import util.StatusBarHeightUtil

class SocialCalculatorResultActivity : BaseVMActivity<SocialCalculatorResultBinding, ToolPageViewModel>() {
    /**
     * These three fields are filled from the intent extras in initData and are read throughout it.
     */
    private var socialInfo: String? = null
    private var houseInfo: String? = null
    private var pensionBean: SocialPensionBean? = null
    /**
     * Rows in display order: one per insurance entry, an optional subtotal and a final total.
     */
    private var resultList = mutableListOf<SocialCalculatorResultData>()

    companion object {
        // The keys "bean", "social" and "house" must match those read in initData, and the bean
        // must be Serializable because it is read back with getSerializableExtra.
        fun startActivity(context: Context, bean: SocialPensionBean, social: String, house: String) {
            val intent = Intent(context, SocialCalculatorResultActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("social", social)
            intent.putExtra("house", house)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.tool_layout_activity_social_calculator_result
    }

    override fun initData() {
        super.initData()
        socialInfo = intent.getStringExtra("social")
        houseInfo = intent.getStringExtra("house")
        // The cast is to a non-null type, so a missing bean extra throws here instead of failing
        // later.
        pensionBean = intent.getSerializableExtra("bean") as SocialPensionBean
        // Click listeners ignore repeated taps within 300 ms
        val ivBack = binding.ivBack
        ivBack.setOnClickListener(SocialResultBackClickListener(300L, ivBack, this))
        val ivShare = binding.ivShare
        ivShare.setOnClickListener(SocialResultShareClickListener(300L, ivShare, this))
        val tvSave = binding.tvSave
        tvSave.setOnClickListener(SocialResultSaveClickListener(300L, tvSave, this))

        binding.rlvResult.linear().setup(ResultItemBinder)
        binding.tvCity.text = pensionBean!!.city
        binding.tvSocial.text = socialInfo
        var sumPerson = 0.0
        var sumEnter = 0.0
        /**
         * 不缴公积金
         */
        if (houseInfo == "不缴公积金") {
            // With no housing fund, the fund cells show dashes and every entry in insurePayDetail
            // counts toward the social insurance totals.
            binding.tvHouse.text = "--"
            binding.tvHousePersonPay.text = "--"
            binding.tvHouseCompanyPay.text = "--"
            pensionBean!!.insurePayDetail.forEach {
                sumPerson += it.personPay
                sumEnter += it.companyPay
            }
        } else {
            binding.tvHouse.text = houseInfo
            // This branch takes the last entry as the housing fund; an empty insurePayDetail would
            // throw here with index -1.
            binding.tvHousePersonPay.text = NumberFormatUtil.formatNum(pensionBean!!.insurePayDetail[pensionBean!!.insurePayDetail.size - 1].personPay)
            binding.tvHouseCompanyPay.text = NumberFormatUtil.formatNum(pensionBean!!.insurePayDetail[pensionBean!!.insurePayDetail.size - 1].companyPay)
            // The last entry is the housing fund, so it is left out of the social insurance totals
            for (i in 0..pensionBean!!.insurePayDetail.size - 2) {
                // With 6 entries the range is 0..4, summing the first five; with a single entry
                // the range 0..-1 is empty and both totals stay 0.0.
                sumPerson += pensionBean!!.insurePayDetail[i].personPay
                sumEnter += pensionBean!!.insurePayDetail[i].companyPay
            }
        }
        binding.tvPersonSocialTotal.text = NumberFormatUtil.formatNum(sumPerson)
        binding.tvEnterpriseSocialTotal.text = NumberFormatUtil.formatNum(sumEnter)

        //保险种类
        for (i in 0 until pensionBean!!.insurePayDetail.size) {
            val insurePayDetailBean = pensionBean!!.insurePayDetail[i]
            // Percentages are stored as fractions, so a personPercent of 0.08 is shown as 8 after
            // multiplying by 100, next to the formatted base.
            val personTip = MessageFormat.format("({0}×{1}%)", NumberFormatUtil.formatNum(insurePayDetailBean.insureBase), NumberFormatUtil.formatNum(insurePayDetailBean.personPercent * 100))
            val enterTip = MessageFormat.format("({0}×{1}%)", NumberFormatUtil.formatNum(insurePayDetailBean.insureBase), NumberFormatUtil.formatNum(insurePayDetailBean.entPercent * 100))

            // Every entry gets a row, including the housing fund when present; its total column is
            // companyPay plus personPay.
            resultList.add(SocialCalculatorResultData(insurePayDetailBean.insureanceType, NumberFormatUtil.formatNum(pensionBean!!.insurePayDetail[i].personPay), NumberFormatUtil.formatNum(pensionBean!!.insurePayDetail[i].companyPay), NumberFormatUtil.formatNum(insurePayDetailBean.companyPay + insurePayDetailBean.personPay), personTip, enterTip))
        }

        //社保公积金
        var socialHouseTitle = "社保合计"
        if (houseInfo != "不缴公积金") {
            // Inserting at size - 1 places the subtotal just before the housing fund row: with 6
            // entries it goes to index 5 and pushes the fund row to index 6. Its person and
            // company columns use the local sums, but its total column uses socialPayTotal from
            // the bean.
            resultList.add(pensionBean!!.insurePayDetail.size - 1, SocialCalculatorResultData("社保合计", NumberFormatUtil.formatNum(sumPerson), NumberFormatUtil.formatNum(sumEnter), NumberFormatUtil.formatNum(pensionBean!!.socialPayTotal), "", ""))
            socialHouseTitle = "社保公积金（合计）"
        }
        // Always appended last; the title is the social-only label when no fund is paid, and its
        // three columns come from the bean totals rather than the local sums.
        resultList.add(SocialCalculatorResultData(socialHouseTitle, NumberFormatUtil.formatNum(pensionBean!!.personPayTotal), NumberFormatUtil.formatNum(pensionBean!!.entPayTotal), NumberFormatUtil.formatNum(pensionBean!!.insurePayTotal), "", ""))
        binding.rlvResult.bindingAdapter.models = resultList
    }

    /**
     * 请求添加到相册
     */
    fun requestExternalPermissions(bitmap: Bitmap) {
        val permissions = arrayListOf<String>()
        // Below Q, the save waits on WRITE_EXTERNAL_STORAGE, and SaveBitmapCallback is given this
        // activity and the bitmap; from Q on, no permission is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            requestPermissionWithTip("保存图片", SaveBitmapCallback(this, bitmap), *permissions.toTypedArray())
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveBitmapToGallery(bitmap: Bitmap) {
        // The millisecond timestamp gives each save a distinct name; a null return is reported as
        // failure.
        if (BitmapUtil.saveBitmap2Gallery(this, bitmap, "IMG_" + System.currentTimeMillis()) != null) {
            showViewToast("保存成功")
        } else {
            showViewToast("保存失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        // Extend the title bar and background image below the status bar
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        // For example, a 72 px status bar with 44 dp converting to 132 px gives a 204 px title
        // bar, and the top padding keeps its content below the status bar.
        val titleHeight = DensityUtil.dp2px(this, 44f) + statusBarHeight
        val titleLayoutParams = binding.clTitle.layoutParams
        titleLayoutParams.height = titleHeight
        binding.clTitle.layoutParams = titleLayoutParams
        binding.clTitle.setPadding(0, statusBarHeight, 0, 0)
        // The background grows by the same status bar height so it still reaches behind the taller
        // title bar.
        val bgHeight = DensityUtil.dp2px(this, 249f) + statusBarHeight
        val bgLayoutParams = binding.ivBg.layoutParams
        bgLayoutParams.height = bgHeight
        binding.ivBg.layoutParams = bgLayoutParams
        binding.ivBg.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun getViewModel(): ToolPageViewModel {
        return createViewModel(ToolPageViewModel::class.java)
    }
}
