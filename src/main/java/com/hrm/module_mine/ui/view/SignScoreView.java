/*
 * Weekly sign-in strip with a sign button, a streak count and seven SignScoreItemView tiles.
 * judgeSignState turns a ScoreSumBean, holding today's flag and the streak days, into the button's
 * look, each tile's state and clickScore, the score for the next sign-in. Taps on the button go to
 * a SignClickListener built with this view, while OnSignClickListener, stored by
 * setOnSignClickListener, takes a score string. judgeSignState must run before clickScore holds
 * anything but "".
 */
package com.hrm.module_mine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import res.DrawableRes;
import app.api.LayoutRes;
import app.api.ViewIds;
import listeners.SignClickListener;
import com.hrm.module_mine.bean.ScoreSumBean;
import kotlin.jvm.internal.Intrinsics;

public final class SignScoreView extends FrameLayout {

    /**
     * Null until setOnSignClickListener is called.
     */
    public OnSignClickListener signClickListener;
    public TextView signButton;    // 立即签到

    public TextView continuousDaysText;    // 连续签到数

    // 一周的签到项
    public SignScoreItemView day1Item;
    public SignScoreItemView day2Item;
    public SignScoreItemView day3Item;
    public SignScoreItemView day4Item;
    public SignScoreItemView day5Item;
    public SignScoreItemView day6Item;
    public SignScoreItemView day7Item;

    /**
     * Copied from the bean in judgeSignState; false before the first call.
     */
    public boolean todaySigned = false;   // 今天是否签到

    /**
     * Stays "" until judgeSignState picks a day to sign, and keeps its previous value when today
     * is already signed.
     */
    public String clickScore = "";    // 要签到的积分

    public SignScoreView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public SignScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public SignScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    /**
     * Maps a day of the week (1 to 7) to its score: days 1 and 2 give "3", 3 and 4 give "5", 5 and
     * 6 give "8", and 7 gives "15". -1 and any value outside 1 to 7 leave clickScore unchanged.
     */
    private void updateClickScore(int day) {
        if (day == -1) {
            return;
        }
        switch (day) {
            case 1:
            case 2:
                clickScore = "3";
                break;
            case 3:
            case 4:
                clickScore = "5";
                break;
            case 5:
            case 6:
                clickScore = "8";
                break;
            case 7:
                clickScore = "15";
                break;
        }
    }

    /**
     * Every constructor calls this. The tile fields are filled only from ids found in the inflated
     * layout.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.mine_layout_score_sign_view, this);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026ut_score_sign_view, this)");

        signButton = view.findViewById(ViewIds.tv_sign);
        continuousDaysText = view.findViewById(ViewIds.tv_continuous_days);
        day1Item = view.findViewById(ViewIds.cl_day1);
        day2Item = view.findViewById(ViewIds.cl_day2);
        day3Item = view.findViewById(ViewIds.cl_day3);
        day4Item = view.findViewById(ViewIds.cl_day4);
        day5Item = view.findViewById(ViewIds.cl_day5);
        day6Item = view.findViewById(ViewIds.cl_day6);
        day7Item = view.findViewById(ViewIds.cl_day7);
        // 立即签到
        signButton.setOnClickListener(new SignClickListener(300,  signButton, this));
    }

    /**
     * 设置每天的未签到、即将选择、已选择的状态
     */
    public final void updateDayStates(int day1Signed, int day2Signed, int day3Signed, int day4Signed,
                                int day5Signed, int day6Signed, int day7Signed) {
        // 0表示未签到   1表示即将签到   2表示已签
        day1Item.setIsSigned(day1Signed);
        day2Item.setIsSigned(day2Signed);
        day3Item.setIsSigned(day3Signed);
        day4Item.setIsSigned(day4Signed);
        day5Item.setIsSigned(day5Signed);
        day6Item.setIsSigned(day6Signed);
        day7Item.setIsSigned(day7Signed);
    }

