/*
 * Submit handler of the name edit screen. After the shared click-time gate, it hides the keyboard
 * of editName through CommonUtils.closeKey and asks the activity's view model to update the common
 * user info for activity.userId. It relies on NameEditTextWatcher keeping nameChanged current
 * through updateState. The name it sends is the activity's name field, not text read from the edit
 * box here.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.NameEditActivity;
import com.hrm.module_support.util.AppExtendKt;

/**
 * Saves only when nameChanged is set. If it is not set, the tap does nothing beyond updating the
 * shared click time.
 */
public final class NameEditSubmitClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final NameEditActivity activity;

    public NameEditSubmitClickListener(long intervalMillis, View view, NameEditActivity nameEditActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = nameEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            if (activity.nameChanged) {
                CommonUtils.closeKey(activity, activity.getBinding().editName);
                // Sends activity.name; the three other fields go as empty strings.
                activity.getMViewModel().updateUserCommonInfo(activity.userId, activity.name, "", "", "");
            }
        }
    }
}
