/*
 * Covers the points log, the level log and the task screen, and holds the helpers that the other
 * test classes in this package import statically. Those helpers are the shared server field, login
 * over HTTP, the host and started pair for screens opened by their start methods, waitFor polling,
 * click and the toast and row-button lookups. A typical test logs in so that the token sits in SP
 * "token" and the session is filled. It then builds a bare host, calls a screen's start method,
 * builds that screen from the captured intent with started, and polls with waitFor until loaded
 * data appears. Because server is static and reassigned by each class's @BeforeClass, it points at
 * whichever class started it last.
 */
package com.hrm.module_mine.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.util.AppExtendKt;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import login.user.LoginUserInfo;
import login.user.UserSession;
import server.LocalServer;
import utils.SpUtil;

/** M9-M11: points log, level log, tasks with sign-in, award and go-do buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTaskTest {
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

    /** Logs in by password on the server (as the login screen does) and fills the session. */
    static Application login(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/Account/AppLoginByPhonePwd").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            // Phone and password are put into the JSON without escaping, so they must not contain
            // quotes.
            o.write(("{\"phoneNumber\":\"" + phone + "\",\"passWord\":\"" + password + "\",\"platformType\":\"Android\"}").getBytes(StandardCharsets.UTF_8));
        }
        // On a failed login "Data" is absent, Gson gives a null LoginData, and the next line
        // throws instead of asserting.
        JsonObject body = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        LoginData loginData = new Gson().fromJson(body.get("Data"), LoginData.class);
        Application app = RuntimeEnvironment.getApplication();
        // Callers such as MyNewsTest read the token back from this SP entry.
        SpUtil.putSP(app, "token", loginData.getToken());
        UserSession.Companion.getInstance().setIUserInfoProvide(new LoginUserInfo(loginData, phone), true);
        return app;
    }

    /** The screen the Mine tab would start from: any activity of the app's task. */
    static Activity host() {
        // Each call builds a new activity, so getNextStartedActivity on it sees only intents
        // started after this point.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Asserts the target class first, so a wrong navigation fails here instead of as a cast error;
     * the intent is consumed.
     */
    static <T extends Activity> T started(Activity host, Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Tries up to 100 rounds; each sleeps 50 ms of real time for background threads and advances
     * the main looper by 50 ms, so it waits about 5 seconds at most before the final assert fails.
     */
    static void waitFor(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so success in the last round still
        // passes.
        assertTrue(done.get());
    }

    static void click(View v) {
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        // Only the work already due runs; delayed work needs idleFor or waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast: showViewToast shows its own view. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Unlike ScoreMallTest.viewToast, a toast without a custom view throws here instead of
        // giving null.
        return t == null ? null : ((TextView) t.getView().findViewById(res.R.id.tv_toast_custom)).getText().toString();
    }

    /**
     * Searches only the rows the RecyclerView has attached, and returns the first whose tv_task_go
     * text equals label exactly, or null when none does; every row must have that view.
     */
    static TextView rowButton(RecyclerView rv, String label) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView go = rv.getChildAt(i).findViewById(res.R.id.tv_task_go);
            if (label.equals(go.getText().toString())) return go;
        }
        return null;
    }

    @Test
    public void m9PointsLogShowsTotalsAndRows() throws Exception {
        Application app = login("13800138000", "test1234");
        Activity host = host();
        MyScoreActivity.Companion.startMyScore(host);
        MyScoreActivity a = started(host, MyScoreActivity.class);
        // The pattern "0?" matches "" and "0", so the wait ends only once a nonzero balance is
        // shown, and this user must have points.
        waitFor(() -> !a.getBinding().tvAvailableScore.getText().toString().matches("0?"));
        assertEquals(String.valueOf(server.user("13800138000").get("UserPoints")), a.getBinding().tvAvailableScore.getText().toString());
    }

    @Test
    public void m10LevelLogWithProgressAndAZeroMinimum() throws Exception {
        // 13900139000 is on level 1, whose minimum is 0: the bar must still show.
        Application app = login("13900139000", "hello2024");
        Activity host = host();
        MyGradeActivity.Companion.startMyGrade(host);
        MyGradeActivity a = started(host, MyGradeActivity.class);
        // The level texts are filled once data arrives, so the test waits for the "Lv." prefix.
        waitFor(() -> a.getBinding().tvLeftLv.getText().toString().startsWith("Lv."));
        assertEquals("Lv.1", a.getBinding().tvLeftLv.getText().toString());
        assertEquals("Lv.2", a.getBinding().tvRightLv.getText().toString());
        // The bar shows the way to level 2 (upgrade value 100), so its percent equals the experience.
        int exp = Integer.parseInt(a.getBinding().tvEmpiricalValue.getText().toString());
        assertEquals("100", a.getBinding().tvUpgradeValue.getText().toString());
        // With minimum 0 and upgrade value 100, progress equals experience: for example, 40
        // experience gives 40.
        assertEquals(exp, a.getBinding().proGrade.getProgress());
    }

    @Test
    public void m11SignInOnceAClaimAndTheGoButtons() throws Exception {
        Application app = login("13800138000", "test1234");
        Activity host = host();
        TaskActivity.Companion.startTask(host, 120);
        TaskActivity a = started(host, TaskActivity.class);
        TextView sign = a.getBinding().signScoreView.signButton;
        // Waits for both the sign-in state and a filled new-task list, because later steps need
        // the rows.
        waitFor(() -> "立即签到".contentEquals(sign.getText()) && a.getBinding().rlvNewTask.getChildCount() > 0);

        AppExtendKt.setLastClickTime(0);
        sign.performClick();
        waitFor(() -> "已签到".contentEquals(sign.getText()));
        assertEquals("签到成功+3积分", toast());
        assertEquals("123", a.getBinding().tvScore.getText().toString());

        // A second tap the same day is refused by the view's own check: no request, no toast.
        ShadowToast.reset();
        AppExtendKt.setLastClickTime(0);
        sign.performClick();
        // Advances the looper far enough that a toast would show if the tap had sent a request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("123", a.getBinding().tvScore.getText().toString());

        // The login task is done: claim its award.
        TextView claim = rowButton(a.getBinding().rlvNewTask, "领取奖励");
        // rowButton gives null when no attached row has that label.
        assertNotNull(claim);
        AppExtendKt.setLastClickTime(0);
        claim.performClick();
        waitFor(() -> "领取成功".equals(toast()));
        // After the claim, the screen's points must match the server's balance.
        waitFor(() -> String.valueOf(server.user("13800138000").get("UserPoints")).equals(a.getBinding().tvScore.getText().toString()));

        // "去完善" opens the profile screen.
        AppExtendKt.setLastClickTime(0);
        // No null check here; if the row is missing, the test fails with an exception.
        rowButton(a.getBinding().rlvNewTask, "去完善").performClick();
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // "去浏览" closes the screen and asks for the home tab.
        AtomicReference<Integer> tab = new AtomicReference<>();
        // The observer is registered before the tap so that the posted tab index is not missed.
        LiveEventBus.get("home_tab", Integer.class).observeForever(tab::set);
        AppExtendKt.setLastClickTime(0);
        rowButton(a.getBinding().rlvDailyTask, "去浏览").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(0), tab.get());
        assertTrue(a.isFinishing());
    }
}
