/*
 * Runs one of two deferred actions on a news detail screen, chosen by the action code fixed at
 * construction: scroll to the top, or close the keyboard for the comment input.
 */
package app.home.list;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_home.ui.NewsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    public final int action;
    public final NewsDetailActivity activity;

    public DelayedActionRunnable(NewsDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 selects scrolling; any other value, such as 1 or -1, falls to default and closes
        // the keyboard.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.scrollToTop();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommonUtils.closeKey(activity, activity.getBinding().commentInput);
                break;
        }
    }
}
