/*
 * On a positive dialog click, deletes the stored search history. It then removes every
 * HistoryStringModel entry from the fragment's city list using HistoryItemFilter, and redraws the
 * whole adapter.
 */
package app.home.tab;

import com.ck.baseresoure.view.dialog.Builder;
import com.drake.brv.BindingAdapter;

import app.home.CacheUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Clears the stored search history and removes its entries from the list.
 */
public final class ClearHistoryListener implements Builder.PositiveClickListener {
    public final CityChoiceFragment owner;

    public final BindingAdapter setup;

    public ClearHistoryListener(CityChoiceFragment owner, BindingAdapter setup) {
        this.owner = owner;
        this.setup = setup;
    }

    @Override
    public final void positive() {
        CityChoiceFragment owner = this.owner;
        BindingAdapter setup = this.setup;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(setup, "$this_setup");
        CacheUtilsKt.delHistory();
        CollectionsKt.removeAll(owner.getAllData(), HistoryItemFilter.INSTANCE);
        // A full refresh is needed because removeAll edits the list without telling the adapter
        // which rows went away.
        setup.notifyDataSetChanged();
    }
}
