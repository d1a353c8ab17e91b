/*
 * Declares the typed view holder for the version-update layout. It exposes a RecyclerView and
 * three TextViews as final fields. Static inflate and bind factories resolve through
 * ViewDataBinding using LayoutRes.mine_layout_version_update and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LayoutRes;

public abstract class MineVersionUpdateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancelUpText;
    @NonNull
    public final TextView updateText;
    @NonNull
    public final TextView versionText;

    /**
     * Only four of the arguments are kept. recyclerView keeps its name, while tvCancel, tvUpdate
     * and tvVersion are stored as cancelUpText, updateText and versionText.
     */
    public MineVersionUpdateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View lineView, ImageView imageView, View lineView0,
            RecyclerView recyclerView, TextView tvCancel, TextView tvUpdate,
            TextView tvVersion, TextView tvVersionTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelUpText = tvCancel;
        this.updateText = tvUpdate;
        this.versionText = tvVersion;
    }


    @NonNull
    public static MineVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, so the root begins detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent with attachToRoot false means no container layout params until the
        // caller adds the root.
        return (MineVersionUpdateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_version_update, null, false, component);
    }


    @NonNull
    public static MineVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent lets the root's layout params be resolved. attachToRoot controls whether it
        // is added immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Each inflate variant uses this one layout id.
        return (MineVersionUpdateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_version_update, root, attachToRoot, component);
    }


    public static MineVersionUpdateBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineVersionUpdateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup uses mine_layout_version_update, so the view is expected to come from that
        // layout. The result is cast to this type.
        return (MineVersionUpdateBinding)bind(component, view, LayoutRes.mine_layout_version_update);
    }
}
