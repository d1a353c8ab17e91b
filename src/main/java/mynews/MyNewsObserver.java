/*
 * Reacts to LiveData events for MyNewsActivity, with the eventType fixed at construction picking
 * the reaction: 0 handles a delete result, 1 sets the delete label from a count, and any other
 * type leaves edit mode and resets the label to 0.
 */
package mynews;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.ui.MyNewsActivity;
import com.hrm.module_support.bean.CommonUiBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class MyNewsObserver implements Observer {
    public final int eventType;
    public final MyNewsActivity activity;

    public MyNewsObserver(MyNewsActivity myNewsActivity, int eventType) {
        this.eventType = eventType;
        this.activity = myNewsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0: {
                CommonUiBean bean = (CommonUiBean) obj;
                // Only the exact data "Success" counts: the activity's currentIndex is then posted
                // on mine_del; any other data shows the bean's error message.
                if ("Success".equals(bean.data)) {
                    LiveEventBus.get("mine_del", Integer.TYPE).post(this.activity.currentIndex);
                } else {
                    this.activity.showToast(bean.errorMsg);
                }
                return;
            }
            case 1:
                this.activity.changeDelText((Integer) obj);
                return;
            default:
                this.activity.updateEditMode(false);
                this.activity.changeDelText(0);
                return;
        }
    }
}
