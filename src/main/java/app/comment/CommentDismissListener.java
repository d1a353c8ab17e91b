/*
 * Serves as the reply dialog's dismiss callback and passes the fragment's activity and tvReply
 * view to CommonUtils.closeKey.
 */
package app.comment;

import android.content.DialogInterface;

import com.ck.baseresoure.CommonUtils;

/**
 * When the reply input closes, the keyboard is closed too.
 */
public final class CommentDismissListener implements DialogInterface.OnDismissListener {

    public final CommentDetailFragment fragment;

    public CommentDismissListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Either value can be null once the fragment is detached or before its binding is set, and
        // the dismissal then does nothing.
        if (fragment.getActivity() != null && fragment.binding != null) {
            CommonUtils.closeKey(fragment.getActivity(), fragment.binding.tvReply);
        }
    }
}
