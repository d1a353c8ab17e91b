/*
 * Handles clicks on a search-history row. It reads the row's record, then either runs a search
 * with its text or deletes that entry, depending on which view was clicked and whether the adapter
 * is in toggle mode.
 */
package app.home.list;

import com.drake.brv.BindingAdapter;
import com.hrm.module_home.bean.SearchRecordList;
import com.hrm.module_home.ui.SearchActivity;

import app.home.HomeViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemClickLambda extends Lambda implements Function2 {
    public final BindingAdapter setup;
    public final SearchActivity activity;

    public HistoryItemClickLambda(BindingAdapter setup, SearchActivity activity) {
        super(2);
        this.setup = setup;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the generic arguments, lets the typed overload below do the work, and returns
        // Unit.
        invoke((BindingAdapter.BindingViewHolder) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter.BindingViewHolder setupItem, int viewId) {
        Intrinsics.checkNotNullParameter(setupItem, "$this$onClick");
        SearchRecordList searchRecordList = (SearchRecordList) setupItem.getModel();
        // A tap on the whole row deletes the entry while the adapter's toggle mode is on, and
        // searches its text otherwise.
        if (viewId == HomeViewIds.item) {
            if (setup.getToggleMode()) {
                activity.deleteHistorySpData(setupItem.getLayoutPosition(), searchRecordList.getSearchText());
            } else {
                activity.search(searchRecordList.getSearchText());
            }
        } else if (viewId == HomeViewIds.iv_item_clear) {
            // The clear icon deletes the entry whatever the toggle mode is; any other view id does
            // nothing.
            activity.deleteHistorySpData(setupItem.getLayoutPosition(), searchRecordList.getSearchText());
        }
    }
}
