/*
 * Declares the typed view holder for the my-news layout. It holds a back image, a right-hand text,
 * a MagicIndicator, a ViewPager, a bottom ConstraintLayout and clear and delete texts. Static
 * inflate and bind factories resolve through ViewDataBinding using
 * LayoutRes.mine_layout_activity_news_my and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept one.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.api.LayoutRes;

public abstract class MineNewsMyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter names differ from the field names. constraintLayout becomes bottomLayout and
     * imageView becomes backImage. tvClear, tvDelete and tvRight become clearText, deleteText and
     * rightText. magicIndicator and viewPager keep their names.
     */
    public MineNewsMyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout,
            ConstraintLayout cl_title, ImageView imageView,
            MagicIndicator magicIndicator, TextView tvClear,
            TextView tvDelete, TextView tvRight, View view,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = constraintLayout;
        this.backImage = imageView;
        this.magicIndicator = magicIndicator;
        this.clearText = tvClear;
        this.deleteText = tvDelete;
        this.rightText = tvRight;
        this.viewPager = viewPager;
    }


    @NonNull
    public static MineNewsMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut. The delegate inflates with no parent, so the root starts
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineNewsMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root without container layout params
        // until the caller adds it somewhere.
        return (MineNewsMyBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_news_my, null, false, component);
    }


    @NonNull
    public static MineNewsMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the parent lets the root's layout params come from it. attachToRoot decides
        // whether it is also added immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static MineNewsMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflate paths share this layout id, so the fields always refer to views of the same
        // tree.
        return (MineNewsMyBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.mine_layout_activity_news_my, root, attachToRoot, component);
    }


    public static MineNewsMyBinding bind(@NonNull View view) {
        // For a view that was inflated elsewhere; it creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineNewsMyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from mine_layout_activity_news_my, since that id drives
        // the lookup. The result is cast to this type.
        return (MineNewsMyBinding)bind(component, view, LayoutRes.mine_layout_activity_news_my);
    }
}
