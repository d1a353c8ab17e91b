/*
 * Connects one social calculator result row to its model. sViewsWithIds tells mapBindings where
 * each of the seven views goes, and the constructor casts them into the base fields before calling
 * invalidateAll. setSdb, or setVariable with id 1, stores the model and sets a dirty bit.
 * executeBindings copies six of the model's values into the six text views in one pass. The dirty
 * flags are read and written only under synchronized(this).
 */
package databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.hrm.module_tool.R;
import com.hrm.module_tool.bean.SocialCalculatorResultData;

/**
 * Binds tool_layout_item_social_calculator_result.xml: its views are found by id (sViewsWithIds) and the row model goes to its text views.
 */
public class ToolLayoutItemSocialCalculatorResultBindingImpl extends ToolLayoutItemSocialCalculatorResultBinding {

    /**
     * Slot 0 is the root, so the seven id views fill slots 1 to 7 and mapBindings is asked for 8.
     * Slot 1 must be the LinearLayout, because the constructor casts it that way.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_values, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_person_pay, 3);
        sViewsWithIds.put(R.id.tv_company_pay, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_person_tip, 6);
        sViewsWithIds.put(R.id.tv_enter_tip, 7);
    }

    /**
     * 0x1 marks a new sdb and 0x2 a full rebind. Starting at all ones makes hasPendingBindings
     * true from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolLayoutItemSocialCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ToolLayoutItemSocialCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which already refreshes every text view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is sdb, the same id that setSdb passes to notifyPropertyChanged. Any other id is
        // refused with false.
        if (1 == variableId) {
            setSdb((SocialCalculatorResultData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSdb(SocialCalculatorResultData sdb) {
        this.mSdb = sdb;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed fields exist with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock. A setSdb arriving mid-pass
            // re-marks 0x1 and requests a rebind, so no update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialCalculatorResultData sdb = mSdb;
        // Any of the two bits rebinds all six views together. For example, flags 0x3 after
        // invalidateAll plus setSdb still produce one pass. A null sdb passes null as every text.
        // llValues is not written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, sdb == null ? null : sdb.getType());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonPay, sdb == null ? null : sdb.getPersonPay());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPay, sdb == null ? null : sdb.getCompanyPay());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, sdb == null ? null : sdb.getTotal());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonTip, sdb == null ? null : sdb.getPersonTip());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterTip, sdb == null ? null : sdb.getEnterTip());
        }
    }
}
