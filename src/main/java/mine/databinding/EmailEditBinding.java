/*
 * Exposes the views of the email edit layout as public final fields: two EditTexts, two tip
 * TextViews and an included title binding. It also offers static factories that create the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both with LayoutRes.mine_layout_activity_email_edit. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so a concrete subclass maps the views from the layout and hands them to the constructor.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import login.databinding.LoginLayoutTitleBinding;

public abstract class EmailEditBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final LoginLayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvEmailTip;
    @NonNull
    public final TextView tvCodeTip;

    /**
     * Only keeps the view references. The superclass gets the binding component, the root view and
     * the count of local fields the binding observes.
     */
    public EmailEditBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etEmail
        , EditText etVerifyCode
        , LoginLayoutTitleBinding titleLayout
        , TextView tvEmailTip
        , TextView tvCodeTip
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.etVerifyCode = etVerifyCode;
        this.titleLayout = titleLayout;
        this.tvEmailTip = tvEmailTip;
        this.tvCodeTip = tvCodeTip;
    }

    @NonNull
    public static EmailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the layout id is what lets the data binding runtime pick the concrete binding
        // class that matches this layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_email_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmailEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its own hierarchy.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_email_edit, null, false, bindingComponent);
    }
    @NonNull
    public static EmailEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding the runtime maps to this layout for the given view, cast to this
        // abstract type.
        return (EmailEditBinding)ViewDataBinding.bind(bindingComponent, view, LayoutRes.mine_layout_activity_email_edit);
    }
}
