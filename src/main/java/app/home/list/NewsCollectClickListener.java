/*
 * Handles a tap on the collect control of a news detail screen. After a click debounce whose
 * timestamp is shared through AppExtendKt, it sends a logged-out user to login, or else asks the
 * view model to collect the current article by id and hand type.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.ui.NewsDetailActivity;

import login.user.UserSession;
import com.hrm.module_support.util.AppExtendKt;

public final class NewsCollectClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final NewsDetailActivity activity;

    public NewsCollectClickListener(long debounceMillis, View view, NewsDetailActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // With debounceMillis of 500 and a last click at 1000, a click at 1400 is dropped and one
        // at 1501 passes. Checkable views skip the wait.
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);


            if (!UserSession.Companion.getInstance().isLogin()) {
                activity.goToLogin();
            } else if (activity.newsDetail != null) {
                activity.getMViewModel().addArticleCollection(
                        activity.newsDetail.getId(),
                        activity.newsDetail.getHandType());
            }
        }
    }
}
