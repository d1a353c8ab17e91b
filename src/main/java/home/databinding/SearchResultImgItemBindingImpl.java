/*
 * Loads a search result's image into ivImage. setSdb stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings picks the image URL, or the literal "xxx" when it is
 * null. The title and view-count views are mapped but not written by this class.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hrm.module_home.bean.SearchResultList;

import com.hrm.module_support.BR;
import app.home.HomeViewIds;
import bindingadapter.FrescoBindingAdapter;

public class SearchResultImgItemBindingImpl extends SearchResultImgItemBinding  {

    /**
     * Title and view-count reach slots 2 and 3 through their ids; the root and image take slots 0
     * and 1 from layout tags.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(HomeViewIds.tv_item_title, 2);
        viewIds.put(HomeViewIds.tv_item_viewCount, 3);
    }

    public SearchResultImgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private SearchResultImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags on the two tagged views, since mapping has already used them to find
        // those views.
        this.item.setTag(null);
        this.ivImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.sdb == variableId) {
            setSdb((SearchResultList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSdb(SearchResultList Sdb) {
        // A null item is accepted; the next pass then loads the "xxx" literal instead of a URL.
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
            // Reading and clearing the flags together keeps a setSdb made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchResultList sdb = mSdb;
        boolean hasImgUrl = false;
        String value = null;
        long sdbDirtyFlags = dirtyFlags & 0x3L;
        String sdbImgUrl;

        if (sdbDirtyFlags != 0L) {
                // An item with a URL binds that URL; a null item or a null URL leaves hasImgUrl
                // false.
                if (sdb != null) {
                    sdbImgUrl = sdb.getImgUrl();
                } else {
                    sdbImgUrl = null;
                }
                if (sdbImgUrl != null) {
                    hasImgUrl = true;
                }
            // Local bit 0x8 marks a present URL and 0x4 an absent one.
            if (sdbDirtyFlags != 0L) {
                if (hasImgUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            sdbImgUrl = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0L) {
                // For example, a URL "a.jpg" binds as is, while a null URL binds "xxx".
                value = ((hasImgUrl) ? sdbImgUrl : "xxx");
        }

        if (bindDirtyFlags != 0L) {
            // Runs only when bit 0x1 or 0x2 was set, passing the chosen value with the numbers 400
            // and 200.
            FrescoBindingAdapter.loadFrescoNetImg(this.ivImage, value, 400, 200);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
