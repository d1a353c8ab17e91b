/*
 * Binds one comment record to its item views. setSdb or invalidateAll marks the binding dirty and
 * asks for a rebind. executeBindings then reads the stored CommentListBean, derives every display
 * value, and writes the views in one block. The low two bits of mDirtyFlags are the only state
 * kept between passes: 0x1 means the comment changed and 0x2 means a full refresh. Within a pass,
 * higher bits of a local copy record which way each condition went, and later steps pick text and
 * icons from them.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_home.bean.ChildrenData;
import com.hrm.module_home.bean.CommentData;
import com.hrm.module_home.bean.CommentListBean;

import com.hrm.module_support.BR;
import app.home.DrawableRes;
import app.home.HomeViewIds;
import bindingadapter.FrescoBindingAdapter;
import util.MessageBuilder;

import java.util.List;

public class CommentItemBindingImpl extends CommentItemBinding  {

    /**
     * Maps the two view ids named here to slots 11 and 12 of the bindings array; mapBindings fills
     * the other slots from the layout's binding tags.
     */
    public static final SparseIntArray commentViewIds;
    static {
        commentViewIds = new SparseIntArray();
        commentViewIds.put(HomeViewIds.ll_dz, 11);
        commentViewIds.put(HomeViewIds.reply_rlv, 12);
    }
    public final ImageView ivViewAll;
    public final TextView tvSupportCount;
    public final SimpleDraweeView ivLike;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 13 views from the inflated tree in one pass, indexed by slot, and hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, commentViewIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order its constructor declares; a wrong index puts the
        // wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (LinearLayoutCompat) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Drops the tag the layout set on each bound view, since mapping has already used it to
        // locate the view.
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivViewAll = (ImageView) bindings[10];
        this.ivViewAll.setTag(null);
        this.tvSupportCount = (TextView) bindings[6];
        this.tvSupportCount.setTag(null);
        this.ivLike = (SimpleDraweeView) bindings[7];
        this.ivLike.setTag(null);
        this.layoutReplies.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        this.tvReplyNum.setTag(null);
        this.tvViewAll.setTag(null);
        this.tvTimeAddress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initialisers run after super returns, so mDirtyFlags holds all ones here;
        // invalidateAll narrows it to 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setSdb.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the sdb id is handled; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (BR.sdb == variableId) {
            setSdb((CommentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdb(CommentListBean Sdb) {
        // A null comment is accepted and binds the defaults. Bit 0x1, set under the lock, tells
        // the next pass to read this field.
        this.mSdb = Sdb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdb);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class gets a local field count of 0, so no observed field exists to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setSdb during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentListBean sdb = mSdb;
        long sdbDirtyFlags = dirtyFlags & 0x3L;
        String sdbDataUserName;
        String sdbDataUserImg;
        int childrenSize;
        boolean hasUserName;
        String supportCountText;
        boolean hasUserImg;
        boolean noReplies;
        String timeAddressText;
        int viewAllVisibility;
        int layoutRepliesVisibility;
        String viewAllText;
        String sdbDataContents;
        boolean sdbDataIsLike;

        // Runs when bit 0x1 or 0x2 is set. Otherwise every local gets a default and the
        // view-writing block below is skipped.
        if (sdbDirtyFlags != 0L) {
            CommentData sdbData;
            List<ChildrenData> sdbChildren;
            // A null comment or null data falls back to nulls, false and 0. For example, the
            // support count text then becomes "0".
            if (sdb != null) {
                sdbData = sdb.getData();
                sdbChildren = sdb.getChildren();
            } else {
                sdbChildren = null;
                sdbData = null;
            }
            String sdbDataPubAddress;
            String sdbDataAddTimeStr;
            int sdbDataSupportCount;
            if (sdbData != null) {
                sdbDataPubAddress = sdbData.getPubAddress();
                sdbDataUserName = sdbData.getUserName();
                sdbDataAddTimeStr = sdbData.getAddTimeStr();
                sdbDataSupportCount = sdbData.getSupportCount();
                sdbDataContents = sdbData.getContents();
                sdbDataIsLike = sdbData.getIsLike();
                sdbDataUserImg = sdbData.getUserImg();
            } else {
                sdbDataIsLike = false;
                sdbDataUserImg = null;
                sdbDataPubAddress = null;
                sdbDataUserName = null;
                sdbDataAddTimeStr = null;
                sdbDataSupportCount = 0;
                sdbDataContents = null;
            }
            if (sdbDirtyFlags != 0L) {
                // Records the like state as local bit 0x2000 (liked) or 0x1000 (not liked); the
                // icon choice below reads these bits.
                if (sdbDataIsLike) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if (sdbChildren != null) {
                childrenSize = sdbChildren.size();
            } else {
                childrenSize = 0;
            }
            hasUserName = sdbDataUserName != null;
            String timePrefix = MessageBuilder.join(sdbDataAddTimeStr, " \u00b7 \u6765\u81ea");
            supportCountText = "" + sdbDataSupportCount;
            hasUserImg = sdbDataUserImg != null;
            boolean hasReplies = childrenSize > 0;
            String viewAllPrefix = MessageBuilder.joinNumber("\u67e5\u770b\u5168\u90e8", childrenSize);
            noReplies = childrenSize == 0;
            boolean moreThanTwoReplies = childrenSize > 2;
            // Bit pairs record the branch taken: 0x10/0x20 user name absent/present, 0x4/0x8
            // image, 0x400/0x800 replies, 0x40/0x80 noReplies false/true, 0x100/0x200 more than
            // two replies.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasUserName ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasUserImg ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasReplies ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noReplies ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= moreThanTwoReplies ? 0x200L : 0x100L;
            }
            timeAddressText = MessageBuilder.join(timePrefix, sdbDataPubAddress);
            viewAllVisibility = View.GONE;
            // With three children, the replies layout and both view-all views are visible. With
            // two, the layout is visible and view-all stays GONE. With none, all of them are GONE.
            layoutRepliesVisibility = hasReplies ? View.VISIBLE : View.GONE;
            viewAllText = MessageBuilder.join(viewAllPrefix, "\u6761\u56de\u590d");
            // the "view all" entry is shown only when there are more than two replies
            if (moreThanTwoReplies) {
                viewAllVisibility = View.VISIBLE;
            }
        } else {
            childrenSize = 0;
            noReplies = false;
            viewAllVisibility = 0;
            hasUserImg = false;
            layoutRepliesVisibility = 0;
            hasUserName = false;
            sdbDataUserImg = null;
            timeAddressText = null;
            sdbDataContents = null;
            sdbDataUserName = null;
            supportCountText = null;
            viewAllText = null;
            sdbDataIsLike = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0L) {
            if (!hasUserImg) {
                // A missing avatar URL becomes the literal "xxx" and a missing user name becomes a
                // fixed fallback text before either reaches a view.
                sdbDataUserImg = "xxx";
            }
            if (!hasUserName) {
                sdbDataUserName = "\u7528\u6237";
            }
        } else {
            sdbDataUserImg = null;
            sdbDataUserName = null;
        }
        int likeIcon = (dirtyFlags & 0x1000L) != 0L ? DrawableRes.home_icon_dianzan_n : 0;
        // Bit 0x40 is set only when replies exist. For 3 replies the count is put before the fixed
        // reply label; with none, the next block uses the bare label.
        String replyNumText = (dirtyFlags & 0x40L) != 0L ? childrenSize + "\u56de\u590d" : null;
        int likedIcon = (dirtyFlags & 0x2000L) != 0L ? DrawableRes.home_icon_dianzan_s : 0;
        if (bindDirtyFlags != 0L) {
            if (noReplies) {
                replyNumText = "\u56de\u590d";
            }
            if (sdbDataIsLike) {
                // For a liked comment bit 0x1000 is clear, so likeIcon starts at 0 and takes
                // home_icon_dianzan_s; otherwise it keeps home_icon_dianzan_n.
                likeIcon = likedIcon;
            }
        } else {
            likeIcon = 0;
            replyNumText = null;
        }

        // Views are written only when bit 0x1 or 0x2 was set, so a pass with nothing pending
        // leaves them unchanged.
        if (bindDirtyFlags != 0L) {
            FrescoBindingAdapter.loadFrescoNetImg(this.ivAvatar, sdbDataUserImg, 30, 30);
            this.ivViewAll.setVisibility(viewAllVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupportCount, supportCountText);
            FrescoBindingAdapter.setColor(this.tvSupportCount, sdbDataIsLike, "#999999", "#FF514E");
            FrescoBindingAdapter.loadFrescoResImg(this.ivLike, likeIcon, 0, 0);
            this.layoutReplies.setVisibility(layoutRepliesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, sdbDataContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, sdbDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyNum, replyNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewAll, viewAllText);
            // The arrow image and the view-all text share one visibility value, so they appear and
            // disappear together.
            this.tvViewAll.setVisibility(viewAllVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAddress, timeAddressText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
