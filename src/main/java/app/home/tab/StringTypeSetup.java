/*
 * Registers a layout for String items on a BindingAdapter. It is invoked with the adapter and its
 * RecyclerView, and maps String to home_item_layout_update. The two nested providers both return
 * that fixed layout for any model and any position. Which provider is registered depends on
 * whether String is reported as an interface.
 */
package app.home.tab;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import java.lang.reflect.Modifier;

import app.home.HomeLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter setup that binds String models to the update item layout.
 */
public final class StringTypeSetup extends Lambda implements Function2 {
    public static final StringTypeSetup INSTANCE = new StringTypeSetup();

    public StringTypeSetup() { super(2); }

    /**
     * Generic Function2 entry point that casts both arguments, delegates, and always returns Unit;
     * a wrong argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object setup, Object recyclerView) {
        invoke((BindingAdapter) setup, (RecyclerView) recyclerView);
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter $this$setup, RecyclerView it) {
        Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        int layout = HomeLayouts.home_item_layout_update;
        if (Modifier.isInterface(String.class.getModifiers())) {
            $this$setup.addInterfaceType(String.class, new InterfaceLayoutProvider(layout));
        } else {
            // The type pool is keyed by the exact class String, so every String item in the
            // adapter resolves to the fixed layout.
            $this$setup.getTypePool().put(String.class, new NullLayoutProvider(layout));
        }
    }

    /**
     * Layout lookup that returns the captured layout id whatever the model or position.
     */
    public static final class NullLayoutProvider extends Lambda implements Function2 {
        public final int layout;

        public NullLayoutProvider(int layout) { super(2);this.layout = layout; }

        public final Integer invoke(Object $this$null, int it) {
            Intrinsics.checkNotNullParameter($this$null, "$this$null");
            return layout;
        }

        @Override
        public Object invoke(Object receiver, Object position) {
            // The position must arrive as a Number; it is unboxed and passed to the typed invoke.
            return invoke(receiver, ((Number) position).intValue());
        }
    }

    /**
     * Same fixed-layout lookup, used when the type is registered through addInterfaceType.
     */
    public static final class InterfaceLayoutProvider extends Lambda implements Function2 {
        public final int layout;

        public InterfaceLayoutProvider(int layout) { super(2);this.layout = layout; }

        public final Integer invoke(Object $this$addInterfaceType, int it) {
            Intrinsics.checkNotNullParameter($this$addInterfaceType, "$this$addInterfaceType");
            return layout;
        }

        @Override
        public Object invoke(Object receiver, Object position) {
            return invoke(receiver, ((Number) position).intValue());
        }
    }
}
