/*
 * Binds one news list item that has an image to a UserNewsList kept in the inherited mSdb field.
 * setSdb, onChangeSdb and invalidateAll only record work in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those flags, reads the item and pushes text, visibility,
 * icons and colors into the views. Bit 0x1 marks an item change and bit 0x2 marks a full
 * invalidate. Views are written only when one of those two bits is set, and higher bits record
 * which side of each condition was taken.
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

public class NewsItemImgBindingImpl extends NewsItemBinding {

    /**
     * Puts the four LinearLayoutCompat ids into binding slots 11 to 14, so mapBindings stores
     * those views at the indices the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.ll_fx, 11);
            sViewsWithIds.put(ViewIds.ll_pl, 12);
            sViewsWithIds.put(ViewIds.ll_dz, 13);
            sViewsWithIds.put(ViewIds.ll_shc, 14);
    }
    // views
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final SimpleDraweeView ivLikeIcon;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final SimpleDraweeView ivCollectIcon;

    /**
     * Starts with every bit set, so the binding counts as pending from creation until the
     * constructor's invalidateAll replaces the value with 0x2. Every read and write of this field
     * synchronizes on this.
     */
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public NewsItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots from the root's tagged views and the id map, and the private
        // constructor casts each slot to a view type. Slot numbers therefore have to match the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private NewsItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[3]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.tvCollect = (TextView) bindings[10];
        this.tvCollect.setTag(null);
        this.tvCommentCount = (TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.ivLikeIcon = (SimpleDraweeView) bindings[7];
        this.ivLikeIcon.setTag(null);
        this.tvLikeCount = (TextView) bindings[8];
        this.tvLikeCount.setTag(null);
        this.ivCollectIcon = (SimpleDraweeView) bindings[9];
        this.ivCollectIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSource.setTag(null);
        this.tvTime.setTag(null);
        // Storing this binding on the root under the dataBinding id lets later lookups on the same
        // root return this instance instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is folded into the single full-invalidate bit.
        // requestRebind then schedules executeBindings.
        synchronized(this) {
                // only 1 bit set
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is the UserNewsList that setSdb registers. Any other field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSdb((UserNewsList) variable, variableId);
        }
        return false;
    }
    private boolean onChangeSdb(UserNewsList Sdb, int sdbId) {
        // Only a whole-object notification marks the item dirty. A notification for a single
        // property id returns false and requests no rebind.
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
        // Returning false for any id other than sdb tells the caller the variable does not belong
        // to this layout.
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
        // Moves the change observer on local field 0 to the new item before storing it, so later
        // notifications from that item reach onFieldChange.
        updateRegistration(0, Sdb);
        this.mSdb = Sdb;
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
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserNewsList Sdb = mSdb;
        String sdbTitle = null;
        boolean sdbIsLike = false;
        String sdbImgUrl = null;
        String sdbAddTime = null;
        boolean sdbLikeCountGt0 = false;
        boolean sdbCommentCountGt0 = false;
        boolean sdbImgUrlNotNull = false;
        int sdbCommentCount = 0;
        int sdbLikeCount = 0;
        boolean sdbChecked = false;
        int sdbVisibilityViewVISIBLEViewGONE = 0;
        String sdbSource = null;
        String sdbIsCollectionText = null;
        boolean sdbIsCollection = false;

        // Branch bits, one per pair set on each pass: 0x10/0x20 isLike false/true, 0x400/0x800
        // checked, 0x100/0x200 visibility, 0x4/0x8 with 0x4000/0x8000 collection, 0x10000/0x20000
        // comment count above zero, 0x1000/0x2000 image url present, 0x40/0x80 like count above
        // zero.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean sdbVisibility = false;
            // read sdb fields, defaults stay when sdb is null
            if (Sdb != null) {
                sdbTitle = Sdb.getTitle();
                sdbIsLike = Sdb.getIsLike();
                sdbCommentCount = Sdb.getCommentCount();
                sdbImgUrl = Sdb.getImgUrl();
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
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // A count of zero or below is treated as no count, and the view then shows its
            // placeholder label. Visibility false, which is also the value for a null item,
            // becomes View.GONE.
            sdbCommentCountGt0 = sdbCommentCount > 0;
            sdbImgUrlNotNull = sdbImgUrl != null;
            sdbLikeCountGt0 = sdbLikeCount > 0;
            sdbVisibilityViewVISIBLEViewGONE = sdbVisibility ? View.VISIBLE : View.GONE;
            sdbIsCollectionText = sdbIsCollection ? "已收藏" : "收藏";
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbCommentCountGt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(sdbImgUrlNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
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
        // Each icon id is resolved only when its branch bit is set and is 0 otherwise, so the
        // later choice always lands on a resolved id. Example: isLike true sets 0x20, so
        // mineIconDzS holds mine_icon_dz_s while mineIconDzN stays 0.
        int mineIconCheckedN = ((dirtyFlags & 0x400L) != 0) ? DrawableResources.mine_icon_checked_n : 0;
        int mineIconDzN = ((dirtyFlags & 0x10L) != 0) ? DrawableResources.mine_icon_dz_n : 0;
        int mineIconShcN = ((dirtyFlags & 0x4L) != 0) ? DrawableResources.mine_icon_shc_n : 0;
        // a missing image url falls back to "xxx"
        String sdbImgUrlNotNullImgUrlXxx = ((dirtyFlags & 0x3L) != 0) ? (sdbImgUrlNotNull ? sdbImgUrl : "xxx") : null;
        int mineIconCheckedS = ((dirtyFlags & 0x800L) != 0) ? DrawableResources.mine_icon_checked_s : 0;
        // A count becomes text only on its above-zero branch. A like count of 12 sets 0x80 and
        // gives "12". A count of 0 sets 0x40, this value stays null, and the label later falls
        // back to "赞".
        String javaLangStringSdbLikeCount = ((dirtyFlags & 0x80L) != 0) ? "" + sdbLikeCount : null;
        String javaLangStringSdbCommentCount = ((dirtyFlags & 0x20000L) != 0) ? "" + sdbCommentCount : null;
        int mineIconDzS = ((dirtyFlags & 0x20L) != 0) ? DrawableResources.mine_icon_dz_s : 0;
        int mineIconShcS = ((dirtyFlags & 0x8L) != 0) ? DrawableResources.mine_icon_shc_s : 0;
        String sdbCommentCountText = null;
        String sdbLikeCountText = null;
        int sdbIsCollectionIcon = 0;
        int sdbIsLikeIcon = 0;
        int sdbCheckedIcon = 0;
        // When neither 0x1 nor 0x2 is set, the icons and labels keep their 0 or null defaults,
        // which the block below never applies because it uses the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            sdbIsCollectionIcon = sdbIsCollection ? mineIconShcS : mineIconShcN;
            sdbIsLikeIcon = sdbIsLike ? mineIconDzS : mineIconDzN;
            sdbLikeCountText = sdbLikeCountGt0 ? javaLangStringSdbLikeCount : "赞";
            sdbCheckedIcon = sdbChecked ? mineIconCheckedS : mineIconCheckedN;
            sdbCommentCountText = sdbCommentCountGt0 ? javaLangStringSdbCommentCount : "评论";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes every bound view in one pass. With a null item, ivAvatar is GONE and shows
            // the unchecked icon, the count labels show their placeholders and the collect text is
            // "收藏".
            this.ivAvatar.setVisibility(sdbVisibilityViewVISIBLEViewGONE);
            FrescoBindingAdapter.loadFrescoResImg(this.ivAvatar, sdbCheckedIcon, 0, 0);
            FrescoBindingAdapter.loadFrescoNetImg(this.ivImage, sdbImgUrlNotNullImgUrlXxx, 400, 200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, sdbIsCollectionText);
            // Hands the flag and two hex color strings to FrescoBindingAdapter.setColor, and the
            // same pattern colors tvLikeCount from isLike below.
            FrescoBindingAdapter.setColor(this.tvCollect, sdbIsCollection, "#777777", "#FFC63D");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, sdbCommentCountText);
            FrescoBindingAdapter.loadFrescoResImg(this.ivLikeIcon, sdbIsLikeIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, sdbLikeCountText);
            FrescoBindingAdapter.setColor(this.tvLikeCount, sdbIsLike, "#777777", "#FF514E");
            FrescoBindingAdapter.loadFrescoResImg(this.ivCollectIcon, sdbIsCollectionIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sdbSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, sdbAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, sdbTitle);
        }
    }

}
