/*
 * Bottom-sheet dialog offered for a comment, with delete, copy and cancel buttons. Delete is only
 * shown when the constructor's flag says the comment belongs to the logged-in user. Each button
 * gets a click listener object that is given the dialog itself. The callbacks for delete and copy
 * are held in the public `listener`, set through `setOnDelOrCopyClickListener`.
 */
package com.hrm.module_home.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.hrm.module_home.R;

import app.comment.CopyCommentClickListener;
import app.comment.DeleteCommentClickListener;
import app.comment.DismissDialogClickListener;

/**
 * Bottom sheet of a long-pressed comment: delete (only for the user's own comment), copy, cancel.
 */
public class CommentDelOrCopyDialog extends Dialog {

    /**
     * Null until the setter is called.
     */
    public OnDelOrCopyClickListener listener;

    public CommentDelOrCopyDialog(Activity activity, boolean isLoginUser) {
        super(activity);
        // Must come before `setContentView`, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home_dialog_del_or_copy);
        Window window = getWindow();
        // Pins the window to the bottom edge at full width, with its height following the content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvDelete = findViewById(R.id.tvDelete);
        TextView tvCopy = findViewById(R.id.tvCopy);
        TextView tvCancel = findViewById(R.id.tvCancel);
        // GONE rather than INVISIBLE, so copy and cancel move up into its space.
        tvDelete.setVisibility(isLoginUser ? View.VISIBLE : View.GONE);
        // Every button gets 300L, the button itself and this dialog.
        tvDelete.setOnClickListener(new DeleteCommentClickListener(300L, tvDelete, this));
        tvCopy.setOnClickListener(new CopyCommentClickListener(300L, tvCopy, this));
        tvCancel.setOnClickListener(new DismissDialogClickListener(300L, tvCancel, this));
    }

    public void setOnDelOrCopyClickListener(OnDelOrCopyClickListener listener) {
        this.listener = listener;
    }

    public interface OnDelOrCopyClickListener {
        void onDelClick();

        void onCopyClick();
    }
}
