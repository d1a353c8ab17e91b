/*
 * Concrete binding for the my-news layout, with no variables or observed fields. The constructor
 * maps the tree into ten slots by id, passes the typed views to the parent in its parameter order,
 * tags the root and marks everything dirty. Rebinding only clears dirtyFlags, because nothing is
 * bound by expression.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.api.ViewIds;

public class MineNewsMyBindingImpl extends MineNewsMyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Nine ids fill slots 1 to 9 after the root's slot 0, which is why mapBindings is asked for 10
     * slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.cl_title, 1);
        viewIdMap.put(ViewIds.iv_back, 2);
        viewIdMap.put(ViewIds.tv_right, 3);
        viewIdMap.put(ViewIds.magic_my_news, 4);
        viewIdMap.put(ViewIds.vp_my_news, 5);
        viewIdMap.put(ViewIds.cl_bottom, 6);
        viewIdMap.put(ViewIds.tv_clear, 7);
        viewIdMap.put(ViewIds.view_line, 8);
        viewIdMap.put(ViewIds.tv_delete, 9);
    }

    /**
     * Starts with all bits set (-1L), so the binding counts as dirty until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public MineNewsMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private MineNewsMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. cl_bottom is slot 6 and becomes
        // bottomLayout, iv_back is slot 2 and becomes backImage, magic_my_news is slot 4 and
        // vp_my_news is slot 5. The 0 is the local observed-field count.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (ViewPager) bindings[5]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The tag lets a later lookup on this root find this binding instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces one initial rebind pass after construction.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind amounts to clearing the flags.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1 as the single dirty marker, and requestRebind schedules the pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever marks the binding dirty.
        return false;
    }
}
