/*
 * Dispatches LiveData updates for the task screen, choosing the branch by the kind fixed at
 * construction: 0 handles a sign-in result, 1 fills the one-time and daily task lists, 2 handles
 * an award claim, and any other kind applies the current user's info. Each branch casts the value
 * to the type its kind expects, so pairing a kind with the wrong stream throws ClassCastException.
 * Branches share state held on the activity. signScore is written by SignScoreListener before
 * signIn, scoreSumBean is cached there, and the sign-in and user-info branches both overwrite the
 * tvScore total.
 */
package mine.score.binding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.bean.GetMyTaskData;
import com.hrm.module_mine.bean.ReceiveTaskAwardData;
import com.hrm.module_mine.bean.ScoreSumBean;
import com.hrm.module_mine.ui.score.TaskActivity;
import com.hrm.module_mine.ui.view.SignScoreView;
import com.hrm.module_support.bean.CommonUiBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.MessageFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import login.user.LoginUserInfo;
import login.user.UserSession;
import mine.databinding.TaskBinding;
import utils.SpUtil;

public final class TaskActivityObserver implements Observer {
    public final int kind;
    public final TaskActivity activity;

    public TaskActivityObserver(TaskActivity taskActivity, int kind) {
        this.kind = kind;
        this.activity = taskActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // sign-in result
                CommonUiBean bean = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Success needs errorMsg to equal the exact string Success; a null errorMsg falls
                // to the failure branches.
                if (Intrinsics.areEqual(bean.errorMsg, "Success")) {
                    // SignScoreListener stores the tapped score in signScore. When signScore is blank,
                    // no toast is shown and no score is added.
                    if (!StringsKt.isBlank(this.activity.signScore)) {
                        String message = MessageFormat.format("签到成功+{0}积分", this.activity.signScore);
                        Intrinsics.checkNotNullExpressionValue(message,
                                "format(\"签到成功+{0}积分\", mRewardScore)");
                        this.activity.showViewToast(message);
                        int currentScore = this.activity.getScore();
                        // signScore must parse as an int or this throws NumberFormatException. For
                        // example, currentScore 120 and signScore "5" shows and posts 125.
                        int newScore = Integer.parseInt(this.activity.signScore) + currentScore;
                        ((TaskBinding) this.activity.getBinding()).tvScore.setText(String.valueOf(newScore));
                        LiveEventBus.get("mine_score", Integer.TYPE).post(newScore);
                    }
                    // The returned ScoreSumBean replaces the cached one and redraws the sign view;
                    // a null data field throws at the not-null check below.
                    this.activity.scoreSumBean = (ScoreSumBean) bean.data;
                    SignScoreView signScoreView = ((TaskBinding) this.activity.getBinding()).signScoreView;
                    Object data = bean.data;
                    Intrinsics.checkNotNullExpressionValue(data, "it.data");
                    signScoreView.judgeSignState((ScoreSumBean) data);
                } else if (!StringsKt.isBlank(this.activity.signScore)) {
                    // A failure after a tap only shows a toast, leaving the sign view as it was.
                    this.activity.showViewToast("签到失败");
                } else {
                    if (this.activity.scoreSumBean == null) {
                        this.activity.scoreSumBean = new ScoreSumBean(0, "", false);
                    }
                    SignScoreView signScoreView = ((TaskBinding) this.activity.getBinding()).signScoreView;
                    ScoreSumBean scoreSumBean = this.activity.scoreSumBean;
                    Intrinsics.checkNotNull(scoreSumBean);
                    signScoreView.judgeSignState(scoreSumBean);
                }
                return;
            }
            case 1: {
                // task lists
                GetMyTaskData data = (GetMyTaskData) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RecyclerView rlvNewTask = ((TaskBinding) this.activity.getBinding()).rlvNewTask;
                Intrinsics.checkNotNullExpressionValue(rlvNewTask, "binding.rlvNewTask");
                // rlvNewTask takes the one-time tasks and rlvDailyTask the daily tasks; neither
                // list is merged or filtered.
                RecyclerUtilsKt.getBindingAdapter(rlvNewTask).setModels(data.getOnceTask());
                RecyclerView rlvDailyTask = ((TaskBinding) this.activity.getBinding()).rlvDailyTask;
                Intrinsics.checkNotNullExpressionValue(rlvDailyTask, "binding.rlvDailyTask");
                RecyclerUtilsKt.getBindingAdapter(rlvDailyTask).setModels(data.getEveryDayTask());
                return;
            }
            case 2: {
                // task award result
                ReceiveTaskAwardData data = (ReceiveTaskAwardData) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // On success the task lists are reloaded and the current user info is requested,
                // whose result the default branch can show.
                if (data.getSuccess()) {
                    this.activity.loadMyTasks();
                    this.activity.getMViewModel().appGetCurrentLoginUserInfo();
                    this.activity.showViewToast("领取成功");
                } else {
                    // On failure the server's message is shown as is and nothing is reloaded.
                    this.activity.showViewToast(data.getMsg());
                }
                return;
            }
            default: {
                // current login user info
                CommonUiBean bean = (CommonUiBean) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                String errorMsg = bean.errorMsg;
                Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                // A null errorMsg throws at the check just before; only an exact Success applies
                // the data.
                if (!StringsKt.isBlank(errorMsg) && Intrinsics.areEqual(bean.errorMsg, "Success")) {
                    String token = SpUtil.getSP(this.activity, "token");
                    Intrinsics.checkNotNullExpressionValue(token, "getSP(this@TaskActivity, UserSpUtil.TOKEN)");
                    Object data = bean.data;
                    Intrinsics.checkNotNullExpressionValue(data, "it.data");
                    UserData userData = (UserData) data;
                    // Pairs the stored token with the returned UserData; the next line then
                    // overwrites any total the sign-in branch wrote with the server's point count.
                    LoginData loginData = new LoginData(token, userData);
                    ((TaskBinding) this.activity.getBinding()).tvScore.setText(String.valueOf(((UserData) bean.data).getUserPoints()));
                    // The new LoginUserInfo, carrying that LoginData and the phone number, is
                    // handed to the session.
                    UserSession session = UserSession.Companion.getInstance();
                    String phoneNumber = ((UserData) bean.data).getPhoneNumber();
                    session.setIUserInfoProvide(new LoginUserInfo(loginData, phoneNumber), true);
                }
                return;
            }
        }
    }
}
