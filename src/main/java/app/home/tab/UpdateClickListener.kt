/*
 * Handles the update button: after a debounce check it either reports that a download is running
 * or asks for storage permission, then downloads the APK from the update link to the local file
 * and installs it when done. The fragment's isLoaded flag marks a running download and is set or
 * cleared only from the download callbacks, while progress is written into the update dialog's
 * binding. On Android O and later, installation waits for the unknown-sources permission.
 */
package app.home.tab

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Checkable
import com.hrm.module_support.util.lastClickTime
import app.network.interceptor.FileDownloader
import com.hrm.module_support.bean.UpdateBean
import home.databinding.HomeLayoutAppUpdateBinding
import java.io.File

class UpdateClickListener<T : HomeLayoutAppUpdateBinding>(
    private val interval: Long,
    private val view: View,
    val homeFragment: HomeFragment,
    private val bean: UpdateBean,
    private val localFile: File,
    private val binding: T
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is shared with other listeners, so a recent click on any of them within
        // interval blocks this one; Checkable views always pass.
        if (currentTimeMillis - lastClickTime > interval || view is Checkable) {
            lastClickTime = currentTimeMillis
            if (homeFragment.isLoaded) { //正在下载
                homeFragment.showToast("正在下载文件")
            } else {
                // The first lambda runs once the permission is granted and starts the download;
                // the second only shows a toast.
                homeFragment.requestPermissionWithTip(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "为了能正常下载文件需要访问本地存储权限",
                    {
                        FileDownloader.download(
                            homeFragment.requireActivity().contentResolver,
                            bean.appVersion.link,
                            localFile, object : FileDownloader.DownloadCallback {

                                override fun failed(msg: String?) {
                                    // Clearing the flag lets a later tap start the download again.
                                    homeFragment.isLoaded = false
                                    homeFragment.showToast("下载失败")
                                }

                                override fun onProgress(
                                    currentOffset: Long,
                                    totalLength: Long,
                                    done: Boolean
                                ) {
                                    if (done) {//下载完成
                                        homeFragment.isLoaded = false
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //是否有安装未知来源应用的权限
                                            //获取是否具有安装未知来源应用的权限
                                            val hasInstallPermission: Boolean = homeFragment.requireActivity().packageManager.canRequestPackageInstalls()
                                            // Without the permission the user is sent to this
                                            // app's unknown-sources settings and nothing is
                                            // installed; a later tap downloads the file again.
                                            if (!hasInstallPermission) {
                                                homeFragment.showToast("安装未知来源应用的权限未开启")
                                                val packageURI: Uri =
                                                    Uri.parse("package:" + homeFragment.requireActivity().packageName)
                                                val intent = Intent(
                                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                                    packageURI
                                                )
                                                homeFragment.startActivity(intent)
                                                return
                                            } else {
                                                HomeFragment.installApk(homeFragment, localFile)
                                            }
                                        } else {
                                            HomeFragment.installApk(homeFragment, localFile)
                                        }
                                    } else {
                                        // The flag is set on every progress report until done
                                        // clears it.
                                        homeFragment.isLoaded = true
                                        homeFragment.requireActivity().runOnUiThread {
                                            // For currentOffset 512 and totalLength 2048 the ratio
                                            // 0.25 gives 25, shown as "25/100"; a totalLength of 0
                                            // gives Infinity or NaN, which toInt turns into
                                            // Int.MAX_VALUE or 0.
                                            binding.progressBar.progress = (currentOffset / totalLength.toFloat() * 100).toInt()
                                            binding.tvProgress.text = "${(currentOffset / totalLength.toFloat() * 100).toInt()}/100"
                                        }
                                    }
                                }
                            })
                    }, {
                        homeFragment.showToast("权限被拒绝，无法下载文件")
                    }
                )
            }
        }
    }
}
