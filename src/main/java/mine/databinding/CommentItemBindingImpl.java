/*
 * Fills one comment row from a UserCommentList. setSdb stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes a snapshot of the flags and clears them, reads the item
 * and its nested article while guarding each against null, and derives the check icon, check
 * visibility and two image URLs that fall back to "xxx". It then pushes every value to the views
 * through FrescoBindingAdapter and TextViewBindingAdapter. Bits 0x1 and 0x2 trigger a pass, and
 * the higher bits only record which branch each condition took during that pass.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.api.DrawableResources;
import app.api.ListScope;
import app.api.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_mine.bean.ArticleData;
import com.hrm.module_mine.bean.UserCommentList;
import bindingadapter.FrescoBindingAdapter;

public class CommentItemBindingImpl extends CommentItemBinding  {

    /**
     * Only tv_name_user is located by id and gets slot 8; mapBindings fills slots 0 to 7 from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.tv_name_user, 8);
    }

    /**
     * All bits set at construction, so the first executeBindings treats everything as dirty.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears binding tags on the views that executeBindings writes; tvUserName, slot 8,
        // receives no value here.
        this.clRoot.setTag(null);
        this.ivCheck.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPic.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because every update block checks the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the ListScope.sdb id is handled; any other id returns false so the caller knows it
        // was not set.
        if (ListScope.sdb == variableId) {
            setSdb((UserCommentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdb(@Nullable UserCommentList Sdb) {
        // The field is stored before the dirty bit is set, so a rebind already scheduled reads the
        // new item.
        this.mSdb = Sdb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding's sdb property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(ListScope.sdb);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing under the lock means a setSdb call during this pass sets
        // fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean sdbChecked = false;
            int sdbTvVisibility = 0;
            java.lang.String sdbArticleImgUrl = null;
            int ivCheckDrawableRes = 0;
            java.lang.String sdbUserImg = null;
            java.lang.String sdbContents = null;
            UserCommentList sdb = mSdb;
            java.lang.String sdbArticleImgUrlJavaLangStringXxx = null;
            int sdbCheckedMineIconCheckedSMineIconCheckedN = 0;
            boolean sdbVisibility = false;
            java.lang.String sdbArticleSource = null;
            java.lang.String sdbArticleTitle = null;
            java.lang.String sdbUserImgJavaLangStringXxx = null;
            int ivCheckVisibilityVISIBLEGONE = 0;
            boolean sdbUserImgNotNull = false;
            boolean sdbArticleImgUrlNotNull = false;
            java.lang.String sdbAddTimeStr = null;
            ArticleData sdbArticle = null;

        // Mask 0x3 covers both a new item (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: unchecked, visibility false and every string
                // null.
                if (sdb != null) {
                    // read sdb.checked
                    sdbChecked = sdb.getChecked();
                    // read sdb.article
                    sdbArticle = sdb.getArticle();
                    // read sdb.visibility
                    sdbVisibility = sdb.getVisibility();
                    // read sdb.addTimeStr
                    sdbAddTimeStr = sdb.getAddTimeStr();
                    // read sdb.userImg
                    sdbUserImg = sdb.getUserImg();
                    // read sdb.contents
                    sdbContents = sdb.getContents();
                }


                // Branch bits are set only on the local copy: 0x8 or 0x4 for checked, 0x200 or
                // 0x100 for visibility, 0x20 or 0x10 for userImg, 0x80 or 0x40 for the article
                // image.
                if((dirtyFlags & 0x3L) != 0) {
                    if(sdbChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sdbVisibility) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // A null article leaves title, imgUrl and source null, so those TextViews receive
                // null text.
                if (sdbArticle != null) {
                    // read sdb.article.title
                    sdbArticleTitle = sdbArticle.getTitle();
                    // read sdb.article.imgUrl
                    sdbArticleImgUrl = sdbArticle.getImgUrl();
                    // read sdb.article.source
                    sdbArticleSource = sdbArticle.getSource();
                }
                // read sdb.visibility ? VISIBLE : GONE
                sdbTvVisibility = ((sdbVisibility) ? (View.VISIBLE) : (View.GONE));

            // read sdb.checked ? mine_icon_checked_s : mine_icon_checked_n
            sdbCheckedMineIconCheckedSMineIconCheckedN = ((sdbChecked) ? (DrawableResources.mine_icon_checked_s) : (DrawableResources.mine_icon_checked_n));
            // read sdb.userImg != null
            sdbUserImgNotNull = (sdbUserImg) != (null);
            // read sdb.article.imgUrl != null
            sdbArticleImgUrlNotNull = (sdbArticleImgUrl) != (null);

            // Example: if userImg is null, sdbUserImgNotNull is false, bit 0x10 is set and
            // ivAvatar is loaded with "xxx".
            if((dirtyFlags & 0x3L) != 0) {
                if(sdbUserImgNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sdbArticleImgUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read sdb.userImg != null ? sdb.userImg : "xxx"
                sdbUserImgJavaLangStringXxx = ((sdbUserImgNotNull) ? (sdbUserImg) : ("xxx"));
                // read sdb.article.imgUrl != null ? sdb.article.imgUrl : "xxx"
                sdbArticleImgUrlJavaLangStringXxx = ((sdbArticleImgUrlNotNull) ? (sdbArticleImgUrl) : ("xxx"));
        }
        // Bit 0x8 is set only when sdbChecked is true, so this assigns the same icon the ternary
        // already chose.
        if ((dirtyFlags & 0x8L) != 0) {

                // read mine_icon_checked_s
                sdbCheckedMineIconCheckedSMineIconCheckedN = DrawableResources.mine_icon_checked_s;
        }
        // Bit 0x200 is set only when sdbVisibility is true, so this gives VISIBLE, the same value
        // computed above.
        if ((dirtyFlags & 0x200L) != 0) {

                // read sdb.visibility ? VISIBLE : GONE
                sdbTvVisibility = ((sdbVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        // ivCheck follows the item's visibility flag: VISIBLE when true and GONE otherwise, so a
        // null item hides the check icon.
        if ((dirtyFlags & 0x3L) != 0) {

                // read sdb.checked ? mine_icon_checked_s : mine_icon_checked_n
                ivCheckDrawableRes = sdbCheckedMineIconCheckedSMineIconCheckedN;
                // read sdb.visibility ? VISIBLE : GONE
                ivCheckVisibilityVISIBLEGONE = ((sdbTvVisibility));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written in one block, so any dirty pass refreshes all of them; the
            // size pairs after each image are passed unchanged to FrescoBindingAdapter.
            this.ivCheck.setVisibility(ivCheckVisibilityVISIBLEGONE);
            FrescoBindingAdapter.loadFrescoResImg(this.ivCheck, ivCheckDrawableRes, 22, 22);
            FrescoBindingAdapter.loadFrescoNetImg(this.ivAvatar, sdbUserImgJavaLangStringXxx, 38, 38);
            FrescoBindingAdapter.loadFrescoNetImg(this.ivPic, sdbArticleImgUrlJavaLangStringXxx, 400, 200);
            TextViewBindingAdapter.setText(this.tvSource, sdbArticleSource);
            TextViewBindingAdapter.setText(this.tvTitle, sdbArticleTitle);
            TextViewBindingAdapter.setText(this.tvContent, sdbContents);
            TextViewBindingAdapter.setText(this.tvTime, sdbAddTimeStr);
        }
    }
}
