/*
 * Declares the typed view holder for the name-editing layout. It exposes one EditText and three
 * TextViews as final fields and offers static inflate and bind factories. Each factory resolves
 * through ViewDataBinding using LayoutRes.mine_layout_activity_name_edit and casts the result to
 * this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;

public abstract class MineNameEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText editName;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView nameNumText;
    @NonNull
    public final TextView sureText;

    /**
     * Stores the views handed over by the subclass constructor. The parameter names differ from
     * the fields: tvCancel is stored as cancelText, tvNameNum as nameNumText and tvSure as
     * sureText.
     */
    public MineNameEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText editName, ImageView imageView,
            TextView tvCancel, TextView tvNameNum, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.cancelText = tvCancel;
        this.nameNumText = tvNameNum;
        this.sureText = tvSure;
    }


    @NonNull
    public static MineNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component. Because the delegate passes a null parent, the
        // inflated root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineNameEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container. The caller adds getRoot() to a view group itself.
        return (MineNameEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_name_edit, null, false, component);
    }


    @NonNull
    public static MineNameEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout params be resolved against it. attachToRoot
        // decides whether the root is also added to that parent right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineNameEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Same layout id as the other overloads, so every factory yields a binding over the same
        // view tree shape.
        return (MineNameEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_name_edit, root, attachToRoot, component);
    }


    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static MineNameEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineNameEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed to the lookup means the view is expected to come from
        // mine_layout_activity_name_edit. The result is cast to this type.
        return (MineNameEditBinding)bind(component, view, LayoutRes.mine_layout_activity_name_edit);
    }
}
