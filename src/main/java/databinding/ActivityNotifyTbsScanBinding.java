/*
 * Holds a FrameLayout and the binding of an included title bar for one layout. Both are final and
 * are set once through the protected constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import supportbinding.TitleBarBinding;

public abstract class ActivityNotifyTbsScanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDocument;
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * The subclass passes the frame and the title bar binding in this order.
     */
    protected ActivityNotifyTbsScanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDocument, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDocument = flDocument;
        this.titleBar = titleBar;
    }
}
