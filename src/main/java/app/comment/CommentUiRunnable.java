/*
 * Runs one of three deferred UI steps picked by type: a centred custom toast for a
 * CommentDetailFragment, a centred custom toast for an i7.BaseFragment by default, or showing the
 * keyboard for a CommentInputDialog field. One class serves all three, so callers post it with a
 * target, an argument and a type. The Intrinsics calls throw when a value that must be non-null is
 * null.
 */
package app.comment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import g7.LayoutIds;
import g7.ViewIds;

/**
 * 任务回调式封装
 */
public final class CommentUiRunnable implements Runnable {

    /**
     * type decides how target and arg are cast. 0 is a CommentDetailFragment with toast text, 1 is
     * a CommentInputDialog with the view to focus. Any other value is an i7.BaseFragment with
     * toast text. A mismatch throws ClassCastException.
     */
    private final int type;
    private final Object target;
    private final Object arg;

    /**
     * target is stored untyped and cast only in run, so a wrong type fails when the task runs, not
     * when it is built.
     */
    public CommentUiRunnable(Fragment target, Object arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any value other than 0 and 1 reaches default, so a mistyped type is treated as the
        // base-fragment toast.
        switch (type) {
            case 0:
                CommentDetailFragment detailFragment = (CommentDetailFragment) target;
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$toast");
                // Needs the fragment to be attached, because a null activity makes building the
                // toast and inflating its layout fail.
                Toast toast = new Toast(detailFragment.getActivity());
                View toastView = LayoutInflater.from(detailFragment.getActivity()).inflate(LayoutIds.support_layout_toast_custom, null);
                ((TextView) toastView.findViewById(ViewIds.tv_toast_custom)).setText(text);
                toast.setView(toastView);
                // The toast appears mid-screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                // No duration is set, so the toast uses the Toast default duration.
                toast.show();
                break;
            case 1:
                CommentInputDialog dialog = (CommentInputDialog) target;
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                InputMethodManager inputMethodManager = dialog.inputMethodManager;
                // Throws when the manager is null, which happens if getSystemService returned null
                // or the field was never set.
                Intrinsics.checkNotNull(inputMethodManager);
                // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                break;
            default:
                i7.BaseFragment baseFragment = (i7.BaseFragment) target;
                String baseText = (String) arg;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseText, "$toast");
                // This branch gets its context from getMContext; otherwise it repeats case 0 step
                // for step.
                Toast baseToast = new Toast(baseFragment.getMContext());
                View baseToastView = LayoutInflater.from(baseFragment.getMContext()).inflate(LayoutIds.support_layout_toast_custom, null);
                ((TextView) baseToastView.findViewById(ViewIds.tv_toast_custom)).setText(baseText);
                baseToast.setView(baseToastView);
                baseToast.setGravity(Gravity.CENTER, 0, 0);
                baseToast.show();
        }
    }
}
