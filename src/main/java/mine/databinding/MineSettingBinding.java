/*
 * Declares the typed view holder for the settings layout. It exposes seven ConstraintLayout rows,
 * the nested binding of an included login title layout, a version ImageView and a clear-cache
 * TextView. Static inflate and bind factories resolve through ViewDataBinding using
 * LayoutRes.mine_layout_activity_setting and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import login.databinding.LoginLayoutTitleBinding;

public abstract class MineSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout accountSecurityLayout;
    @NonNull
    public final ConstraintLayout agreementLayout;
    @NonNull
    public final ConstraintLayout clearCacheLayout;
    @NonNull
    public final ConstraintLayout editProfileLayout;
    @NonNull
    public final ConstraintLayout exitLayout;
    @NonNull
    public final ConstraintLayout policyLayout;
    @NonNull
    public final ConstraintLayout versionInfoLayout;
    /**
     * Nested binding for the included title layout. The subclass forwards invalidation, rebinding
     * and lifecycle to it.
     */
    @NonNull
    public final LoginLayoutTitleBinding titleInclude;

    @NonNull
    public final ImageView versionInfoIcon;
    @NonNull
    public final TextView clearCacheText;

    /**
     * Each cl-prefixed parameter is stored under a longer field name. For example,
     * clAccountSecurity becomes accountSecurityLayout and clVersionInfo becomes versionInfoLayout.
     * ivVersionInfo becomes versionInfoIcon and tvClearCache becomes clearCacheText.
     */
    public MineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAccountSecurity, ConstraintLayout clAgreement,
            ConstraintLayout clClearCache, ConstraintLayout clEditProfile, ConstraintLayout clExit,
            ConstraintLayout clPolicy, ConstraintLayout clVersionInfo,
            LoginLayoutTitleBinding titleInclude, ImageView ivVersionInfo, TextView lineView,
            TextView tvClearCache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSecurityLayout = clAccountSecurity;
        this.agreementLayout = clAgreement;
        this.clearCacheLayout = clClearCache;
        this.editProfileLayout = clEditProfile;
        this.exitLayout = clExit;
        this.policyLayout = clPolicy;
        this.versionInfoLayout = clVersionInfo;
        this.titleInclude = titleInclude;
        this.versionInfoIcon = ivVersionInfo;
        this.clearCacheText = tvClearCache;
    }


    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, so the root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller places getRoot() into a container
        // itself.
        return (MineSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_setting, null, false, component);
    }


    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params. attachToRoot decides whether the root is added to it
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path uses the same settings layout id.
        return (MineSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_setting, root, attachToRoot, component);
    }


    public static MineSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by mine_layout_activity_setting, so the view must come from that
        // layout.
        return (MineSettingBinding)bind(component, view, LayoutRes.mine_layout_activity_setting);
    }
}
