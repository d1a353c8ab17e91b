/*
 * Configures the search-history adapter. It sets one row layout for history records, a toggle
 * handler that updates the toggled record's visibility flag, and a click handler on the row and
 * its clear icon that searches or deletes.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.hrm.module_home.bean.SearchRecordList;
import com.hrm.module_home.ui.SearchActivity;

import app.home.HomeLayouts;
import app.home.HomeViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Modifier;

public final class SearchHistoryAdapterSetup extends Lambda implements Function2 {
    public final SearchActivity activity;

    public SearchHistoryAdapterSetup(SearchActivity searchActivity) {
        super(2);
        this.activity = searchActivity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((BindingAdapter) p1, (RecyclerView) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter setup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Interface model types go through addInterfaceType, and other classes are put into the
        // type pool by exact class. Both paths give the same layout.
        if (Modifier.isInterface(SearchRecordList.class.getModifiers())) {
            setup.addInterfaceType(SearchRecordList.class, new HistoryLayoutLambda(HomeLayouts.home_item_search_view));
        } else {
            setup.getTypePool().put(SearchRecordList.class, new HistoryLayoutFallbackLambda(HomeLayouts.home_item_search_view));
        }
        // The same adapter goes to both handlers: the toggle handler reads models from it, and the
        // click handler reads its toggle mode.
        setup.onToggle(new HistoryVisibilityLambda(setup));
        setup.onClick(new int[]{HomeViewIds.item, HomeViewIds.iv_item_clear}, new HistoryItemClickLambda(setup, activity));
    }
}
