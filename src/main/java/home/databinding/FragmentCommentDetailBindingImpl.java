/*
 * Wires the comment detail sheet's twelve views into the base class. mapBindings fills a 13-slot
 * array from sViewsWithIds, and the constructor casts slots 1 to 12 in field order, tags the root
 * and calls invalidateAll. No value is ever bound. executeBindings only clears the dirty flags, so
 * they only tell hasPendingBindings whether a pass is queued.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCommentDetailBindingImpl extends FragmentCommentDetailBinding {
    /**
     * Never assigned, so it stays null and mapBindings maps no included layouts.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's number is its slot, and the order must match the constructor's casts and parameter
     * list.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.hrm.module_home.R.id.ivClose, 1);
        sViewsWithIds.put(com.hrm.module_home.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.hrm.module_home.R.id.scrollView, 3);
        sViewsWithIds.put(com.hrm.module_home.R.id.ivAvatar, 4);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvUserName, 5);
        sViewsWithIds.put(com.hrm.module_home.R.id.ivLike, 6);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvLikeCount, 7);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvContent, 8);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvTimeAddress, 9);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvReply, 10);
        sViewsWithIds.put(com.hrm.module_home.R.id.tvAllReply, 11);
        sViewsWithIds.put(com.hrm.module_home.R.id.replyRlv, 12);
    }

    /**
     * -1 sets every bit, so a pass counts as pending from the start. invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1;

    public FragmentCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: slot 0 is the root, and slots 1 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root view so the root's binding can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the base class, no observed objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flags makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
