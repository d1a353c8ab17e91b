/*
 * Biography editor with a cancel button, a save button and a text field prefilled from the session
 * user. BiographyTextWatcher is attached to the field, and updateBiographyState recomputes the
 * counter, the biography field and the biographyChanged flag that colors the save button. initData
 * stores the user's ID and observes the view model's update result with ChangeDispatchObserver
 * code 2.
 */
package com.hrm.module_mine.ui.set;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.R;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.home.tab.ChangeDispatchObserver;

import app.mine.handlers.BiographyEditBackClickListener;
import app.mine.handlers.BiographyEditSaveClickListener;
import app.mine.handlers.BiographyTextWatcher;

import textutil.EditTextHelper;

import login.user.UserSession;

import mine.databinding.EditBiographyBinding;

public final class BiographyEditActivity extends BaseVMActivity<EditBiographyBinding, SettingViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * True only when the current text is non-blank and differs from the session user's stored
     * biography.
     */
    public boolean biographyChanged;
    public String biography = "";
    public int userId;

    @SuppressLint("SetTextI18n")
    public final void updateBiographyState() {
        String text = EditTextHelper.textOf(getBinding().etBiography, "binding.editBiography.text");
        this.biography = text;
        int length = text.length();
        // The counter only displays the length, e.g. 12 characters show "12/60"; nothing here
        // stops longer text.
        getBinding().tvBiographyNum.setText(length + "/60");
        // Saving is only enabled for a non-blank text that differs from the stored one
        this.biographyChanged = (StringsKt.isBlank(this.biography) || Objects.equals(this.biography, UserSession.Companion.getInstance().userBean().getBiography())) ? false : true;
        // Example: stored "abc" with typed "abc" gives false, as does "   "; typed "abcd" gives
        // true and a red save button.
        if (this.biographyChanged) {
            getBinding().tvSure.setTextColor(Color.parseColor("#FF514E"));
        } else {
            getBinding().tvSure.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_layout_activity_biography_edit;
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().tvCancel.setOnClickListener(new BiographyEditBackClickListener(300L, getBinding().tvCancel, this));
        getBinding().tvSure.setOnClickListener(new BiographyEditSaveClickListener(300L, getBinding().tvSure, this));
        // The watcher is attached before the text is prefilled below, so setText on an existing
        // biography passes through it too.
        getBinding().etBiography.addTextChangedListener(new BiographyTextWatcher(this));
        UserData userBean = UserSession.Companion.getInstance().userBean();
        this.userId = userBean.getID();
        String biography = userBean.getBiography();
        if (biography == null || StringsKt.isBlank(biography)) {
            // A null or blank stored biography leaves the field empty with only a hint.
            getBinding().etBiography.setHint("待完善");
        } else {
            getBinding().etBiography.setText(userBean.getBiography());
            EditText editText = getBinding().etBiography;
            // Puts the cursor at the end of the prefilled text.
            editText.setSelection(biography.length());
        }
        // Called explicitly so the counter and save color are also set when nothing was prefilled.
        updateBiographyState();
        getMViewModel().getUpdateBoolean().observe(this, new ChangeDispatchObserver(this, 2));
    }

    @Override
    public SettingViewModel getViewModel() {
        return (SettingViewModel) createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void startBiographyEdit(Context context) {
            context.startActivity(new Intent(context, BiographyEditActivity.class));
        }
    }
}
