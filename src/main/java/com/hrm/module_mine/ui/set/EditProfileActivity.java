/*
 * Profile editor for avatar, nickname, gender and biography, built on BaseSelectPictureActivity
 * for picking images. initData wires one click listener per row, observes the view model's update
 * and upload results and the mine_update bus event through EditProfileObserver, and fills the rows
 * from the session user with refreshProfile. A picked image path comes back through
 * selectPictureFilePath, which checks the extension and hands accepted files to
 * uploadFileAsBase64; picker failures arrive in cancleSelectPicture. Avatar and gender choices are
 * made in two SelectPictureDialog pop-ups.
 */
package com.hrm.module_mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.ck.baseresoure.ImageLoaderHelper;
import com.ck.baseresoure.StatusBarUtil;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.R;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseSelectPictureActivity;
import com.hrm.module_support.dialog.SelectPictureDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

import kotlin.text.StringsKt;

import com.hrm.module_support.util.AppExtendKt;

import app.mine.handlers.AvatarClickListener;
import app.mine.handlers.BiographyClickListener;
import app.mine.handlers.EditProfileBackClickListener;
import app.mine.handlers.EditProfileObserver;
import app.mine.handlers.AvatarPictureSelectListener;
import app.mine.handlers.NameEditClickListener;
import app.mine.handlers.SexClickListener;
import app.mine.handlers.GenderSelectListener;

import login.user.UserSession;

import mine.databinding.EditProfileBinding;

public final class EditProfileActivity extends BaseSelectPictureActivity<EditProfileBinding, SettingViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Starts empty and is not assigned within this class.
     */
    public String imagePath = "";
    /**
     * The field the last update request was sent for: 1 gender, 2 avatar, -1 before any request.
     */
    public int pendingUpdate = -1;
    /**
     * Refreshed from the session user each time refreshProfile runs.
     */
    public int userId;

    /**
     * The two options are camera and album; AvatarPictureSelectListener receives the activity and
     * dialog to act on the choice.
     */
    public static final void showHeadSelectDialog(EditProfileActivity activity) {
        SelectPictureDialog dialog = new SelectPictureDialog(activity, "拍照", "从相册中选择");
        dialog.setOnSelectClickListener(new AvatarPictureSelectListener(activity, dialog));
        dialog.show();
    }

    public static final void showSexSelectDialog(EditProfileActivity activity) {
        // SelectPictureDialog is reused here with the two gender labels as its options.
        SelectPictureDialog dialog = new SelectPictureDialog(activity, "男", "女");
        dialog.setOnSelectClickListener(new GenderSelectListener(activity, dialog));
        dialog.show();
    }

    @Override
    public void cancleSelectPicture(String desc) {
        // Only the "Error" description shows the size-limit toast; any other cancel is silent.
        if (Objects.equals(desc, "Error")) {
            showViewToast("上传失败!图片须小于5M");
        }
    }

    public final void refreshProfile() {
        UserData userBean = UserSession.Companion.getInstance().userBean();
        this.userId = userBean.getID();
        TextView nameView = getBinding().tvSecondValue;
        String nickName = userBean.getNickName();
        // A null or blank nickname, like a null or blank biography below, displays as empty text.
        nameView.setText(nickName == null || StringsKt.isBlank(nickName) ? "" : userBean.getNickName());
        TextView biographyView = getBinding().tvFirstValue;
        String biography = userBean.getBiography();
        biographyView.setText(biography == null || StringsKt.isBlank(biography) ? "" : userBean.getBiography());
        String headImgUrl = userBean.getHeadImgUrl();
        // Without an avatar URL the local mine_image_login drawable is shown; otherwise the URL is
        // loaded through Fresco with 54 and 54 as size.
        if (headImgUrl == null || StringsKt.isBlank(headImgUrl)) {
            getBinding().ivAvatar.setActualImageResource(R.drawable.mine_image_login);
        } else {
            ImageLoaderHelper.loadFrescoNetImg(getBinding().ivAvatar, userBean.getHeadImgUrl(), 54, 54);
        }
        // Gender 1 shows 男 and 2 shows 女; any other value leaves the label's existing text
        // unchanged.
        int gender = userBean.getGender();
        if (gender != 1) {
            if (gender == 2) {
                getBinding().tvThirdValue.setText("女");
            }
        } else {
            getBinding().tvThirdValue.setText("男");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_layout_activity_edit_profile;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        getBinding().titleLayout.backButton.setOnClickListener(new EditProfileBackClickListener(300L, getBinding().titleLayout.backButton, this));
        getBinding().titleLayout.titleText.setText("编辑个人资料");
        getBinding().clSecondRow.setOnClickListener(new NameEditClickListener(300L, getBinding().clSecondRow, this));
        getBinding().clThirdRow.setOnClickListener(new SexClickListener(300L, getBinding().clThirdRow, this));
        getBinding().clFourthRow.setOnClickListener(new BiographyClickListener(300L, getBinding().clFourthRow, this));
        getBinding().clFirstRow.setOnClickListener(new AvatarClickListener(300L, getBinding().clFirstRow, this));
        // EditProfileObserver code 1 handles update results, 2 upload results and 0 the
        // mine_update bus event.
        getMViewModel().getUpdateBoolean().observe(this, new EditProfileObserver(this, 1));
        getMViewModel().getUploadData().observe(this, new EditProfileObserver(this, 2));
        refreshProfile();
        LiveEventBus.get("mine_update", Boolean.TYPE).observe(this, new EditProfileObserver(this, 0));
    }

    @Override
    public void selectPictureFilePath(String filePath, String desc) {
        // A null or blank path means the image could not be read, so nothing is uploaded.
        if (filePath == null || StringsKt.isBlank(filePath)) {
            showViewToast("图片读取失败,稍后再试");
            return;
        }
        String extensionName = AppExtendKt.getExtensionName(filePath);
        // The numbers are the String.hashCode values of "jpg", "png" and "jpeg", each confirmed
        // with equals; the match is case-sensitive, so "JPG" is rejected. Example: "png" has hash
        // 111145 and equals "png", so the condition is false and the file is uploaded, while "gif"
        // matches no hash and is refused.
        int hashCode = extensionName.hashCode();
        // Only jpg, png and jpeg files are uploaded
        if (hashCode == 105441 ? !extensionName.equals("jpg") : hashCode == 111145 ? !extensionName.equals("png") : hashCode != 3268712 || !extensionName.equals("jpeg")) {
            showViewToast("图片仅支持jpg、jpeg、png格式");
        } else {
            // Passes the path unchanged; reading and encoding the file happen in the view model.
            getMViewModel().uploadFileAsBase64(filePath);
        }
    }

    @Override
    public SettingViewModel getViewModel() {
        return (SettingViewModel) createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void startEditProfile(Context context) {
            context.startActivity(new Intent(context, EditProfileActivity.class));
        }
    }
}
