package app.comment;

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
public final class CommentToastRunnable implements Runnable {

    /**
     * type decides how target and arg are cast. 0 is a CommentDetailFragment with toast text, 1 is
     * a CommentInputDialog with the view to focus. Any other value is an i7.BaseFragment with
     * toast text. A mismatch throws ClassCastException.
     */
    private final int type;
    private final Object target;
    private final Object arg;

    public CommentToastRunnable(Fragment target, Object arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Fragment fragment = (Fragment) target;
                CommentDetailFragment this$0 = (CommentDetailFragment) fragment;
                String $toast = (String) arg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($toast, "$toast");
                // Needs the fragment to be attached, because a null activity makes building the
                // toast and inflating its layout fail.
                Toast toast = new Toast(this$0.getActivity());
                View inflate = LayoutInflater.from(this$0.getActivity()).inflate(LayoutIds.support_layout_toast_custom, null);
                ((TextView) inflate.findViewById(ViewIds.tv_toast_custom)).setText($toast);
                toast.setView(inflate);
                // 17 is Gravity.CENTER, so the toast appears mid-screen.
                toast.setGravity(17, 0, 0);
                toast.show();
                break;
            case 1:
                CommentInputDialog this$02 = (CommentInputDialog) target;
                View $view = (View) arg;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                InputMethodManager inputMethodManager = this$02.inputMethodManager;
                Intrinsics.checkNotNull(inputMethodManager);
                // Flag 2 is SHOW_FORCED, so the keyboard stays up until it is hidden explicitly.
                inputMethodManager.showSoftInput($view, 2);
                break;
            default:
                i7.BaseFragment baseFragment = (i7.BaseFragment) target;
                i7.BaseFragment this$03 = baseFragment;
                String $toa = (String) arg;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($toa, "$toast");
                Toast baseToast = new Toast(this$03.getMContext());
                View baseInflate = LayoutInflater.from(this$03.getMContext()).inflate(LayoutIds.support_layout_toast_custom, null);
                ((TextView) baseInflate.findViewById(ViewIds.tv_toast_custom)).setText($toa);
                baseToast.setView(baseInflate);
                baseToast.setGravity(17, 0, 0);
                baseToast.show();
        }
    }
}
