/*
 * Abstract base for the letter-index layout's binding; it has no view fields and just calls the
 * ViewDataBinding constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_search_letter. */
public abstract class LayoutSearchLetterBinding extends ViewDataBinding {

    protected LayoutSearchLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
