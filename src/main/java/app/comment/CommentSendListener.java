/*
 * Connects the input dialog's send event to the fragment's view model addComment call.
 */
package app.comment;

/**
 * Posts the dialog's text as a reply, at the level, comment and user fixed when this listener was
 * created.
 */
public final class CommentSendListener implements CommentInputDialog.SendListener {

    public final CommentDetailFragment fragment;
    public final int levels;
    public final int commentId;
    public final int replyUserId;

    public CommentSendListener(CommentDetailFragment fragment, int levels, int commentId, int replyUserId) {
        this.fragment = fragment;
        this.levels = levels;
        this.commentId = commentId;
        this.replyUserId = replyUserId;
    }

    @Override
    public void onSend(String content) {
        // articleId and articleType are read when the user sends, not when the listener is built,
        // so they follow the fragment's current values.
        fragment.viewModel.addComment(fragment.articleId, fragment.articleType, content, levels, commentId, replyUserId);
    }
}
