/*
 * Opens the share dialog for the loaded news article on tap, after the shared debounce. No login
 * is needed, and a tap before the article detail is set does nothing but record the click time.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.bean.HomeNewsBean;
import com.hrm.module_home.ui.NewsDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import com.hrm.module_support.util.AppExtendKt;

public final class NewsShareClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final NewsDetailActivity activity;

    public NewsShareClickListener(long debounceMillis, View view, NewsDetailActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Checkable views bypass the interval check.
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);

            if (activity.newsDetail != null) {
                // The field is copied into a local, and that local is what goes to the share
                // dialog.
                HomeNewsBean newsDetail = activity.newsDetail;
                Intrinsics.checkNotNull(newsDetail);
                activity.showShareDialog(newsDetail);
            }
        }
    }
}
