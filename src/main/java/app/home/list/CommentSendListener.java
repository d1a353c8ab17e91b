package app.home.list;

import com.hrm.module_home.ui.NewsDetailActivity;

import app.comment.CommentInputDialog;

/**
 * Posts the dialog's text as a comment using the reply ids and level fixed when this listener was
 * created.
 */
public final class CommentSendListener implements CommentInputDialog.SendListener {

    public final NewsDetailActivity activity;
    public final int replyId;
    public final int replyToId;
    public final int replyLevel;

    public CommentSendListener(NewsDetailActivity activity, int replyId, int replyToId, int replyLevel) {
        this.activity = activity;
        this.replyId = replyId;
        this.replyToId = replyToId;
        this.replyLevel = replyLevel;
    }

    @Override
    public void onSend(String content) {
        // newsDetail must be set when onSend runs, because its id and hand type are read here.
        activity.getMViewModel().addComment(
                activity.newsDetail.getId(),
                activity.newsDetail.getHandType(),
                content,
                replyId,
                replyToId,
                replyLevel);
    }

}
