/*
 * Binds a news list item without an image to the UserNewsList in the inherited sdb field. setSdb,
 * onChangeSdb and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears the bits, reads the item and writes text, visibility, icons and colors to
 * the views. Bit 0x1 marks an item change and 0x2 a full invalidate, and the views are touched
 * only when one of them is set. Higher bits record which side of each condition was chosen and
 * gate the icon and label lookups.
 */
package mine.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.FrescoBindingAdapter;
import app.api.DrawableResources;
import app.api.ListScope;
import app.api.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_mine.bean.UserNewsList;

public class NewsItemNoImgBindingImpl extends NewsItemNoImgBinding {

    /**
     * Puts the four LinearLayoutCompat ids into slots 10 to 13, which are the indices the private
     * constructor reads for them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.ll_fx, 10);
            sViewsWithIds.put(ViewIds.ll_pl, 11);
            sViewsWithIds.put(ViewIds.ll_dz, 12);
            sViewsWithIds.put(ViewIds.ll_shc, 13);
    }
    // views
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final SimpleDraweeView ivLikeIcon;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final SimpleDraweeView ivCollectIcon;
    @NonNull
    public final TextView tvCollect;

    /**
     * All bits set at creation count as pending until the constructor's invalidateAll narrows the
     * value to 0x2. Every access synchronizes on this.
     */
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public NewsItemNoImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots from the root's tagged views and the id map. The private
        // constructor casts each slot, so slot numbers have to agree with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private NewsItemNoImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.ivChecked.setTag(null);
        this.tvCommentCount = (TextView) bindings[5];
        this.tvCommentCount.setTag(null);
        this.ivLikeIcon = (SimpleDraweeView) bindings[6];
        this.ivLikeIcon.setTag(null);
        this.tvLikeCount = (TextView) bindings[7];
        this.tvLikeCount.setTag(null);
        this.ivCollectIcon = (SimpleDraweeView) bindings[8];
        this.ivCollectIcon.setTag(null);
        this.tvCollect = (TextView) bindings[9];
        this.tvCollect.setTag(null);
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Lets later lookups on this root return this instance instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, folds any pending 0x1 into the single full-invalidate bit before a
        // rebind is requested.
        synchronized(this) {
                // only 1 bit set
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, even a lone 0x1 or 0x2, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the item registered in setSdb, is observed. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSdb((UserNewsList) variable, variableId);
        }
        return false;
    }
    private boolean onChangeSdb(UserNewsList Sdb, int sdbId) {
        // Only the whole-object notification marks the item dirty. A single-property id returns
        // false and requests no rebind.
        if (sdbId == ListScope._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returning false for ids other than sdb tells the caller the variable is not part of this
        // layout.
        if (ListScope.sdb == variableId) {
            setSdb((UserNewsList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSdb(@Nullable UserNewsList Sdb) {
        // Re-registers the observer on local field 0 for the new item before the field is
        // replaced, so the item's later change notifications reach onFieldChange.
        updateRegistration(0, Sdb);
        this.sdb = Sdb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ListScope.sdb);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change arriving mid-bind sets new bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserNewsList Sdb = sdb;
        String sdbTitle = null;
        boolean sdbIsLike = false;
        String sdbAddTime = null;
        boolean sdbLikeCountGt0 = false;
        boolean sdbCommentCountGt0 = false;
        int sdbCommentCount = 0;
        int sdbLikeCount = 0;
        boolean sdbChecked = false;
        int sdbVisibilityViewVISIBLEViewGONE = 0;
        String sdbSource = null;
        String sdbIsCollectionText = null;
        boolean sdbIsCollection = false;

        // Branch bits here: 0x10/0x20 isLike, 0x400/0x800 checked, 0x100/0x200 visibility, 0x4/0x8
        // with 0x1000/0x2000 collection, 0x4000/0x8000 comment count above zero, 0x40/0x80 like
        // count above zero. The lower bit of each pair means false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean sdbVisibility = false;
            // read sdb fields, defaults stay when sdb is null
            if (Sdb != null) {
                sdbTitle = Sdb.getTitle();
                sdbIsLike = Sdb.getIsLike();
                sdbCommentCount = Sdb.getCommentCount();
                sdbLikeCount = Sdb.getLikeCount();
                sdbChecked = Sdb.getChecked();
                sdbVisibility = Sdb.getVisibility();
                sdbSource = Sdb.getSource();
                sdbIsCollection = Sdb.getIsCollection();
                sdbAddTime = Sdb.getAddTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbIsLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbChecked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbIsCollection) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Zero or negative counts count as absent. Visibility false, the value for a null
            // item, maps to View.GONE.
            sdbCommentCountGt0 = sdbCommentCount > 0;
            sdbLikeCountGt0 = sdbLikeCount > 0;
            sdbVisibilityViewVISIBLEViewGONE = sdbVisibility ? View.VISIBLE : View.GONE;
            sdbIsCollectionText = sdbIsCollection ? "已收藏" : "收藏";
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbCommentCountGt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbLikeCountGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Icon ids resolve only on their own branch bit and are 0 otherwise. Example: checked
        // false sets 0x400, so mineIconCheckedN holds mine_icon_checked_n, and the later choice
        // for sdbChecked false picks exactly that id.
        int mineIconCheckedN = ((dirtyFlags & 0x400L) != 0) ? DrawableResources.mine_icon_checked_n : 0;
        int mineIconDzN = ((dirtyFlags & 0x10L) != 0) ? DrawableResources.mine_icon_dz_n : 0;
        int mineIconShcN = ((dirtyFlags & 0x4L) != 0) ? DrawableResources.mine_icon_shc_n : 0;
        int mineIconCheckedS = ((dirtyFlags & 0x800L) != 0) ? DrawableResources.mine_icon_checked_s : 0;
        // A comment count of 3 sets 0x8000 and becomes "3". A count of 0 sets 0x4000, so this
        // stays null and the label falls back to "评论".
        String javaLangStringSdbLikeCount = ((dirtyFlags & 0x80L) != 0) ? "" + sdbLikeCount : null;
        String javaLangStringSdbCommentCount = ((dirtyFlags & 0x8000L) != 0) ? "" + sdbCommentCount : null;
        int mineIconDzS = ((dirtyFlags & 0x20L) != 0) ? DrawableResources.mine_icon_dz_s : 0;
        int mineIconShcS = ((dirtyFlags & 0x8L) != 0) ? DrawableResources.mine_icon_shc_s : 0;
        String sdbCommentCountText;
        int sdbIsCollectionIcon;
        int sdbIsLikeIcon;
        int sdbCheckedIcon;
        String sdbLikeCountText;
        if ((dirtyFlags & 0x3L) != 0) {
            sdbCommentCountText = sdbCommentCountGt0 ? javaLangStringSdbCommentCount : "评论";
            sdbIsCollectionIcon = sdbIsCollection ? mineIconShcS : mineIconShcN;
            sdbIsLikeIcon = sdbIsLike ? mineIconDzS : mineIconDzN;
            sdbCheckedIcon = sdbChecked ? mineIconCheckedS : mineIconCheckedN;
            sdbLikeCountText = sdbLikeCountGt0 ? javaLangStringSdbLikeCount : "赞";
        }
        else {
            sdbCommentCountText = null;
            sdbLikeCountText = null;
            sdbIsCollectionIcon = 0;
            sdbIsLikeIcon = 0;
            sdbCheckedIcon = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes every bound view together. A null item hides ivChecked, gives it the
            // unchecked icon, shows the "赞" and "评论" placeholders and the text "收藏".
            this.ivChecked.setVisibility(sdbVisibilityViewVISIBLEViewGONE);
            FrescoBindingAdapter.loadFrescoResImg(this.ivChecked, sdbCheckedIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, sdbCommentCountText);
            FrescoBindingAdapter.loadFrescoResImg(this.ivLikeIcon, sdbIsLikeIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, sdbLikeCountText);
            // Passes isLike with two hex color strings to FrescoBindingAdapter.setColor, and
            // tvCollect is handled the same way with isCollection.
            FrescoBindingAdapter.setColor(this.tvLikeCount, sdbIsLike, "#777777", "#FF514E");
            FrescoBindingAdapter.loadFrescoResImg(this.ivCollectIcon, sdbIsCollectionIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, sdbIsCollectionText);
            FrescoBindingAdapter.setColor(this.tvCollect, sdbIsCollection, "#777777", "#FFC63D");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, sdbSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, sdbAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sdbTitle);
        }
    }

}
