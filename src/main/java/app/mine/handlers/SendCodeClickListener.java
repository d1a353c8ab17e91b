/*
 * Requests an email verification code. After the shared click debounce, it validates the address
 * typed into etVerifyCode and, if it passes, asks the view model to send the code. Unlike the
 * submit listener, it never reads the code field.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.EmailEditActivity;

import textutil.EditTextHelper;
import kotlin.text.StringsKt;
import com.hrm.module_support.util.AppExtendKt;

public final class SendCodeClickListener implements View.OnClickListener {
    public final EmailEditActivity activity;
    public final long intervalMillis;

    public final View view;

    public SendCodeClickListener(long intervalMillis, View view, EmailEditActivity activity) {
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
            String newEmail = EditTextHelper.textOf(this.activity.getBinding().etVerifyCode, "binding.editNewMail.text");
            boolean isEmpty = false;
            // Null or whitespace-only text is treated as empty and reported before the format
            // check runs.
            if (newEmail != null && !StringsKt.isBlank(newEmail)) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (isEmpty) {
                this.activity.showViewToast("请先填写邮箱名称");
            } else if (!CommonUtils.isChinaEmailLegal(newEmail)) {
                this.activity.showViewToast("该邮箱不存在");
            } else {
                // EmailEditObserver's case 0 handles a Boolean send result by starting the
                // 60-second countdown.
                this.activity.getMViewModel().appSendEmail(newEmail);
            }
        }
    }
}
