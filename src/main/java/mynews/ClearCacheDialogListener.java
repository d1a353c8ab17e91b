/*
 * Handles the confirm button of the clear-cache dialog. It clears Fresco's image pipeline caches,
 * has the activity refresh its shown cache size, dismisses the dialog, then shows a toast.
 */
package mynews;

import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_support.dialog.CommonDialog;

import com.facebook.drawee.backends.pipeline.Fresco;

public final class ClearCacheDialogListener implements CommonDialog.OnSureClickListener {

    public final SettingActivity activity;

    public final CommonDialog dialog;

    public ClearCacheDialogListener(SettingActivity settingActivity, CommonDialog commonDialog) {
        this.activity = settingActivity;
        this.dialog = commonDialog;
    }

    @Override
    public void onSureClick() {
        Fresco.getImagePipeline().clearCaches();
        // Runs after clearCaches, so the refreshed size reflects the emptied caches.
        this.activity.updateCacheSize();
        this.dialog.dismiss();
        this.activity.showViewToast("清除成功");
    }
}
