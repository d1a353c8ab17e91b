/*
 * Declares the binding for a news list item without an image. It holds public final fields for the
 * root, the checked icon and three text views, plus the bindable UserNewsList in sdb. The static
 * inflate and bind overloads go through ViewDataBinding with
 * LayoutRes.mine_layout_item_my_shc_no_img, using DataBindingUtil.getDefaultComponent() when no
 * component is given. setSdb is abstract: the concrete binding stores the item, observes it and
 * schedules the rebind.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.LayoutRes;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_mine.bean.UserNewsList;

public abstract class NewsItemNoImgBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final SimpleDraweeView ivChecked;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    public UserNewsList sdb;

    /**
     * Keeps the view references the subclass mapped from the layout. The base class receives the
     * component, the root and the number of observed local fields.
     */
    public NewsItemNoImgBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRoot
        , SimpleDraweeView ivChecked
        , LinearLayoutCompat llDz
        , LinearLayoutCompat llFx
        , LinearLayoutCompat llPl
        , LinearLayoutCompat llShc
        , TextView tvSource
        , TextView tvTime
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivChecked = ivChecked;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the item in sdb and request a rebind, because getSdb and the
     * bindings read that field.
     */
    public abstract void setSdb(@Nullable UserNewsList Sdb);

    @Nullable
    public UserNewsList getSdb() {
        // Returns whatever setSdb last stored, which may be null.
        return sdb;
    }

    @NonNull
    public static NewsItemNoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemNoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_item_my_shc_no_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsItemNoImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemNoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to
        // its own hierarchy.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_item_my_shc_no_img, null, false, bindingComponent);
    }
    @NonNull
    public static NewsItemNoImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemNoImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding the runtime maps to this layout for the given view, cast to this
        // abstract type.
        return (NewsItemNoImgBinding)ViewDataBinding.bind(bindingComponent, view, LayoutRes.mine_layout_item_my_shc_no_img);
    }
}
