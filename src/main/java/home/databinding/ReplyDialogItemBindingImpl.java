/*
 * Binds one reply, a ChildrenData wrapping a CommentData, to avatar, name, content, like icon,
 * support count, time-and-address text and a reply-to marker. setSdb records the reply as dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears these bits, derives the
 * display values, then writes all views in one guarded block. Local bits above 0x3 carry the
 * branch each condition took within a single pass.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_home.bean.ChildrenData;
import com.hrm.module_home.bean.CommentData;

import com.hrm.module_support.BR;
import app.home.DrawableRes;
import app.home.HomeViewIds;
import bindingadapter.FrescoBindingAdapter;
import util.MessageBuilder;

public class ReplyDialogItemBindingImpl extends ReplyDialogItemBinding  {

    /**
     * tv_reply goes to slot 8 and ll_dz to slot 9; mapBindings collects ten slots in total.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(HomeViewIds.tv_reply, 8);
        viewIds.put(HomeViewIds.ll_dz, 9);
    }
    public final TextView tvSupportCount;
    public final SimpleDraweeView ivLike;

    public ReplyDialogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    private ReplyDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: 0 root, 1 avatar, 9 like container, 4 content,
        // 2 user name, 3 reply-to, 8 reply, 5 address.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (LinearLayoutCompat) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        // The base class has no field for slots 6 and 7, so this class keeps them itself.
        this.tvSupportCount = (TextView) bindings[6];
        this.tvSupportCount.setTag(null);
        this.ivLike = (SimpleDraweeView) bindings[7];
        this.ivLike.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        this.tvReplyTo.setTag(null);
        this.tvAddress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initialiser, replacing the all-ones value with 0x2 so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each setSdb until
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id yields false; a value for sdb that is not a ChildrenData throws
        // ClassCastException.
        if (BR.sdb == variableId) {
            setSdb((ChildrenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdb(ChildrenData Sdb) {
        // A null reply is accepted; the next pass then binds defaults such as "0" for the support
        // count.
        this.mSdb = Sdb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdb);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setSdb during binding from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChildrenData sdb = mSdb;
        long sdbDirtyFlags = dirtyFlags & 0x3L;
        String dataContents;
        String dataUserImg;
        boolean hasUserImg;
        boolean hasUserName;
        String supportCountText;
        int replyToVisibility;
        String timeAddressText;
        boolean dataIsLike;
        String dataUserName;

        if (sdbDirtyFlags != 0L) {
            CommentData data;
            // A null reply or a null inner data falls back to null strings, false and 0.
            if (sdb != null) {
                data = sdb.getData();
            } else {
                data = null;
            }
            String dataParentContents;
            String dataPubAddress;
            int dataSupportCount;
            String dataAddTimeStr;
            if (data != null) {
                dataParentContents = data.getParentContents();
                dataContents = data.getContents();
                dataPubAddress = data.getPubAddress();
                dataIsLike = data.getIsLike();
                dataUserName = data.getUserName();
                dataAddTimeStr = data.getAddTimeStr();
                dataUserImg = data.getUserImg();
                dataSupportCount = data.getSupportCount();
            } else {
                dataSupportCount = 0;
                dataParentContents = null;
                dataContents = null;
                dataPubAddress = null;
                dataAddTimeStr = null;
                dataIsLike = false;
                dataUserName = null;
                dataUserImg = null;
            }
            if (sdbDirtyFlags != 0L) {
                // Local bit 0x200 marks liked and 0x100 marks not liked; the icon choice below
                // reads them.
                if (dataIsLike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Only whether parent contents exist is used, to decide the reply-to marker's
            // visibility.
            boolean hasParentContents = dataParentContents != null;
            hasUserName = dataUserName != null;
            String timePrefix = MessageBuilder.join(dataAddTimeStr, " \u00b7 \u6765\u81ea");
            hasUserImg = dataUserImg != null;
            supportCountText = "" + dataSupportCount;
            // Bit pairs record the branch taken: 0x40/0x80 parent contents absent/present,
            // 0x10/0x20 user name, 0x4/0x8 image.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasParentContents ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasUserName ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasUserImg ? 0x8L : 0x4L;
            }
            // A reply whose data has parent contents shows tvReplyTo; one with null parent
            // contents hides it with GONE.
            replyToVisibility = hasParentContents ? View.VISIBLE : View.GONE;
            // The add-time text joined with the fixed separator, then joined with the publish
            // address, becomes the text of tvAddress.
            timeAddressText = MessageBuilder.join(timePrefix, dataPubAddress);
        } else {
            supportCountText = null;
            replyToVisibility = 0;
            dataContents = null;
            timeAddressText = null;
            hasUserImg = false;
            dataUserName = null;
            dataUserImg = null;
            hasUserName = false;
            dataIsLike = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0L) {
            // A missing image URL becomes the literal "xxx" and a missing user name becomes a
            // fixed fallback text before binding.
            if (!hasUserImg) {
                dataUserImg = "xxx";
            }
            if (!hasUserName) {
                dataUserName = "\u7528\u6237";
            }
        } else {
            dataUserImg = null;
            dataUserName = null;
        }
        // Not liked sets 0x100, giving home_icon_dianzan_n. Liked sets 0x200, so likeIcon starts
        // at 0 and then takes home_icon_dianzan_s.
        int likeIcon = (dirtyFlags & 0x100L) != 0L ? DrawableRes.home_icon_dianzan_n : 0;
        int likedIcon = (dirtyFlags & 0x200L) != 0L ? DrawableRes.home_icon_dianzan_s : 0;
        if (bindDirtyFlags != 0L) {
            if (dataIsLike) {
                likeIcon = likedIcon;
            }
        } else {
            likeIcon = 0;
        }

        // Every write is guarded by the 0x3 mask, so a pass with nothing pending touches no view.
        if (bindDirtyFlags != 0L) {
            FrescoBindingAdapter.loadFrescoNetImg(this.ivAvatar, dataUserImg, 30, 30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupportCount, supportCountText);
            FrescoBindingAdapter.setColor(this.tvSupportCount, dataIsLike, "#999999", "#FF514E");
            FrescoBindingAdapter.loadFrescoResImg(this.ivLike, likeIcon, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserName);
            this.tvReplyTo.setVisibility(replyToVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, timeAddressText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
