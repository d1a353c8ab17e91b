/*
 * Starts the update download from the version screen. After the shared click debounce, it either
 * refuses while a download runs or asks for storage-write permission. VersionDownloadAction and
 * PermissionDeniedAction are handed over as the two outcomes.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.bean.UpdateBean;

import java.io.File;

import com.hrm.module_support.util.AppExtendKt;

public final class DownloadClickListener implements View.OnClickListener {
    public final VersionInfoActivity activity;
    public final UpdateBean bean;
    public final long intervalMillis;
    /**
     * The file the downloaded package is written to, passed through unchanged to
     * VersionDownloadAction.
     */
    public final File file;

    public final View view;

    public DownloadClickListener(long intervalMillis, View view, VersionInfoActivity activity, UpdateBean bean, File file) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
        this.bean = bean;
        this.file = file;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            // downloading is true while a download is running, so a second click only shows a
            // toast.
            if (this.activity.downloading) {
                this.activity.showToast("正在下载文件");
            } else {
                VersionInfoActivity versionInfoActivity = this.activity;
                // VersionDownloadAction receives the same activity, bean and file. The permission
                // request with its explanatory tip comes before any network work is started from
                // here.
                versionInfoActivity.requestPermissionWithTip(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, "为了能正常下载文件需要访问本地存储权限", new VersionDownloadAction(versionInfoActivity, this.bean, this.file), new PermissionDeniedAction(this.activity));
            }
        }
    }
}
