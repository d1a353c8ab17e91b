/*
 * Saves the edited biography when a tap passes the time check. If the activity reports a change,
 * it hides the keyboard for the biography field and sends the biography to the view model's user
 * info update. The other three values in that call are empty strings.
 */
package app.mine.handlers;

import android.view.View;
import android.widget.Checkable;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.BiographyEditActivity;
import com.hrm.module_support.util.AppExtendKt;

public final class BiographyEditSaveClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final BiographyEditActivity activity;

    public BiographyEditSaveClickListener(long intervalMillis, View view, BiographyEditActivity biographyEditActivity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = biographyEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            // With no change flagged, the tap still counts for the time check, but nothing is
            // sent.
            if (activity.biographyChanged) {
                CommonUtils.closeKey(activity, activity.getBinding().etBiography);
                activity.getMViewModel().updateUserCommonInfo(activity.userId, "", "", "", activity.biography);
            }
        }
    }
}
