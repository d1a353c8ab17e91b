/*
 * Handles the two buttons of the comment action dialog. It holds the comment and the dialog from
 * construction, so each button acts on that comment and then closes the dialog.
 */
package newsdetail;

import com.hrm.module_home.bean.CommentListBean;
import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_home.view.CommentDelOrCopyDialog;

import app.clipboard.ClipboardHelper;

/**
 * Delete asks for a confirmation first; copy puts the comment's text on the clipboard. Either way
 * the dialog closes.
 */
public final class DelOrCopyClickListener implements CommentDelOrCopyDialog.OnDelOrCopyClickListener {

    public final NewsDetailActivity activity;
    public final CommentListBean bean;
    public final CommentDelOrCopyDialog dialog;

    public DelOrCopyClickListener(NewsDetailActivity activity, CommentListBean bean, CommentDelOrCopyDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onDelClick() {
        // Removal itself waits for the confirmation dialog; only the id of the comment's data is
        // passed on.
        activity.showDelTipDialog(bean.getData().getId());
        dialog.dismiss();
    }

    @Override
    public void onCopyClick() {
        ClipboardHelper.copyTextToClip(activity, bean.getData().getContents(), "已复制");
        dialog.dismiss();
    }
}
