/*
 * LiveData observer that applies the loaded message settings to the screen. On data, it copies the
 * three flags into the activity's fields first and then sets each switch from those fields. The
 * stored values are therefore the same ones the switches show. Without data, it shows the error
 * message, if there is one, and leaves everything unchanged.
 */
package homeobserver;

import androidx.lifecycle.Observer;

import com.hrm.module_home.ui.MessageSettingActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.MessageSettingEntity;

import homebinding.ActivityHomeMessageSettingBinding;

/**
 * Fills the three switches and their flags from the loaded settings, in the order the screen
 * sends them back: order = isReply, system = isLike, promo = isSystem.
 */
public final class MessageSettingObserver implements Observer<CommonUiBean<MessageSettingEntity>> {
    public final MessageSettingActivity activity;

    public MessageSettingObserver(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CommonUiBean<MessageSettingEntity> bean) {
        MessageSettingEntity data = bean.getData();
        // A null payload means the load failed. The switches and the stored flags keep their
        // previous values, and a toast appears only if an error message came with it.
        if (data == null) {
            if (bean.getErrorMsg() != null) {
                activity.showToast(bean.getErrorMsg());
            }
            return;
        }
        activity.orderMessageOn = data.isReply();
        activity.systemMessageOn = data.isLike();
        activity.promoMessageOn = data.isSystem();
        ActivityHomeMessageSettingBinding binding = activity.getBinding();
        // Only the value 1 opens a switch; any other value, such as 0, closes it.
        binding.switchOrderMessage.setOpened(activity.orderMessageOn == 1);
        binding.switchSystemMessage.setOpened(activity.systemMessageOn == 1);
        binding.switchPromoMessage.setOpened(activity.promoMessageOn == 1);
    }
}
