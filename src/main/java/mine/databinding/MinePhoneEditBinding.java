/*
 * Declares the typed view holder for the phone-change layout. It exposes two EditTexts, three
 * TextViews and the nested binding of an included login title layout. Static inflate and bind
 * factories resolve through ViewDataBinding using LayoutRes.mine_layout_activity_phone_edit and
 * cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MinePhoneEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText newCodeEdit;
    @NonNull
    public final EditText newPhoneEdit;
    /**
     * Nested binding for the included title layout. The subclass forwards invalidation, rebinding
     * and the lifecycle owner to it, so code reaches the title's views through this field.
     */
    @NonNull
    public final LoginLayoutTitleBinding titleInclude;

    @NonNull
    public final TextView completeText;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final TextView oldPhoneText;

    /**
     * tvComplete, tvGetCode and tvOldPhone are stored as completeText, getCodeText and
     * oldPhoneText. The edit fields and titleInclude keep their names.
     */
    public MinePhoneEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText newCodeEdit, EditText newPhoneEdit,
            LoginLayoutTitleBinding titleInclude, TextView tvComplete, TextView tvGetCode,
            TextView tvOldPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newCodeEdit = newCodeEdit;
        this.newPhoneEdit = newPhoneEdit;
        this.titleInclude = titleInclude;
        this.completeText = tvComplete;
        this.getCodeText = tvGetCode;
        this.oldPhoneText = tvOldPhone;
    }


    @NonNull
    public static MinePhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MinePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is created detached, with no container layout params.
        return (MinePhoneEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_phone_edit, null, false, component);
    }


    @NonNull
    public static MinePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the parent supply layout params. attachToRoot controls whether the root is added to
        // it now.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MinePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path uses this one layout id.
        return (MinePhoneEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_phone_edit, root, attachToRoot, component);
    }


    public static MinePhoneEditBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MinePhoneEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by mine_layout_activity_phone_edit, so the view should come from
        // that layout. The result is cast to this type.
        return (MinePhoneEditBinding)bind(component, view, LayoutRes.mine_layout_activity_phone_edit);
    }
}
