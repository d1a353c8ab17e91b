/*
 * Serves as the refresh and load-more handler of a PageRefreshLayout, asking the view model for
 * the comment page that the layout is on.
 */
package newsdetail;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_support.util.AppExtendKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the page of comments the layout asks for. Offline, the refresh ends as failed.
 */
public final class CommentPageRefreshListener implements Function1<PageRefreshLayout, Unit> {

    public final NewsDetailActivity activity;

    public CommentPageRefreshListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(PageRefreshLayout layout) {
        // The article id and type come from the launching intent; a missing extra is passed on as
        // null.
        if (AppExtendKt.isNetworkAvailable(activity)) {
            // The article's own comments: no comment id.
            activity.getMViewModel().articleDetailComments(layout.getIndex(),
                    activity.getIntent().getStringExtra("id"),
                    activity.getIntent().getStringExtra("type"), "");
        } else {
            // success false marks the load as failed, and hasMore true keeps loading enabled so
            // that a later pull can retry.
            layout.finish(false, true);
        }
        return Unit.INSTANCE;
    }
}
