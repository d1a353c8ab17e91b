package app.home.list;

import com.hrm.module_home.ui.NewsDetailActivity;

import app.comment.CommentInputDialog;

/**
 * Posts the dialog's text as a comment at the level, comment and user fixed when this listener was
 * created.
 */
public final class CommentSendListener implements CommentInputDialog.SendListener {

    public final NewsDetailActivity activity;
    public final int levels;
    public final int commentId;
    public final int replyUserId;

    public CommentSendListener(NewsDetailActivity activity, int levels, int commentId, int replyUserId) {
        this.activity = activity;
        this.levels = levels;
        this.commentId = commentId;
        this.replyUserId = replyUserId;
    }

    @Override
    public void onSend(String content) {
        // newsDetail must be set when onSend runs, because its id and hand type are read here.
        activity.getMViewModel().addComment(
                activity.newsDetail.getId(),
                activity.newsDetail.getHandType(),
                content,
                levels,
                commentId,
                replyUserId);
    }

}
