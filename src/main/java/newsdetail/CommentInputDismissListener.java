/*
 * Reacts to the comment input dialog closing by posting DelayedActionRunnable with action 1 to the
 * page's commentInput view.
 */
package newsdetail;

import android.content.DialogInterface;

import com.hrm.module_home.ui.NewsDetailActivity;

import app.home.list.DelayedActionRunnable;

/**
 * When the comment input closes, the keyboard is closed too (on the next frame, from the comment
 * entry of the page).
 */
public final class CommentInputDismissListener implements DialogInterface.OnDismissListener {

    public final NewsDetailActivity activity;

    public CommentInputDismissListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Posting, rather than running at once, lets the dismissal finish first; the runnable then
        // runs on the main thread.
        activity.getBinding().commentInput.post(new DelayedActionRunnable(activity, 1));
    }
}
