/*
 * Abstract base for the hot-search layout's binding; it declares no views and only forwards
 * construction to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_search_hot. */
public abstract class LayoutSearchHotBinding extends ViewDataBinding {

    protected LayoutSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
