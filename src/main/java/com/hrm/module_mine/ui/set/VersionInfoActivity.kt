/*
 * Shows the installed version, whether the UpdateBean passed in the intent offers a newer one, and
 * links to the two agreement pages opened in WebActivity. initData reads the "bean" and "version"
 * extras written by startVersionInfo into updateBean, currentVersion and hasUpdate, which the
 * update listeners later rely on. The update row hands control to VersionUpdateClickListener,
 * which reaches the private showVersionUpdate and install through the companion's static wrappers.
 * The dialog either installs an APK already in the download directory or passes the bean and
 * target file to DownloadClickListener.
 */
package com.hrm.module_mine.ui.set

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.ck.baseresoure.CommonUtils
import com.ck.baseresoure.StatusBarUtil
import com.ck.baseresoure.view.dialog.BaseDialog
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hrm.module_mine.viewModel.SettingViewModel
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.bean.UpdateBean
import mine.databinding.ActivityVersionInfoBinding
import mine.databinding.MineVersionUpdateBinding
import app.home.tab.BackKeyListener.versionBackListener
import java.io.File
import app.mine.handlers.DownloadClickListener
import app.mine.handlers.VersionUpdateClickListener
import mine.R
import com.hrm.module_support.util.getExternalDownDir
import com.hrm.module_tool.ui.singleClick
import com.hrm.module_support.base.WebActivity

class VersionInfoActivity : BaseVMActivity<ActivityVersionInfoBinding, SettingViewModel>() {

    var updateBean: UpdateBean? = null
    @JvmField
    var hasUpdate = false
    @JvmField
    var downloading = false
    var currentVersion = ""

    override fun getLayoutResId() = R.layout.mine_layout_activity_version_info

    override fun initData() {
        super.initData()
        StatusBarUtil.setColorNoTranslucent(this@VersionInfoActivity, Color.parseColor("#ffffff"))
        binding.includedLoginTitle.backButton.singleClick(300) {
            finish()
        }
        binding.includedLoginTitle.titleText.text = "版本信息"

        binding.clUpdate.setOnClickListener(VersionUpdateClickListener(300, binding.clUpdate, this))

        binding.tvAgreement.singleClick {
            WebActivity.Companion().start(this@VersionInfoActivity, "用户协议", "https://www.company.example/xieyi.html")
        }

        binding.tvPolicy.singleClick {
            WebActivity.Companion().start(this@VersionInfoActivity, "用户隐私协议", "https://www.company.example/yinsi.html")
        }

        // A missing extra leaves updateBean null, and the nullable cast accepts that, so the
        // screen falls into the up-to-date branch below.
        updateBean = intent?.getSerializableExtra("bean") as UpdateBean?
        currentVersion = intent?.getStringExtra("version").toString()
        binding.tvVersion.text = "Version $currentVersion"
        // The new-version text and indicator icon appear only when a bean exists and its isUpdate
        // flag is set; otherwise the icon is removed from layout with GONE.
        if (updateBean != null && updateBean!!.isUpdate) {
            hasUpdate = true
            binding.tvVersionUp.text = "发现新版本" + updateBean!!.appVersion.version
            binding.ivVersionInfo.visibility = View.VISIBLE
        } else {
            hasUpdate = false
            binding.tvVersionUp.text = "已是最新版本"
            binding.ivVersionInfo.visibility = View.GONE
        }
    }

    /**
     * Shows the update dialog when the offered version is newer than the installed one.
     */
    private fun showVersionUpdate() {
        val bean = updateBean!!
        if (bean.isUpdate) {
            val version = bean.appVersion.version
            // Only version strings containing "V" lead to a dialog, and every "V" is stripped
            // before comparing, so "V1.2.3" is compared as "1.2.3".
            if (!version.isNullOrBlank() && bean.appVersion.version.contains("V")) {
                val newVersion = bean.appVersion.version.replace("V", "")
                // The dialog is built only when compareVersion returns a negative value for the
                // installed version against the offered one.
                if (CommonUtils.compareVersion(currentVersion, newVersion) < 0) {
                    val view = View.inflate(this, R.layout.mine_layout_version_update, null)
                    val bind = DataBindingUtil.bind<MineVersionUpdateBinding>(view)!!
                    bind.versionText.text = newVersion
                    val dialog = BaseDialog.with(this).setView(view).setCanceledOnTouchOutside(false)
                        .setCanceledInContentView(false).setListener(versionBackListener).create().show()
                    bind.recyclerView.linear().setup {
                        addType<String>(R.layout.mine_item_version_update_msg)
                    }.models = bean.appVersion.message
                    bind.cancelUpText.singleClick(300) {
                        dialog.dismiss()
                    }
                    dialog.show()
                    // The name uses the unstripped version, so "V1.2.3" gives "SDB_VV1.2.3.apk";
                    // the same File object goes to DownloadClickListener so it writes where this
                    // check looks.
                    val file = File(getExternalDownDir(), "SDB_V${bean.appVersion.version}.apk")
                    // An already-downloaded file is installed. With no file the button downloads
                    // it first (after the storage permission), then checks and installs it.
                    if (file.exists()) {
                        bind.updateText.singleClick(300) {
                            install(file)
                        }
                    } else {
                        bind.updateText.setOnClickListener(DownloadClickListener(300, bind.updateText, this, bean, file))
                    }
                }
            }
        }
    }

    private fun install(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                FileProvider.getUriForFile(this, packageName, file),
                "application/vnd.android.package-archive"
            )
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    override fun getViewModel() = createViewModel(SettingViewModel::class.java)

    companion object {
        @JvmStatic
        fun install(activity: VersionInfoActivity, file: File) = activity.install(file)

        @JvmStatic
        fun showVersionUpdate(activity: VersionInfoActivity) = activity.showVersionUpdate()

        // Writes the extras under the same keys initData reads; passing a null bean makes the
        // screen report no update.
        fun startVersionInfo(context: Context, updateBean: UpdateBean?, version: String) {
            val intent = Intent(context, VersionInfoActivity::class.java)
            intent.putExtra("bean", updateBean)
            intent.putExtra("version", version)
            context.startActivity(intent)
        }
    }
}
