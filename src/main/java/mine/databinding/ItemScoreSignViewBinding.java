/*
 * Typed binding and static factories for the score sign item layout. The constructor keeps only
 * clMain as a field. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to versions that pass the score sign item layout resource to the
 * data binding library and cast the result.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;

public abstract class ItemScoreSignViewBinding extends ViewDataBinding {

    /**
     * The root layout of the item, which the concrete subclass passes as bindings[0].
     */
    public final ConstraintLayout clMain;

    /**
     * Parameters are positional; the subclass passes the root first, then the inner layout, icon,
     * date text and score text in that order.
     */
    public ItemScoreSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clMain, ConstraintLayout ctlScore,
                                    ImageView ivScoreIcon, TextView tvItemDate, TextView tvItemScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
    }

    /**
     * For list rows, attachToRoot is normally false so the adapter attaches the view itself.
     */
    public static ItemScoreSignViewBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so root-level layout params from the layout file are not applied.
     */
    public static ItemScoreSignViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreSignViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        // The cast depends on this layout resource producing a binding of this type.
        return (ItemScoreSignViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_item_score_sign_view, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemScoreSignViewBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemScoreSignViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_item_score_sign_view, null, false, component);
    }

    /**
     * Wraps an already inflated row view using the default component.
     */
    public static ItemScoreSignViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a view from a different layout would make this cast fail.
     */
    @Deprecated
    public static ItemScoreSignViewBinding bind(View view, Object component) {
        return (ItemScoreSignViewBinding) ViewDataBinding.bind(component, view, LayoutRes.mine_item_score_sign_view);
    }
}
