/*
 * Holds the progress bar, the X5SdbWebView and the included web title bar binding of one layout.
 * All are final and set once through the protected constructor.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.hrm.sdb.ui.X5SdbWebView;
import supportbinding.LayoutTitleWebBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LayoutTitleWebBinding titleBar;
    @NonNull
    public final X5SdbWebView webView;

    /**
     * The order progress bar, title bar, web view must match what the subclass passes from its
     * mapped slots.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LayoutTitleWebBinding titleBar, X5SdbWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
