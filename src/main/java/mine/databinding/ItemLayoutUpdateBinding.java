/*
 * Binding type for the update item layout, holding one text view and a String variable named sdb.
 * Subclasses implement setSdb to store the value and schedule a rebind that writes it into tvSdb;
 * getSdb returns whatever was last stored. The static inflate and bind overloads add
 * DataBindingUtil's default component where none is given and pass the item layout resource to the
 * data binding library.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;

public abstract class ItemLayoutUpdateBinding extends ViewDataBinding {

    public final TextView tvSdb;

    /**
     * Last value given to setSdb, read by the subclass's executeBindings; null until set.
     */
    public String sdb;

    public ItemLayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvSdb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSdb = tvSdb;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind, otherwise the text
     * view keeps its old text.
     */
    public abstract void setSdb(String sdb);

    public String getSdb() {
        return sdb;
    }

    /**
     * attachToRoot is usually false for list items, leaving the adapter to attach the view.
     */
    public static ItemLayoutUpdateBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLayoutUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casting works only because this layout resource maps to a binding of this type.
     */
    @Deprecated
    public static ItemLayoutUpdateBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component) {
        return (ItemLayoutUpdateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_item_layout_update, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemLayoutUpdateBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemLayoutUpdateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_item_layout_update, null, false, component);
    }

    /**
     * Binds an item view already inflated from this layout.
     */
    public static ItemLayoutUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutUpdateBinding bind(View view, Object component) {
        return (ItemLayoutUpdateBinding) ViewDataBinding.bind(component, view, LayoutRes.mine_item_layout_update);
    }
}