    /**
     * 判断当前的签到状态
     */
    public final void judgeSignState(ScoreSumBean bean) {
        // Throws if bean is null, before any view is touched.
        Intrinsics.checkNotNullParameter(bean, "bean");

        // 此处的签到天数指的是连签天数
        todaySigned = bean.getTodayState();

        // 今天是否已经签到
        if (todaySigned) {
            // Grey "已签到" when today is done, orange "立即签到" otherwise.
            signButton.setBackgroundResource(DrawableRes.mine_shape_bg_dddddd_dp18);
            signButton.setText("已签到");
        } else {
            signButton.setBackgroundResource(DrawableRes.mine_shape_ffb75b_ff8a3b_18dp);
            signButton.setText("立即签到");
        }

        // 连签天数
        int sumDay = bean.getSignInDays();
        // 打卡index
        int index = sumDay % 7;
        // 设置连签天数
        continuousDaysText.setText(String.valueOf(sumDay));

        //0表示未签到   1表示即将签到  2表示已签
        switch (index) {
            // The index is the streak modulo 7, so a streak of 10 lands on case 3. For a positive
            // multiple of 7 with today signed, such as 14, all seven tiles show as signed and
            // clickScore is kept. A streak of 0, or a multiple of 7 with today not signed, starts
            // a fresh week: tile 1 is today and clickScore is "3".
            case 0:
                if (sumDay != 0 && (sumDay < 7 || todaySigned)) {
                    updateClickScore(-1);
                    updateDayStates(2, 2, 2, 2,
                            2, 2, 2);
                } else {
                    updateClickScore(1);
                    updateDayStates(1, 0, 0, 0,
                            0, 0, 0);
                }
                break;
            // Cases 1 to 6 follow one pattern for index k. The first k tiles are signed; if today
            // is not signed yet, tile k+1 is today and clickScore is the score for day k+1. For
            // example, a streak of 10 not signed gives tiles 1 to 3 signed, tile 4 today and "5".
            case 1:
                // When today is already signed, no tile is marked as today and clickScore keeps
                // its previous value.
                if (todaySigned) {
                    updateClickScore(-1);
                    updateDayStates(2, 0, 0, 0,
                            0, 0, 0);
                } else {
                    updateClickScore(2);
                    updateDayStates(2, 1, 0, 0,
                            0, 0, 0);
                }
                break;
            case 2:
                if (todaySigned) {
                    updateClickScore(-1);
                    updateDayStates(2, 2, 0, 0,
                            0, 0, 0);
                } else {
                    updateClickScore(3);
                    updateDayStates(2, 2, 1, 0,
                            0, 0, 0);
                }
                break;
            case 3:
                if (todaySigned) {
                    updateClickScore(-1);
                    updateDayStates(2, 2, 2, 0,
                            0, 0, 0);
                } else {
                    updateClickScore(4);
                    updateDayStates(2, 2, 2, 1,
                            0, 0, 0);
                }
                break;
            case 4:
                if (todaySigned) {
                    updateClickScore(-1);
                    updateDayStates(2, 2, 2, 2,
                            0, 0, 0);
                } else {
                    updateClickScore(5);
                    updateDayStates(2, 2, 2, 2,
                            1, 0, 0);
                }
                break;
            case 5:
                if (todaySigned) {
                    updateClickScore(-1);
                    updateDayStates(2, 2, 2, 2,
                            2, 0, 0);
                } else {
                    updateClickScore(6);
                    updateDayStates(2, 2, 2, 2,
                            2, 1, 0);
                }
                break;
            case 6:
                if (todaySigned) {
                    updateClickScore(-1);
                    updateDayStates(2, 2, 2, 2,
                            2, 2, 0);
                } else {
                    updateClickScore(7);
                    updateDayStates(2, 2, 2, 2,
                            2, 2, 1);
                }
                break;
        }
    }

    /**
     * 签到按钮点击
     * @param listener listener
     */
    public final void setOnSignClickListener(OnSignClickListener listener) {
        // Throws on null and replaces any earlier listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.signClickListener = listener;
    }

    public interface OnSignClickListener {

        /**
         * Receives a score string; clickScore holds the value for the next sign-in.
         */
        void onSignClick(String clickScore);
    }
}
