/*
 * Handles a task's action button on the task screen, branching on the button's label once a click
 * passes the shared debounce gate. Two labels open the profile editor, four close the task screen
 * and post 0 on the home_tab event channel, and the reward label asks the view model to claim the
 * award for this task's id.
 */
package mine.score.binding;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_mine.bean.TaskData;
import com.hrm.module_mine.ui.score.TaskActivity;
import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.hrm.module_support.util.AppExtendKt;

public final class TaskActionClickListener implements View.OnClickListener {
    public final String action;
    public final TaskActivity activity;
    public final long interval;
    public final TaskData task;
    public final View view;

    public TaskActionClickListener(long interval, View view, String str, TaskActivity taskActivity, TaskData taskData) {
        this.interval = interval;
        this.view = view;
        this.action = str;
        this.activity = taskActivity;
        this.task = taskData;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = AppExtendKt.getLastClickTime();
        long millis = currentTime - lastClickTime;
        long interval = this.interval;
        // Checkable views always pass; others only after the debounce interval
        if (millis > interval || (this.view instanceof Checkable)) {
            // The click time is stored before the label is checked, so a click with an unmatched
            // label, which does nothing, still blocks other clicks for the interval.
            AppExtendKt.setLastClickTime(currentTime);
            String str = this.action;
            // The action label must not be null, since a switch on a null string throws
            // NullPointerException.
            switch (str) {
                case "去完善":
                    EditProfileActivity.Companion.startEditProfile(this.activity);
                    return;
                case "去回答":
                    this.activity.finish();
                    LiveEventBus.get("home_tab", Integer.TYPE).post(0);
                    return;
                case "去浏览":
                    this.activity.finish();
                    LiveEventBus.get("home_tab", Integer.TYPE).post(0);
                    return;
                case "去点赞":
                    this.activity.finish();
                    LiveEventBus.get("home_tab", Integer.TYPE).post(0);
                    return;
                case "去评论":
                    this.activity.finish();
                    LiveEventBus.get("home_tab", Integer.TYPE).post(0);
                    return;
                case "去上传":
                    EditProfileActivity.Companion.startEditProfile(this.activity);
                    return;
                case "领取奖励":
                    // Uses the id of the TaskData this listener was built with, not anything read
                    // from the clicked view.
                    this.activity.getMViewModel().receiveTaskAward(this.task.getId());
                    return;
                default:
                    return;
            }
        }
    }
}
