/*
 * Abstract binding for the web page title bar. It exposes the back and close frames, the back icon
 * and the title text as non-null final fields, each assigned once by the subclass constructor from
 * the views found in the layout.
 */
package supportbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    protected LayoutTitleWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBack, FrameLayout flClose, ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBack = flBack;
        this.flClose = flClose;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
