/*
 * Abstract data binding for the news detail screen. It exposes the back button frame, the state
 * layout, the web view and the detail list as final fields, each filled once by the subclass
 * constructor from the views found in the layout.
 */
package o5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hrm.module_support.view.SdbWebView;

/** Binding of layout activity_news_detail. */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    public final FrameLayout back;
    public final StateLayout state;
    public final SdbWebView webView;
    public final RecyclerView rvDetail;

    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout back, StateLayout state, SdbWebView webView, RecyclerView rvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.state = state;
        this.webView = webView;
        this.rvDetail = rvDetail;
    }
}
