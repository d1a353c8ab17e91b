/*
 * Validates the new phone number and code when a confirm tap passes the time check, then starts
 * the rebinding request. The keyboard is closed for both fields before their text is read. Checks
 * run in the order phone empty, phone format, code empty, code length, and the first failure
 * toasts and stops. Only when all pass is loading shown and appChangePhoneNumberBind called.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import textutil.EditTextHelper;
import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.PhoneEditActivity;
import kotlin.text.StringsKt;
import com.hrm.module_support.util.AppExtendKt;

public final class PhoneEditConfirmClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final PhoneEditActivity activity;

    public PhoneEditConfirmClickListener(long intervalMillis, View view, PhoneEditActivity phoneEditActivity) {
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
            CommonUtils.closeKey(activity, activity.getBinding().newCodeEdit);
            String phone = EditTextHelper.textOf(activity.getBinding().newPhoneEdit, "binding.newPhoneEdit.text");
            String code = EditTextHelper.textOf(activity.getBinding().newCodeEdit, "binding.newCodeEdit.text");
            // Blank covers whitespace-only input, so text of only spaces gets the enter-phone
            // toast rather than the format one.
            if (phone == null || StringsKt.isBlank(phone)) {
                activity.showViewToast("请先输入手机号");
            } else if (!CommonUtils.isChinaPhoneLegal(phone)) {
                activity.showViewToast("请输入正确的手机号");
            } else if (code == null || StringsKt.isBlank(code)) {
                activity.showViewToast("请先输入验证码");
            } else if (code.length() < 6) {
                activity.showViewToast("请输入6位验证码");
            } else {
                activity.showLoading(true);// 执行修改操作的时候的会打开一个loading
                activity.getMViewModel().appChangePhoneNumberBind(phone, code);
            }
        }
    }
}
