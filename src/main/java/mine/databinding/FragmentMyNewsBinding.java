/*
 * Holds typed references to the refresh layout and list of the my news fragment layout, plus
 * static factories that inflate or bind it. Overloads without a component add DataBindingUtil's
 * default component and forward to versions that hand the layout resource to the data binding
 * library and cast the result to this type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import app.api.LayoutRes;

public abstract class FragmentMyNewsBinding extends ViewDataBinding {

    /**
     * BRV's PageRefreshLayout that wraps the list for pull-to-refresh and paging.
     */
    public final PageRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies both views in this order: refresh layout first, then the list.
     */
    public FragmentMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }


    /**
     * attachToRoot true adds the layout to root; false only borrows root's layout params, the
     * usual choice inside a fragment.
     */
    public static FragmentMyNewsBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent, so the root view gets no parent layout params.
     */
    public static FragmentMyNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyNewsBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMyNewsBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.mine_layout_fragment_my_news, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and no attaching.
     */
    @Deprecated
    public static FragmentMyNewsBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMyNewsBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.mine_layout_fragment_my_news, null, false, component);
    }

    /**
     * Binds a view already inflated from the my news layout, using the default component.
     */
    public static FragmentMyNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyNewsBinding bind(View view, Object component) {
        return (FragmentMyNewsBinding) ViewDataBinding.bind(component, view,
                LayoutRes.mine_layout_fragment_my_news);
    }
}
