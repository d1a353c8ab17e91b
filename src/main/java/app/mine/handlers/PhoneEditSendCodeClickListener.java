/*
 * Checks the new phone number before a verification code is requested on the phone edit screen.
 * After the time check and hiding the keyboard, each failed check shows a toast and stops. A
 * number that passes goes to the view model's account lookup by phone, not straight to sending a
 * code.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import textutil.EditTextHelper;
import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.PhoneEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import login.user.UserSession;
import com.hrm.module_support.util.AppExtendKt;

public final class PhoneEditSendCodeClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final PhoneEditActivity activity;

    public PhoneEditSendCodeClickListener(long intervalMillis, View view, PhoneEditActivity phoneEditActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = phoneEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            CommonUtils.closeKey(activity, activity.getBinding().newPhoneEdit);
            String phone = EditTextHelper.textOf(activity.getBinding().newPhoneEdit, "binding.newPhoneEdit.text");
            // A sendCount above 10 stops here with the daily-limit toast, before the phone number is
            // even looked at.
            if (activity.sendCount > 10) {// 获取验证码次数超过上限
                activity.showViewToast("今日验证码获取次数已达上限，请明日再来!");
            } else if (StringsKt.isBlank(phone)) {
                activity.showViewToast("手机号不能为空");
            } else if (!CommonUtils.isChinaPhoneLegal(phone)) {
                activity.showViewToast("手机号格式错误");
            } else if (Intrinsics.areEqual(phone, UserSession.Companion.getInstance().userBean().getPhoneNumber())) {
                activity.showViewToast("该手机号已被绑定");
            } else {
                activity.getMViewModel().getAccountByPhone(phone);
            }
        }
    }
}
