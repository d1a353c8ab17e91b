/*
 * Checks the points mall: the goods detail screen is opened through its start method, the exchange
 * dialog is confirmed with a remark, and then the server's point balance and the records screen
 * are checked. A physical good exchanged without a remark must be refused. The class has its own
 * server field and its own login, which skips HTTP by taking the token and user straight from the
 * server and filling SP and the session. ScoreRecordLogOffTest reuses both login and the rows
 * counter from the records screen.
 */
package com.hrm.module_mine.ui.score;

import static com.hrm.module_mine.ui.score.ScoreTaskTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hrm.module_mine.ui.view.ScoreExchangeDialog;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import login.user.LoginUserInfo;
import login.user.UserSession;
import server.LocalServer;
import utils.SpUtil;

/** M12: goods detail by intent, exchange dialog, points drop and the record appears; a refused exchange. */
@RunWith(RobolectricTestRunner.class)
public class ScoreMallTest {
    /**
     * This field is separate from ScoreTaskTest.server, so this class's helpers read only its own
     * server.
     */
    static LocalServer server;

    @BeforeClass
    public static void start() {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** What the login does: the token in SP "token" and the session filled. */
    static void login(LocalServer server, String phone) {
        String token = server.tokenFor(phone);
        // Converts the server's user map to the UserData bean through a JSON round trip, matching
        // by field name.
        UserData user = new Gson().fromJson(new Gson().toJson(server.user(phone)), UserData.class);
        SpUtil.putSP(RuntimeEnvironment.getApplication(), "token", token);
        UserSession.Companion.getInstance().setIUserInfoProvide(new LoginUserInfo(new LoginData(token, user), phone), true);
    }

    static String viewToast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null both when there is no toast and when the toast has no custom view, so
        // waitFor keeps polling instead of throwing.
        return t == null || t.getView() == null ? null : ((TextView) t.getView().findViewById(res.R.id.tv_toast_custom)).getText().toString();
    }

    /** Starts the goods screen with its own start method, opens the dialog and confirms with a remark. */
    static ScoreMallDetailActivity exchange(String goodsId, String remark) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScoreMallDetailActivity.Companion.startScoreMallDetail(host, goodsId);
        // Captures the intent the start method built, so the detail screen gets exactly the extras
        // that production callers pass.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ScoreMallDetailActivity a = Robolectric.buildActivity(ScoreMallDetailActivity.class, intent).setup().get();
        // Goods detail loads asynchronously, and the exchange button needs it.
        waitFor(() -> a.goodsDetail != null);
        AppExtendKt.setLastClickTime(0);
        a.getBinding().exchangeButton.performClick();
        ScoreExchangeDialog dialog = (ScoreExchangeDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.goodsDetail.getData().getGoodsName(), dialog.binding.goodsNameText.getText().toString());
        dialog.binding.remarkInput.setText(remark);
        AppExtendKt.setLastClickTime(0);
        dialog.binding.confirmButton.performClick();
        // The dialog closes on confirm even when the server later refuses, which lets the refused
        // case use the same helper.
        assertTrue(!dialog.isShowing());
        return a;
    }

    @Test
    public void m12ExchangeLowersPointsAndAddsRecord() throws Exception {
        login(server, "13800138000");
        exchange("G1003", "");
        waitFor(() -> "兑换成功".equals(viewToast()));
        // The toast alone proves nothing about the balance, so the deduction is read from the
        // server.
        assertEquals(70, ((Number) server.user("13800138000").get("UserPoints")).intValue());
        // the record is on the records screen
        ScoreExRecordActivity records = Robolectric.buildActivity(ScoreExRecordActivity.class).setup().get();
        // rows gives -1 until page 0 exists, so polling goes on while the pager builds it.
        waitFor(() -> ScoreRecordLogOffTest.rows(records, 0) == 1);
    }

    @Test
    public void m12PhysicalGoodsWithoutRemarkIsRefused() throws Exception {
        login(server, "13900139000");
        exchange("G1004", "");
        waitFor(() -> "实物商品请备注详细的收货地址".equals(viewToast()));
        // A refusal must leave this account's balance unchanged at 30.
        assertEquals(30, ((Number) server.user("13900139000").get("UserPoints")).intValue());
    }
}
