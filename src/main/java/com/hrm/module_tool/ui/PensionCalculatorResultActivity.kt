/*
 * Shows a pension result handed over in the launching intent: the age, the retirement age and a
 * PensionResultBean. These are formatted into HTML string resources. Save renders the root view to
 * a bitmap and writes it to the gallery, asking for storage permission first only below Android
 * 10. Salary detail forwards the same bean to the next screen. The extra keys read in initData
 * must match those written by the companion's startActivity.
 */
package com.hrm.module_tool.ui

import databinding.ActivityPensionCalculatorResultBinding
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.view.drawToBitmap
import callback.SaveBitmapCallback
import com.ck.baseresoure.StatusBarUtil
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.util.BitmapUtil
import com.hrm.module_tool.R
import com.hrm.module_tool.bean.PensionResultBean
import com.hrm.module_tool.viewmodel.ToolPageViewModel
import util.DensityUtil
import util.NumberFormatUtil
import util.StatusBarHeightUtil
import java.text.MessageFormat

class PensionCalculatorResultActivity : BaseVMActivity<ActivityPensionCalculatorResultBinding, ToolPageViewModel>() {
    /**
     * Filled from the "age" and "retireage" extras in initData.
     */
    var age: String? = null
    var retireAge: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.tool_layout_activity_pension_calculator_result
    }

    override fun initData() {
        super.initData()
        age = intent.getStringExtra("age")
        retireAge = intent.getStringExtra("retireage")
        pensionResult = intent.getSerializableExtra("bean") as PensionResultBean
        binding.ivBack.singleClick {
            finish()
        }
        binding.tvSave.singleClick {
            // The bitmap is captured from the whole root view at tap time, including the buttons.
            requestExternalPermissions(binding.root.drawToBitmap())
        }
        binding.tvSalaryDetail.singleClick {
            launch(PensionCalculatorSalaryActivity::class.java) {
                putExtra("bean", pensionResult)
            }
        }
        // getString substitutes the value into the resource. MessageFormat then runs over the
        // result with no arguments, and Html.fromHtml turns the resource's markup into styled
        // text.
        binding.tvAge.text =
            Html.fromHtml(MessageFormat.format(getString(R.string.tool_pension_age, age)))
        binding.tvRetireAge.text =
            Html.fromHtml(MessageFormat.format(getString(R.string.tool_retire_age, retireAge)))
        // The total amount is formatted by NumberFormatUtil before it is substituted into the
        // tool_wage text.
        binding.tvWage.text = Html.fromHtml(
            MessageFormat.format(
                getString(
                    R.string.tool_wage, NumberFormatUtil.formatNum(
                        pensionResult!!.totalAmount
                    )
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        val titleBarHeight = statusBarHeight + DensityUtil.dp2px(this, 44f)
        var layoutParams = binding.clTitle.layoutParams
        layoutParams.height = titleBarHeight
        binding.clTitle.layoutParams = layoutParams
        binding.clTitle.setPadding(0, statusBarHeight, 0, 0)

        // The result background is taller than the calculator's: 249dp plus the status bar.
        val layoutHeight = statusBarHeight + DensityUtil.dp2px(this, 249f)
        layoutParams = binding.ivBg.layoutParams
        layoutParams.height = layoutHeight
        binding.ivBg.layoutParams = layoutParams
        binding.ivBg.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Set only from the "bean" extra in initData, and reused when opening the salary detail
     * screen.
     */
    private var pensionResult: PensionResultBean? = null
    override fun getViewModel(): ToolPageViewModel {
        return createViewModel(ToolPageViewModel::class.java)
    }

    private fun requestExternalPermissions(bitmap: Bitmap) {
        val permissions = ArrayList<String>()
        // Below Android 10 (API 29) the bitmap goes to SaveBitmapCallback after a permission
        // request. From Android 10 up it is saved at once without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            requestPermissionWithTip("保存图片", SaveBitmapCallback(this, bitmap), *permissions.toTypedArray())
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    /**
     * 保存项目内的 Bitmap 到相册
     */
    fun saveBitmapToGallery(bitmap: Bitmap) {
        // The display name is "IMG_" plus the current epoch milliseconds, and a null Uri counts as
        // a failed save.
        val insertUri = BitmapUtil.saveBitmap2Gallery(this, bitmap, "IMG_" + System.currentTimeMillis())
        if (insertUri != null) {
            showViewToast("保存成功")
        } else {
            showViewToast("保存失败")
        }
    }

    companion object {
        /**
         * The keys "bean", "age" and "retireage" written here are the ones initData reads back.
         */
        fun startActivity(context: Context, bean: PensionResultBean, age: String, retireAge: String) {
            val intent = Intent(context, PensionCalculatorResultActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("age", age)
            intent.putExtra("retireage", retireAge)
            context.startActivity(intent)
        }
    }
}
