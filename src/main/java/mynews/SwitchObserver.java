/*
 * LiveData observer for CommentFragment; the which code fixed at construction picks how the value
 * is read. Code 0 takes a Boolean and calls toggleClick when it is true while the list adapter is
 * in toggle mode. Code 1 refreshes when the Integer equals 0. Any other code refreshes when the
 * String equals "comment".
 */
package mynews;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class SwitchObserver<T> implements Observer<T> {
    public final int which;
    public final CommentFragment fragment;

    public SwitchObserver(CommentFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T obj) {
        switch (this.which) {
            case 0:
                Boolean isPlayCharge = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(isPlayCharge, "it");
                if (isPlayCharge.booleanValue()) {
                    RecyclerView rv = fragment.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
                    // When toggle mode is already off, a true value does nothing.
                    if (RecyclerUtilsKt.getBindingAdapter(rv).getToggleMode()) {
                        fragment.toggleClick();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null, and any number other than 0, are ignored; for example, 3 leaves the list
                // as it is.
                if (num != null && num.intValue() == 0) {
                    fragment.getBinding().refreshLayout.refresh();
                    return;
                }
                return;
            default:
                String event = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual is null-safe, so a null event is ignored rather than throwing.
                if (Intrinsics.areEqual(event, "comment")) {
                    fragment.getBinding().refreshLayout.refresh();
                    return;
                }
                return;
        }
    }
}
