/*
 * Click handler on the settings screen that offers to clear the image caches, throttled through
 * the shared last-click time in AppExtendKt. When the bitmap memory cache reports no bytes it only
 * shows a toast. Otherwise it shows a confirm dialog whose sure button is wired to
 * ClearCacheDialogListener.
 */
package mynews;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_support.dialog.CommonDialog;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.hrm.module_support.util.AppExtendKt;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final long interval;
    public final View clickedView;
    /**
     * Used as the dialog's context and for the early toast.
     */
    public final SettingActivity activity;

    public ClearCacheClickListener(long interval, View view, SettingActivity settingActivity) {
        this.interval = interval;
        this.clickedView = view;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean checkable = this.clickedView instanceof Checkable;
        // ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > this.interval || checkable) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // Only the bitmap memory cache size is tested. A size of zero or less returns here
            // with a toast, so no dialog is built.
            if (Fresco.getImagePipeline().getBitmapMemoryCache().getSizeInBytes() <= 0) {
                this.activity.showViewToast("缓存已清空");
                return;
            }
            // The arguments are the message, the cancel label and the confirm label.
            CommonDialog commonDialog = new CommonDialog(this.activity, "确定清除本地缓存吗?", "取消", "确定");
            // The listener receives this dialog so it can dismiss it once the caches are cleared.
            commonDialog.setOnSureClickListener(new ClearCacheDialogListener(this.activity, commonDialog));
            commonDialog.show();
        }
    }
}
