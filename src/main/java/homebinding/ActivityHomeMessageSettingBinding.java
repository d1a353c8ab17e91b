/*
 * Abstract data-binding class for the message-setting screen. It holds the binding of an included
 * title bar and three switch views for order, promotional and system messages. The generated
 * subclass fills these fields, and callers use them to read and set the switch states.
 */
package homebinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ck.baseresoure.view.SwitchView;
import supportbinding.TitleBarBinding;

public abstract class ActivityHomeMessageSettingBinding extends ViewDataBinding {
    /**
     * This field is the binding of an included layout, not a view, so its own invalidation and
     * lifecycle follow the parent binding.
     */
    @NonNull
    public final TitleBarBinding gllGoodsDetailTl;
    @NonNull
    public final SwitchView switchOrderMessage;
    @NonNull
    public final SwitchView switchPromoMessage;
    @NonNull
    public final SwitchView switchSystemMessage;

    protected ActivityHomeMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding gllGoodsDetailTl, SwitchView switchOrderMessage, SwitchView switchPromoMessage, SwitchView switchSystemMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gllGoodsDetailTl = gllGoodsDetailTl;
        this.switchOrderMessage = switchOrderMessage;
        this.switchPromoMessage = switchPromoMessage;
        this.switchSystemMessage = switchSystemMessage;
    }
}
