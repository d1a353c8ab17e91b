/*
 * Opens the comment input for a news article on tap, after the shared click debounce. A logged-out
 * user goes to login instead, and nothing opens until the article detail is set.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;


import com.hrm.module_home.ui.NewsDetailActivity;

import login.user.UserSession;
import com.hrm.module_support.util.AppExtendKt;

public final class NewsCommentClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final NewsDetailActivity activity;

    public NewsCommentClickListener(long debounceMillis, View view, NewsDetailActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            // The time is recorded before the login check, so even a redirect to login blocks
            // further clicks inside the debounce window.
            AppExtendKt.setLastClickTime(currentTime);
            if (!UserSession.Companion.getInstance().isLogin()) {
                activity.goToLogin();
            } else if (activity.newsDetail != null) {
                // The comment type is set on the activity before the input opens. The input gets
                // empty strings, 0 and two -1 values.
                activity.articleType="comment";
                activity.showCommentInputFragment("","","",0,-1,-1);
            }
        }
    }

}
