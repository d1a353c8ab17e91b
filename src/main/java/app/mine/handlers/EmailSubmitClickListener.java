/*
 * Validates the email and code typed on the email screen. When both pass, it shows a loading
 * indicator and asks the view model to reset the account email. The checks run in a fixed order
 * and stop at the first failure, each showing its own toast.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.EmailEditActivity;

import textutil.EditTextHelper;
import kotlin.text.StringsKt;
import com.hrm.module_support.util.AppExtendKt;

public final class EmailSubmitClickListener implements View.OnClickListener {
    public final EmailEditActivity activity;
    public final long intervalMillis;

    public final View view;

    public EmailSubmitClickListener(long intervalMillis, View view, EmailEditActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {
        long currentClick = System.currentTimeMillis();
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            CommonUtils.closeKey(this.activity, this.activity.getBinding().etVerifyCode);
            CommonUtils.closeKey(this.activity, this.activity.getBinding().etEmail);
            // Here etVerifyCode supplies the email and etEmail the code. EmailEditObserver later
            // saves etVerifyCode's text as the email, so the two must stay in step.
            String newEmail = EditTextHelper.textOf(this.activity.getBinding().etVerifyCode, "binding.editNewMail.text");
            String emCode = EditTextHelper.textOf(this.activity.getBinding().etEmail, "binding.editNewCode.text");
            boolean isEmpty = false;
            // A null text counts as empty, as does text that is whitespace only.
            if (newEmail == null || StringsKt.isBlank(newEmail)) {
                isEmpty = true;
            }
            if (isEmpty) {
                this.activity.showViewToast("请先填写邮箱名称");
            } else if (!CommonUtils.isChinaEmailLegal(newEmail)) {
                this.activity.showViewToast("该邮箱不存在");
            } else if (emCode == null || StringsKt.isBlank(emCode)) {
                this.activity.showViewToast("请先输入验证码");
            } else if (emCode.length() < 6) {
                this.activity.showViewToast("请输入6位验证码");
            } else {
                // This showLoading pairs with the dismissLoading in EmailEditObserver's reset
                // branch.
                this.activity.showLoading(true);
                this.activity.getMViewModel().appResetEmail(newEmail, emCode);
            }
        }
    }
}
