/*
 * Turns a tap on a hot-search row into a search by reading the holder's bound model and passing
 * its title to the search screen.
 */
package app.home.list;

import com.drake.brv.BindingAdapter;
import com.hrm.module_home.bean.HotSearchList;
import com.hrm.module_home.ui.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HotSearchClickLambda extends Lambda implements Function2 {
    public final SearchActivity activity;

    public HotSearchClickLambda(SearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((BindingAdapter.BindingViewHolder) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The view id is not consulted, so every id this handler is registered for triggers the same
     * search.
     */
    public final void invoke(BindingAdapter.BindingViewHolder setupItem, int viewId) {
        Intrinsics.checkNotNullParameter(setupItem, "$this$onClick");
        // The cast expects the row to be bound to a hot-search item.
        HotSearchList hotSearchList = (HotSearchList) setupItem.getModel();
        activity.search(hotSearchList.getTitle());
    }
}
