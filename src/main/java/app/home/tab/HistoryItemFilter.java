/*
 * Predicate passed to removeAll to pick out history rows. invoke returns true only for
 * HistoryStringModel items and throws on a null item.
 */
package app.home.tab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Matches the history entries of the city list.
 */
public final class HistoryItemFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final app.home.tab.HistoryItemFilter INSTANCE = new app.home.tab.HistoryItemFilter();

    public HistoryItemFilter() { super(1); }

    @Override
    public final Boolean invoke(Object a) {
        Intrinsics.checkNotNullParameter(a, "a");
        return a instanceof CityChoiceFragment.HistoryStringModel;
    }
}
