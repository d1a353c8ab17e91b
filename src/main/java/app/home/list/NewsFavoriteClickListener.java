/*
 * Flips the activity's top flag and scrolls to the top on each tap that passes the shared click
 * debounce. No login or article check is made.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.ui.NewsDetailActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class NewsFavoriteClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final NewsDetailActivity activity;

    public NewsFavoriteClickListener(long debounceMillis, View view, NewsDetailActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Checkable views pass at once; other views need more than debounceMillis since the last
        // click that any listener recorded.
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            // The flag changes before scrollToTop runs, so scrollToTop always runs with the new
            // value.
            activity.top = !activity.top;
            activity.scrollToTop();
        }
    }
}
