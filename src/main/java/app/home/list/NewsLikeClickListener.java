/*
 * Toggles the like on the current news article. After the shared debounce, a logged-out user is
 * sent to login; otherwise the view model is asked to set the like to the opposite of the
 * article's current isLike state.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.ui.NewsDetailActivity;

import login.user.UserSession;
import com.hrm.module_support.util.AppExtendKt;

public final class NewsLikeClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final NewsDetailActivity activity;

    public NewsLikeClickListener(long debounceMillis, View view, NewsDetailActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);


            if (!UserSession.Companion.getInstance().isLogin()) {
                activity.goToLogin();
            } else if (activity.newsDetail != null) {
                // The article's hand type is stored into articleId first, and that stored value is
                // the first argument passed to the view model.
                activity.articleId = activity.newsDetail.getHandType();
                // Passing !isLike means a liked article sends false and an unliked one sends true.
                activity.getMViewModel().addOrCancelLike(
                        activity.articleId,
                        activity.newsDetail.getId(),
                        !activity.newsDetail.getIsLike());
            }
        }
    }
}
