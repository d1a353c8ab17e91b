/*
 * Configures the hot-search list adapter. It registers one row layout for hot-search items and
 * sends taps on the row to a search with the item's title.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.hrm.module_home.bean.HotSearchList;
import com.hrm.module_home.ui.SearchActivity;

import app.home.HomeLayouts;
import app.home.HomeViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Modifier;

public final class HotSearchAdapterSetup extends Lambda implements Function2 {
    public final SearchActivity activity;

    public HotSearchAdapterSetup(SearchActivity searchActivity) {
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
        // The class modifiers pick the registration path: an interface type goes through
        // addInterfaceType, and any other class is put into the type pool keyed by its exact
        // class. Both paths give the same layout.
        if (Modifier.isInterface(HotSearchList.class.getModifiers())) {
            setup.addInterfaceType(HotSearchList.class, new HotSearchLayoutLambda(HomeLayouts.home_item_search_hot_view));
        } else {
            setup.getTypePool().put(HotSearchList.class, new HotSearchLayoutFallbackLambda(HomeLayouts.home_item_search_hot_view));
        }

        // Only the view with id item is wired; the click handler reads the bound model from the
        // holder.
        setup.onClick(new int[]{HomeViewIds.item}, new HotSearchClickLambda(activity));
    }
}
