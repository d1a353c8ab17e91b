/*
 * Holds typed references to the views of the account security layout and offers static factories
 * that inflate or bind that layout through the data binding library. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the component-taking
 * versions. Those pass the layout resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this abstract type, so callers receive whatever
 * concrete subclass the library supplies for this layout.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import login.databinding.LoginLayoutTitleBinding;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {

    public final ConstraintLayout clFirstItem;
    public final ConstraintLayout clSecondItem;
    public final ConstraintLayout clThirdItem;

    /**
     * Binding object of the included title layout; the title's views are reached through this
     * nested binding rather than as direct fields here.
     */
    public final LoginLayoutTitleBinding includedLoginTitle;

    public final TextView tvFirstValue;
    public final TextView tvSecondValue;

    /**
     * Only stores the view references it is handed; the caller resolves them from the inflated
     * hierarchy, and _localFieldCount tells the base class how many observable local fields to
     * track.
     */
    public ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout clFirstItem,
                                          ConstraintLayout clSecondItem,
                                          ConstraintLayout clThirdItem,
                                          LoginLayoutTitleBinding includedLoginTitle,
                                          TextView tvFirstValue,
                                          TextView tvSecondValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFirstItem = clFirstItem;
        this.clSecondItem = clSecondItem;
        this.clThirdItem = clThirdItem;
        this.includedLoginTitle = includedLoginTitle;
        this.tvFirstValue = tvFirstValue;
        this.tvSecondValue = tvSecondValue;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is returned
     * unattached; with true it is added to root.
     */
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params and is attached
     * nowhere.
     */
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // The cast holds only because this layout resource maps to a binding of this type; pairing
        // another layout here would throw ClassCastException at runtime.
        return (ActivityAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_account_security,
                root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_account_security,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as one set as an activity's content
     * view, instead of inflating a new one.
     */
    public static ActivityAccountSecurityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSecurityBinding bind(View view, Object component) {
        return (ActivityAccountSecurityBinding) ViewDataBinding.bind(component, view, LayoutRes.mine_layout_activity_account_security);
    }
}
