/*
 * Reacts to Observer callbacks on the profile editor, with caseId choosing the behaviour: 0
 * refreshes the profile, 1 applies the outcome of a user-info update, and any other value handles
 * an avatar upload. The upload branch sets pendingUpdate to 2 and imagePath to the uploaded URL
 * before requesting the info update. GenderSelectListener sets pendingUpdate to 1 and imagePath to
 * a gender word. The update branch then reads those two fields to know what to apply locally,
 * writing successes into the UserSession user bean and the screen.
 */
package app.mine.handlers;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import login.user.UserSession;

public final class EditProfileObserver implements Observer {
    public final int caseId;
    public final EditProfileActivity activity;

    public EditProfileObserver(EditProfileActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            // The emitted value is ignored here; any change just triggers a refresh.
            case 0:
                EditProfileActivity profileActivity = this.activity;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                profileActivity.refreshProfile();
                return;
            case 1:
                EditProfileActivity updateActivity = this.activity;
                CommonUiBean it = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(updateActivity, "this$0");
                Object data = it.data;
                Intrinsics.checkNotNullExpressionValue(data, "it.data");
                // data must be a non-null Boolean; the null check throws otherwise, and a
                // different type fails the cast.
                if (((Boolean) data).booleanValue()) {
                    // pendingUpdate records which field was just sent: 1 means gender, 2 means
                    // avatar. Any other value leaves the UI unchanged.
                    int pendingUpdate = updateActivity.pendingUpdate;
                    if (pendingUpdate != 1) {
                        if (pendingUpdate == 2) {
                            UserSession.Companion.getInstance().userBean().setHeadImgUrl(updateActivity.imagePath);
                            updateActivity.getBinding().ivAvatar.setImageURI(updateActivity.imagePath);
                            LiveEventBus.get("mine_update", boolean.class).post(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    // For gender, imagePath holds "Man" or "Woman". "Man" maps to 1 and anything
                    // else maps to 2, both in the user bean and in the label.
                    UserSession.Companion.getInstance().userBean().setGender(Intrinsics.areEqual(updateActivity.imagePath, "Man") ? 1 : 2);
                    updateActivity.getBinding().tvThirdValue.setText(Intrinsics.areEqual(updateActivity.imagePath, "Man") ? "男" : "女");
                    return;
                }
                // On a false result the server message is shown and neither the session nor the
                // screen changes.
                String errorMsg = it.errorMsg;
                Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                updateActivity.showViewToast(errorMsg);
                return;
            default:
                EditProfileActivity uploadActivity = this.activity;
                CommonUiBean uploadResult = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(uploadActivity, "this$0");
                // Success is decided by errorMsg being exactly "Success", not by the contents of
                // data.
                if (Intrinsics.areEqual(uploadResult.errorMsg, "Success")) {
                    Object uploadData = uploadResult.data;
                    Intrinsics.checkNotNullExpressionValue(uploadData, "it.data");
                    List imgList = (List) uploadData;
                    uploadActivity.pendingUpdate = 2;
                    // Index 0 is read, so the list must hold at least one entry, and only the
                    // first URL becomes the avatar.
                    uploadActivity.imagePath = (String) imgList.get(0);
                    uploadActivity.getMViewModel().updateUserCommonInfo(uploadActivity.userId, "", "", uploadActivity.imagePath, "");
                    return;
                }
                uploadActivity.showViewToast("头像上传失败");
                return;
        }
    }
}
