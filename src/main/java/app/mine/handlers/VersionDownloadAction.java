/*
 * Downloads the update package linked in UpdateBean into the given file and, once it finishes,
 * checks it and starts installation. invoke, called as a Kotlin no-argument function, runs
 * download, which hands FileDownloader a callback. That callback keeps the activity's downloading
 * flag current and reports progress as a toast. A finished file is installed only when its package
 * name and signing certificates match the running app. On Android 8.0 and later it also needs
 * permission to install unknown apps; without it the user is sent to that settings page.
 */
package app.mine.handlers;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.bean.UpdateBean;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import app.network.interceptor.FileDownloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionDownloadAction extends Lambda implements Function0 {
    public final VersionInfoActivity activity;
    public final UpdateBean bean;
    public final File file;

    @Override
    public Object invoke() {
        download();
        return Unit.INSTANCE;
    }

    public VersionDownloadAction(VersionInfoActivity versionInfoActivity, UpdateBean updateBean, File file) {
        super(0);
        this.activity = versionInfoActivity;
        this.bean = updateBean;
        this.file = file;
    }

    public final void download() {
        ContentResolver contentResolver = this.activity.getContentResolver();
        String link = this.bean.getAppVersion().getLink();
        File file = this.file;
        // Held in a final local so the anonymous callback below can use it.
        final VersionInfoActivity versionInfoActivity = this.activity;
        FileDownloader.download(contentResolver, link, file, new FileDownloader.DownloadCallback() {
            @Override
            public void failed(String desc) {
                // Clearing the flag lets the download button start a new attempt after a failure.
                versionInfoActivity.downloading = false;
                versionInfoActivity.showToast("下载失败");
            }

            @Override
            public void onProgress(final long downloaded, final long total, boolean finished) {
                // downloading marks a download in progress. It is set on every progress tick
                // and cleared when finished or failed, so the download button refuses a second start
                // meanwhile.
                if (finished) {
                    versionInfoActivity.downloading = false;
                    // The package is checked before any install path, so a mismatching file is
                    // reported the same way as a failed download.
                    if (!matchesInstalledPackage(versionInfoActivity, file)) {
                        versionInfoActivity.showToast("下载失败");
                    } else if (Build.VERSION.SDK_INT < 26) {
                        VersionInfoActivity.install(versionInfoActivity, file);
                    } else if (versionInfoActivity.getPackageManager().canRequestPackageInstalls()) {
                        VersionInfoActivity.install(versionInfoActivity, file);
                    } else {
                        versionInfoActivity.showToast("安装未知来源应用的权限未开启");
                        // The "package:" prefix plus this app's own package name points the
                        // settings screen at this app.
                        Uri packageURI = Uri.parse(Intrinsics.stringPlus("package:", versionInfoActivity.getPackageName()));
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
                        versionInfoActivity.startActivity(intent);
                    }
                } else {
                    versionInfoActivity.downloading = true;
                    versionInfoActivity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // The percentage is computed in float, then truncated: 2,500,000 of
                            // 10,000,000 bytes gives 25, shown as 25/100, and 999 of 1000 gives
                            // 99.
                            versionInfoActivity.showViewToast(new StringBuilder("正在下载中...").append((int) ((float) downloaded / total * 100)).append("/100").toString());
                        }
                    });
                }
            }
        });
    }

    private static boolean matchesInstalledPackage(VersionInfoActivity activity, File apk) {
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Missing archive info, or a null or empty signature array on either side, counts as
            // no match.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            if (!activity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // The comparison uses sets, so order is ignored: archive [A, B] and installed [B, A]
            // match, while [A] against [A, B] does not.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws this when the app's own package name isn't found, which is
            // treated as no match.
            return false;
        }
    }
}
