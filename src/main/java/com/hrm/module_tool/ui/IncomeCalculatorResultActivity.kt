/*
 * Shows a full page of income tax results with back, save and share buttons. startActivity packs
 * type, bean, json and months into the Intent, and initData reads them back under the same keys.
 * initData also wires the three buttons and sets up two lists, then fills them from
 * ToolPageViewModel: the top rows from the json text, and the bottom rows from the salary bean,
 * type and months. onCreate only sizes the title bar and header background around the status bar.
 * Saving goes through requestExternalPermissions, which either asks for storage permission first
 * or calls saveImage directly.
 */
package com.hrm.module_tool.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import a8.IncomeCalculatorResultActivityBinding
import c8.BackClickListener
import c8.SaveImageClickListener
import c8.ShareClickListener
import com.ck.baseresoure.StatusBarUtil
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.util.saveBitmap2Gallery
import com.hrm.module_tool.bean.GetSalaryBean
import com.hrm.module_tool.bean.IncomeCalculatorResultData
import com.hrm.module_tool.viewmodel.ToolPageViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import util.DensityUtil
import util.StatusBarHeightUtil
import com.hrm.module_tool.R

/**
 * 个税计算器结果展示页面
 */
class IncomeCalculatorResultActivity : BaseVMActivity<IncomeCalculatorResultActivityBinding,ToolPageViewModel>() {

    companion object {
        /**
         * 跳转到该页面
         */
        fun startActivity(context: Context,calculatorType: Int,getSalaryBean: GetSalaryBean, json: String, months: String){
            context.startActivity(Intent(context, IncomeCalculatorResultActivity::class.java).apply {
                putExtra("type",calculatorType)
                // GetSalaryBean goes in as a Serializable extra to match getSerializableExtra in
                // initData, and the keys here and there must stay identical.
                putExtra("bean",getSalaryBean)
                putExtra("json",json)
                putExtra("months",months)
            })
        }
    }

    private var calculatorType : Int = 0
    private var json : String = ""
    private var months : String = ""
    private lateinit var salaryBean : GetSalaryBean
    private var topData : List<IncomeCalculatorResultData> = ArrayList()
    private var bottomData : List<IncomeCalculatorResultData> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.tool_layout_activity_income_calculator_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        val statusH: Int = StatusBarHeightUtil.getStatusBarHeight(this)
        val titleLayoutParams = binding.clTitle.layoutParams
        // The title bar grows by the status bar height and that strip becomes top padding. For
        // example, a 72 px status bar plus 132 px for 44dp gives 204 px, with content starting 72
        // px down.
        titleLayoutParams.height = statusH + DensityUtil.dp2px(this, 44f)
        binding.clTitle.layoutParams = titleLayoutParams
        binding.clTitle.setPadding(0, statusH, 0, 0)
        val bgLayoutParams = binding.ivBg.layoutParams
        bgLayoutParams.height = statusH + DensityUtil.dp2px(this, 249f)
        binding.ivBg.layoutParams = bgLayoutParams
        binding.ivBg.setPadding(0, statusH, 0, 0)
    }

    override fun initData() {
        super.initData()
        // A missing type falls back to 1.
        calculatorType = intent.getIntExtra("type",1)
        // The cast throws if the bean extra is missing, and salaryBean must be set here before
        // getBottomData reads it.
        salaryBean = intent.getSerializableExtra("bean") as GetSalaryBean
        // A missing string extra becomes the text "null" here, because null + "" concatenates the
        // word null.
        json = intent.getStringExtra("json") + ""
        months = intent.getStringExtra("months") + ""
        binding.ivBack.setOnClickListener(BackClickListener(300, binding.ivBack, this))
        binding.tvSave.setOnClickListener(SaveImageClickListener(300, binding.tvSave, this))
        binding.tvShare.setOnClickListener(ShareClickListener(300, binding.tvShare, this))
        //设置列表顶部展示效果
        binding.rlvTop.linear().setup {
            addType<IncomeCalculatorResultData>(R.layout.tool_layout_item_income_calculator_result)
        }
        //设置列表底部展示效果
        binding.rlvBottom.linear().setup {
            addType<IncomeCalculatorResultData>(R.layout.tool_layout_item_income_calculator_result)
        }
        topData = mViewModel.getTopData(json)
        bottomData = mViewModel.getBottomData(salaryBean,calculatorType,months)
        //初始化列表
        binding.rlvTop.bindingAdapter.models = topData
        binding.rlvBottom.bindingAdapter.models = bottomData
    }

    /**
     * Android 10 以下先申请存储权限再保存图片，否则直接保存
     */
    fun requestExternalPermissions(bitmap: Bitmap){
        val list = ArrayList<String>()
        // Below Android 10 the write permission is requested with a tip, and saveImage is passed
        // as the follow-up action.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE")
            requestPermissionWithTip("保存图片", { saveImage(bitmap) }, *list.toTypedArray())
        } else {
            saveImage(bitmap)
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveImage(bitmap: Bitmap){
        // The name comes from the current epoch milliseconds, so saves made in different
        // milliseconds get distinct names.
        val fileName = "IMG_${System.currentTimeMillis()}"
        val url = saveBitmap2Gallery(this,bitmap,fileName)
        if (url != null){
            showViewToast("保存成功")
        }else{
            showViewToast("保存失败")
        }
    }

    override fun getViewModel(): ToolPageViewModel {
        return createViewModel(ToolPageViewModel::class.java)
    }
}
