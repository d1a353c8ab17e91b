/*
 * Turns a pick in the gender dialog into a user-info update. Item 1 means "Man" and any other item
 * means "Woman", recorded with pendingUpdate 1 so that EditProfileObserver's update branch applies
 * the gender on success.
 */
package app.mine.handlers;

import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_support.dialog.SelectPictureDialog;

public final class GenderSelectListener implements SelectPictureDialog.OnSelectClickListener {
    public final EditProfileActivity activity;
    public final SelectPictureDialog dialog;

    public GenderSelectListener(EditProfileActivity editProfileActivity, SelectPictureDialog selectPictureDialog) {
        this.activity = editProfileActivity;
        this.dialog = selectPictureDialog;
    }

    @Override
    public void onSelectClick(int item) {
        this.activity.pendingUpdate = 1;
        this.activity.imagePath = item == 1 ? "Man" : "Woman";
        // The gender word goes in the third argument, while the avatar upload uses the fourth.
        this.activity.getMViewModel().updateUserCommonInfo(this.activity.userId, "", this.activity.imagePath, "", "");
        this.dialog.dismiss();
    }
}
