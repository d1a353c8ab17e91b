/*
 * Exposes typed view references for the version info layout and static factories to inflate or
 * bind it. Each overload without a component adds DataBindingUtil's default component and forwards
 * to the component-taking version. That version hands the layout resource to the data binding
 * library and casts what comes back to this abstract type.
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
import login.databinding.LoginLayoutTitleBinding;

public abstract class ActivityVersionInfoBinding extends ViewDataBinding {

    public final ConstraintLayout clUpdate;
    /**
     * Nested binding of the included title layout, built and linked by the concrete subclass.
     */
    public final LoginLayoutTitleBinding includedLoginTitle;
    public final ImageView ivVersionInfo;
    public final TextView tvAgreement;
    public final TextView tvPolicy;
    public final TextView tvVersion;
    public final TextView tvVersionUp;

    /**
     * Arguments are positional: the subclass passes array entries in this exact order, and several
     * are the same type (four TextViews, two ImageViews), so reordering parameters would wire the
     * wrong views without a compile error.
     */
    public ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clUpdate, LoginLayoutTitleBinding includedLoginTitle,
                                      ImageView ivRight, ImageView ivVersionInfo,
                                      TextView tvAgreement, TextView tvPolicy,
                                      TextView tvVersion, TextView tvVersionUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUpdate = clUpdate;
        this.includedLoginTitle = includedLoginTitle;
        this.ivVersionInfo = ivVersionInfo;
        this.tvAgreement = tvAgreement;
        this.tvPolicy = tvPolicy;
        this.tvVersion = tvVersion;
        this.tvVersionUp = tvVersionUp;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only measured against its
     * layout params.
     */
    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casting the library's result relies on the version info layout resource producing a binding
     * of this type.
     */
    @Deprecated
    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVersionInfoBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.mine_layout_activity_version_info, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityVersionInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityVersionInfoBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.mine_layout_activity_version_info, null, false, component);
    }

    /**
     * Looks up or creates the binding for a view already inflated from this layout, using the
     * default component.
     */
    public static ActivityVersionInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVersionInfoBinding bind(View view, Object component) {
        return (ActivityVersionInfoBinding) ViewDataBinding.bind(component, view,
                LayoutRes.mine_layout_activity_version_info);
    }
}
