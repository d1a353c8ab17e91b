/*
 * Abstract base for the search-history layout's binding; it holds no view fields and passes every
 * constructor argument straight to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_search_history. */
public abstract class LayoutSearchHistoryBinding extends ViewDataBinding {

    protected LayoutSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
