/*
 * Handles the choice made in the avatar picture dialog: type 1 starts camera capture, type 2
 * starts album picking, and the dialog is then dismissed.
 */
package app.mine.handlers;

import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_support.dialog.SelectPictureDialog;

public final class AvatarPictureSelectListener implements SelectPictureDialog.OnSelectClickListener {
    public final EditProfileActivity activity;
    public final SelectPictureDialog dialog;

    public AvatarPictureSelectListener(EditProfileActivity editProfileActivity, SelectPictureDialog selectPictureDialog) {
        this.activity = editProfileActivity;
        this.dialog = selectPictureDialog;
    }

    @Override
    public void onSelectClick(int type) {
        if (type == 1) {
            this.activity.selectPictureFromCamera();
        } else if (type == 2) {
            this.activity.selectPictureFromAlum();
        }
        // This runs for every type, including values other than 1 and 2, so the dialog closes even
        // when nothing is started.
        this.dialog.dismiss();
    }
}
