/*
 * Confirm handler of the delete prompt. It holds the comment id chosen in the action dialog and,
 * on confirm, asks the view model to remove that comment.
 */
package newsdetail;

import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_support.dialog.CommonDialog;

/**
 * Confirmed: the comment with this id is removed and the dialog closes.
 */
public final class DeleteSureClickListener implements CommonDialog.OnSureClickListener {

    public final NewsDetailActivity activity;
    public final int commentId;
    public final CommonDialog dialog;

    public DeleteSureClickListener(NewsDetailActivity activity, int commentId, CommonDialog dialog) {
        this.activity = activity;
        this.commentId = commentId;
        this.dialog = dialog;
    }

    @Override
    public void onSureClick() {
        // The dialog is dismissed once removeComments returns, whatever that call does.
        activity.getMViewModel().removeComments(commentId);
        dialog.dismiss();
    }
}
