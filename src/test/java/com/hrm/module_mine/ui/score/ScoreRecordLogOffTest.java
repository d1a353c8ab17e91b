/*
 * Covers two flows against a local server. The first lists exchange records by tab: an exchange is
 * made by posting straight to the server, and the test then counts rows on each records page. The
 * second logs an account off and checks that the account can no longer log in. Login and account
 * setup reuse ScoreMallTest.login, which is given this class's own server. rows reads page
 * fragments from the pager by tag and reports -1 while a page has no view. ScoreMallTest also uses
 * rows.
 */
package com.hrm.module_mine.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.hrm.module_mine.ui.set.LogOffUserActivity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import login.user.UserSession;
import minescore.ScoreExRecordFragment;
import server.LocalServer;
import utils.SpUtil;

/** M13: exchange records listed by tab; M14: log off, then the account can't log in. */
@RunWith(RobolectricTestRunner.class)
public class ScoreRecordLogOffTest {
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

    /**
     * Sends one POST with the given content type and an optional token header, and returns the
     * response body as UTF-8 text.
     */
    static String post(String path, String contentType, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For an error status HttpURLConnection throws here, so a failing call ends the test with
        // an IOException instead of returning text.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Rows shown on one page (tab position) of the records screen, -1 while the page is not there. */
    static int rows(ScoreExRecordActivity a, int position) {
        // Relies on the pager tagging each page fragment "f" followed by its position, for example
        // "f1" for the physical-goods tab.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + position);
        // -1 means the page or its view is not there yet, which keeps it apart from a real 0 rows.
        return f == null || f.getView() == null ? -1 : ((ScoreExRecordFragment) f).recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void m13RecordsListedByTab() throws Exception {
        ScoreMallTest.login(server, "13800138000");
        // The form body carries goodsId G1004 and a percent-encoded UTF-8 remark, so the physical
        // good is accepted.
        post("/api/Score/ExchangeGoods", "application/x-www-form-urlencoded", "goodsId=G1004&remark=%E6%B7%B1%E5%9C%B3",
                SpUtil.getSP(RuntimeEnvironment.getApplication(), "token"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScoreExRecordActivity.Companion.startScoreExRecord(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ScoreExRecordActivity a = Robolectric.buildActivity(ScoreExRecordActivity.class, intent).setup().get();
        assertEquals("实物商品", a.getBinding().tabLayout.getTabAt(1).getText().toString());
        // Page 0 lists every record, so it shows the one exchange.
        ScoreTaskTest.waitFor(() -> rows(a, 0) == 1);
        for (int tab = 1; tab <= 2; tab++) {
            AppExtendKt.setLastClickTime(0);
            a.getBinding().tabLayout.getTabAt(tab).view.performClick();
            // Copies the loop variable so the lambda can capture it.
            int t = tab;
            // the physical good is on the 实物 tab, none on the 虚拟 tab
            ScoreTaskTest.waitFor(() -> rows(a, t) == (t == 1 ? 1 : 0));
        }
    }

    @Test
    public void m14LogOffThenLoginIsRefused() throws Exception {
        ScoreMallTest.login(server, "13900139000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LogOffUserActivity.Companion.startLogOffUser(host);
        LogOffUserActivity a = Robolectric.buildActivity(LogOffUserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("注销服务", a.getBinding().titleBar.titleText.getText().toString());
        AppExtendKt.setLastClickTime(0);
        a.getBinding().submitButton.performClick();
        // The screen finishes itself once the log-off call succeeds; the test waits for that
        // instead of a fixed delay.
        ScoreTaskTest.waitFor(a::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(!UserSession.Companion.getInstance().isLogin());
        // The server must have removed the account, not only the client's session.
        assertNull(server.user("13900139000"));
        String answer = post("/api/Account/AppLoginByPhonePwd", "application/json",
                "{\"phoneNumber\":\"13900139000\",\"passWord\":\"hello2024\",\"platformType\":\"Android\"}", null);
        // The body is also the assertion message, so a failure shows what the server answered.
        assertTrue(answer, answer.contains("\"Fail\""));
    }
}
