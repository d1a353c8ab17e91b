/*
 * Maps the 20 id-bearing views of the news detail layout into the base class fields, using a table
 * from view id to array index. It binds no data, because the layout has no variables. setVariable
 * refuses every id, and executeBindings only clears the flags, so a rebind changes no view.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsDetailBindingImpl extends NewsDetailBinding {
    /**
     * Never assigned here, so it stays null and mapBindings handles no included layouts.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, which has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 20 must stay in the same order as the constructor parameters of
        // NewsDetailBinding and the casts below.
        sViewsWithIds.put(com.hrm.module_home.R.id.flBack, 1);
        sViewsWithIds.put(com.hrm.module_home.R.id.state, 2);
        sViewsWithIds.put(com.hrm.module_home.R.id.scrollView, 3);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvTitle, 4);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvSource, 5);
        sViewsWithIds.put(com.hrm.module_home.R.id.webView, 6);
        sViewsWithIds.put(com.hrm.module_home.R.id.relatedHeader, 7);
        sViewsWithIds.put(com.hrm.module_home.R.id.rvDetail, 8);
        sViewsWithIds.put(com.hrm.module_home.R.id.relatedFooter, 9);
        sViewsWithIds.put(com.hrm.module_home.R.id.layoutComment, 10);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvCommentTab, 11);
        sViewsWithIds.put(com.hrm.module_home.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.hrm.module_home.R.id.rvComment, 13);
        sViewsWithIds.put(com.hrm.module_home.R.id.btnComment, 14);
        sViewsWithIds.put(com.hrm.module_home.R.id.commentInput, 15);
        sViewsWithIds.put(com.hrm.module_home.R.id.btnFavorite, 16);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvCommentCount, 17);
        sViewsWithIds.put(com.hrm.module_home.R.id.btnLike, 18);
        sViewsWithIds.put(com.hrm.module_home.R.id.btnCollect, 19);
        sViewsWithIds.put(com.hrm.module_home.R.id.btnShare, 20);
    }

    /**
     * -1 sets every bit. The constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1;

    public NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at index 0 plus the 20 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hrm.module_support.view.SdbWebView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.drake.brv.PageRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so a later bind of the same view can return it.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variable needs its own bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false; nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written. Clearing the flags is all a pass does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
