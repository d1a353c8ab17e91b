/*
 * Maps every search-history item to the one layout id fixed at construction, ignoring the receiver
 * and position. SearchHistoryAdapterSetup registers it in the type pool when the model class is
 * not an interface.
 */
package app.home.list;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryLayoutFallbackLambda extends Lambda implements Function2 {
    public final int layout;

    public HistoryLayoutFallbackLambda(int layout) {
        super(2);
        this.layout = layout;
    }

    public final Integer invoke(Object receiver, int position) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return this.layout;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke(p1, ((Number) p2).intValue());
    }
}
