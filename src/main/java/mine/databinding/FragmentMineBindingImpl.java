/*
 * Concrete binding for the mine fragment layout, which has no variables, expressions or included
 * layouts. A static id table assigns each of 21 view ids a slot in a bindings array, with the root
 * at slot 0; the constructor fills the array with mapBindings and passes typed entries to the
 * parent. The only state is a dirty-flag word under synchronized(this): invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import app.api.ViewIds;
import androidx.databinding.library.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {


    /**
     * Maps view ids to bindings array indices 1 through 21; index 0 is the root, which needs no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bg_iv, 1);
        sViewsWithIds.put(ViewIds.cl_top, 2);
        sViewsWithIds.put(ViewIds.icon_set, 3);
        sViewsWithIds.put(ViewIds.cl_head, 4);
        sViewsWithIds.put(ViewIds.iv_head, 5);
        sViewsWithIds.put(ViewIds.tv_name, 6);
        sViewsWithIds.put(ViewIds.tv_login_tip, 7);
        sViewsWithIds.put(ViewIds.iv_login_tip, 8);
        sViewsWithIds.put(ViewIds.icon_task, 9);
        sViewsWithIds.put(ViewIds.tv_task, 10);
        sViewsWithIds.put(ViewIds.cl_my_score, 11);
        sViewsWithIds.put(ViewIds.title_score, 12);
        sViewsWithIds.put(ViewIds.tv_score, 13);
        sViewsWithIds.put(ViewIds.cl_my_grade, 14);
        sViewsWithIds.put(ViewIds.title_grade, 15);
        sViewsWithIds.put(ViewIds.tv_grade, 16);
        sViewsWithIds.put(ViewIds.rl_comment, 17);
        sViewsWithIds.put(ViewIds.ll_shc, 18);
        sViewsWithIds.put(ViewIds.ll_pl, 19);
        sViewsWithIds.put(ViewIds.ll_dz, 20);
        sViewsWithIds.put(ViewIds.ll_lsh, 21);
    }

    /**
     * All bits set until the constructor's invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0 plus the 21 ids in sViewsWithIds; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds, e.g. cl_head was put at 4 and bindings[4] is the
        // second view argument, clHead; local field count is 0 since nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[9], (SimpleDraweeView) bindings[5],
                (ImageView) bindings[8], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[21],
                (LinearLayoutCompat) bindings[19], (LinearLayoutCompat) bindings[18],
                (ConstraintLayout) bindings[17], (TextView) bindings[15], (TextView) bindings[12],
                (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[10]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets later lookups from the root view find this binding instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass; here it only marks the binding clean again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist in this layout, so executing the bindings only clears the pending
        // state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero after executeBindings, nonzero after construction or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
