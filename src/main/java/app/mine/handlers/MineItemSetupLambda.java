/*
 * Configures a BindingAdapter so String items use the mine_item_layout_update layout. The outer
 * Function2 is a shared singleton that receives the adapter and its RecyclerView. It registers
 * String either as an interface type or in the type pool. Each registration uses a nested
 * Function2 that ignores the item and position and returns the fixed layout id.
 */
package app.mine.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.api.LayoutRes;
import com.drake.brv.BindingAdapter;
import java.lang.reflect.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MineItemSetupLambda extends Lambda implements Function2 {
    public static final MineItemSetupLambda INSTANCE = new MineItemSetupLambda();
    public MineItemSetupLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object adapter, Object recyclerView) {
        // The generic entry casts its arguments, so anything other than a BindingAdapter and a
        // RecyclerView throws ClassCastException. It returns Unit, as a Kotlin function type
        // expects.
        invoke((BindingAdapter) adapter, (RecyclerView) recyclerView);
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter recyclerSetup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        int layout = LayoutRes.mine_item_layout_update;
        // 接口类型注册到接口池，其余类型放入类型池
        if (Modifier.isInterface(String.class.getModifiers())) {
            recyclerSetup.addInterfaceType(String.class, new InterfaceTypeLambda(layout));
        } else {
            recyclerSetup.getTypePool().put(String.class, new TypePoolLambda(layout));
        }
    }

    public static final class InterfaceTypeLambda extends Lambda implements Function2 {
        public final int layout;
        public InterfaceTypeLambda(int layout) {
            super(2);
            this.layout = layout;
        }

        /**
         * Returns the same layout for every item and position, so all Strings share one view type.
         */
        public final Integer invoke(Object obj, int index) {
            Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
            return layout;
        }

        @Override
        public Object invoke(Object obj, Object index) {
            return invoke(obj, ((Number) index).intValue());
        }
    }

    public static final class TypePoolLambda extends Lambda implements Function2 {
        public final int layout;
        public TypePoolLambda(int layout) {
            super(2);
            this.layout = layout;
        }

        public final Integer invoke(Object obj, int index) {
            Intrinsics.checkNotNullParameter(obj, "$this$null");
            return layout;
        }

        @Override
        public Object invoke(Object obj, Object index) {
            return invoke(obj, ((Number) index).intValue());
        }
    }

}
