/*
 * Lets the comment detail fragment refresh the news detail screen by calling refresh on the
 * screen's refresh layout.
 */
package app.home.list;

import com.hrm.module_home.ui.NewsDetailActivity;

import app.comment.CommentDetailFragment;

public final class NewsRefreshListener implements CommentDetailFragment.RefreshListener {

    public final NewsDetailActivity activity;

    public NewsRefreshListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.getBinding().refreshLayout.refresh();
    }

}
