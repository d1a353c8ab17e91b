/*
 * Typed view holder and factory set for the mine fragment layout. The constructor copies the view
 * references supplied by the concrete subclass into public final fields that callers use directly.
 * The static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the component-taking versions, which pass this layout's resource to the
 * data binding library and cast the result.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.api.LayoutRes;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Final and public, so callers read views straight from the binding instead of calling
     * findViewById.
     */
    public final ImageView ivBgBg;
    public final ConstraintLayout clHead;
    public final ConstraintLayout clMyGrade;
    public final ConstraintLayout clMyScore;
    public final ConstraintLayout clTop;
    public final ImageView ivIconSet;
    /**
     * Fresco drawee view, which loads images through Fresco's pipeline rather than plain ImageView
     * calls.
     */
    public final SimpleDraweeView ivHead;
    public final ImageView ivLoginTip;
    public final LinearLayoutCompat llDz;
    public final LinearLayoutCompat llLsh;
    public final LinearLayoutCompat llPl;
    public final LinearLayoutCompat llShc;
    public final TextView tvGrade;
    public final TextView tvLoginTip;
    public final TextView tvName;
    public final TextView tvScore;
    public final TextView tvTask;

    /**
     * Arguments are positional and must match the order in which the subclass passes bindings
     * array entries; several neighbours share a type (five ConstraintLayouts, seven TextViews), so
     * a reordering would compile yet bind the wrong views.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivBgBg, ConstraintLayout clHead, ConstraintLayout clMyGrade,
                               ConstraintLayout clMyScore, ConstraintLayout clTop,
                               ImageView ivIconSet, ImageView iconTask, SimpleDraweeView ivHead,
                               ImageView ivLoginTip, LinearLayoutCompat llDz, LinearLayoutCompat llLsh,
                               LinearLayoutCompat llPl, LinearLayoutCompat llShc, ConstraintLayout rlComment,
                               TextView titleGrade, TextView titleScore, TextView tvGrade,
                               TextView tvLoginTip, TextView tvName, TextView tvScore, TextView tvTask) {
        // The base class receives the root and the local field count; the remaining lines only
        // copy references and do no view work.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgBg = ivBgBg;
        this.clHead = clHead;
        this.clMyGrade = clMyGrade;
        this.clMyScore = clMyScore;
        this.clTop = clTop;
        this.ivIconSet = ivIconSet;
        this.ivHead = ivHead;
        this.ivLoginTip = ivLoginTip;
        this.llDz = llDz;
        this.llLsh = llLsh;
        this.llPl = llPl;
        this.llShc = llShc;

        this.tvGrade = tvGrade;
        this.tvLoginTip = tvLoginTip;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTask = tvTask;
    }


    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout params
     * and leaves attaching to the caller, as a fragment's onCreateView expects.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view carries no parent layout params.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the next overload, both naming the mine fragment layout
     * resource.
     */
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.mine_layout_fragment_mine, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.mine_layout_fragment_mine, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout rather than inflating again.
     */
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only if the view was inflated from this same layout.
     */
    @Deprecated
    public static FragmentMineBinding bind(View view, Object component) {
        return (FragmentMineBinding) ViewDataBinding.bind(component, view,
                LayoutRes.mine_layout_fragment_mine);
    }
}
