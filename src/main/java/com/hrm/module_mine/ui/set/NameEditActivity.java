/*
 * Screen for editing the user's nickname. The editor is filled from the session user, and
 * updateState recomputes the counter, the change flag and the confirm colour, once at start and
 * through the text watcher. The cancel and confirm taps go to throttled handler objects built with
 * this activity. The update result is observed through ChangeDispatchObserver with tag 3.
 */
package com.hrm.module_mine.ui.set;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import app.api.LayoutRes;
import app.home.tab.ChangeDispatchObserver;
import app.mine.handlers.NameEditBackClickListener;
import app.mine.handlers.NameEditSubmitClickListener;
import app.mine.handlers.NameEditTextWatcher;
import textutil.EditTextHelper;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.viewModel.SettingViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import login.user.UserSession;
import mine.databinding.MineNameEditBinding;

public final class NameEditActivity extends BaseVMActivity<MineNameEditBinding, SettingViewModel> {

    // 用户ID
    public int userId;

    // 新的用户名
    public String name = "";

    // 名字是否改变
    public boolean nameChanged;

    /**
     * Reads the current editor text into name, shows its length against 12 and sets nameChanged.
     * For example, with a session nickname of "Tom", typing "Tom" gives "3/12" and false, "Tommy"
     * gives "5/12" and true, and "   " gives "3/12" and false because the text is blank.
     */
    @SuppressLint("SetTextI18n")
    public final void updateState() {
        this.name = EditTextHelper.textOf(getBinding().editName, "binding.editName.text");
        int length = this.name.length();
        // The "/12" is only display text; nothing here limits how long the input can be.
        getBinding().nameNumText.setText(length + "/12");
        // The nickname is read from the session on every call, so the comparison always uses the
        // session's current value rather than a copy kept at start.
        boolean unchanged = StringsKt.isBlank(this.name) || Intrinsics.areEqual(this.name,
                UserSession.Companion.getInstance().userBean().getNickName());
        this.nameChanged = !unchanged;
        // Only the confirm text colour changes here: red when changed, grey when not. The listener
        // on sureText stays attached either way.
        if (this.nameChanged) {
            this.getBinding().sureText.setTextColor(Color.parseColor("#FF514E"));
        } else {
            this.getBinding().sureText.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.mine_layout_activity_name_edit;
    }

    @Override
    public void initData() {
        super.initData();
        // 取消
        this.getBinding().cancelText.setOnClickListener(new NameEditBackClickListener(300,
                this.getBinding().cancelText, this));

        // 完成
        this.getBinding().sureText.setOnClickListener(new NameEditSubmitClickListener(300,
                this.getBinding().sureText, this));

        // 字符改变监听
        this.getBinding().editName.addTextChangedListener(new NameEditTextWatcher(this));

        // The session user is read once here, to fill userId and the editor.
        UserData data = UserSession.Companion.getInstance().userBean();
        this.userId = data.getID();
        String nickName = data.getNickName();
        // A null or whitespace-only nickname shows the hint instead of text, which leaves the
        // editor empty.
        if (nickName == null || StringsKt.isBlank(nickName)) {    // 执行空的情况
            this.getBinding().editName.setHint("待完善");
        } else {    // 正常昵称填充
            this.getBinding().editName.setText(data.getNickName());
            // Puts the cursor after the pre-filled nickname so typing continues at the end.
            this.getBinding().editName.setSelection(data.getNickName().length());
        }
        // Called directly so the counter and colour are correct even when no text was set, as in
        // the hint case. A nickname equal to the session value yields "unchanged".
        this.updateState();

        // 更新结果
        this.getMViewModel().getUpdateBoolean().observe(this, new ChangeDispatchObserver(this, 3));
    }

    @Override
    public SettingViewModel getViewModel() {
        return createViewModel(SettingViewModel.class);
    }

    public static final class Companion {
        public Companion() {}

        public final void startNameEdit(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, NameEditActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * The single shared instance, used as NameEditActivity.Companion.startNameEdit(context).
     */
    public static final NameEditActivity.Companion Companion = new NameEditActivity.Companion(null);

}
