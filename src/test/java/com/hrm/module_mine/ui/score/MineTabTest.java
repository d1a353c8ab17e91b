/*
 * Drives the Mine tab fragment inside a bare AppCompatActivity under Robolectric and checks the
 * user card text and where its entries lead, first logged out and then logged in through the local
 * server. `server` and `login` come from ScoreTaskTest through the static import, so this class's
 * @BeforeClass reassigns ScoreTaskTest's shared server field. Each test builds a fresh host with
 * mineTab before using click. click reads the next started activity from the tabHost that mineTab
 * stored, so it only works after mineTab has run. Before every test the router's context is
 * pointed at the current Application.
 */
package com.hrm.module_mine.ui.score;

import static com.hrm.module_mine.ui.score.ScoreTaskTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import login.user.UserSession;
import mine.databinding.FragmentMineBinding;
import mynews.MineFragment;
import server.LocalServer;

/** M1: the Mine tab's user card and entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @BeforeClass
    public static void start() {
        server = LocalServer.start(0);
        // Publishes the server's base URL under the system property sdb.server before any screen
        // is built.
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Replaced on every mineTab call; click reads the next started activity from whichever host
     * was built last.
     */
    static AppCompatActivity tabHost;

    /** The router keeps the first Application it was started with; Robolectric makes a new one per test. */
    @org.junit.Before
    public void routerOnThisApp() throws Exception {
        // mContext is static, which is why the reflective set below passes null as the target;
        // without this, router navigations would run against an Application from an earlier test.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    static MineFragment mineTab() {
        tabHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment at once, and the idle that follows runs the work it
        // posted to the main looper, so the card already shows its state when the binding is
        // returned.
        tabHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    static Intent click(android.view.View v) {
        // Resetting the last-click time means a click made just before this one cannot suppress
        // it.
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent and gives null when nothing started, so
        // callers that chain getComponent fail with an exception in that case.
        return shadowOf(tabHost).getNextStartedActivity();
    }

    @Test
    public void m1LoggedOutCardAndEntries() {
        // The session is a singleton that outlives a test, so it is logged out explicitly rather
        // than assumed empty.
        UserSession.Companion.getInstance().loginOut(false);
        FragmentMineBinding b = mineTab().getBinding();
        assertEquals("立即登录", b.tvName.getText().toString());
        assertEquals("登录后体验更多内容", b.tvLoginTip.getText().toString());
        assertEquals("Lv.0", b.tvGrade.getText().toString());
        // Settings opens without login; an entry asks for login first.
        assertEquals(SettingActivity.class.getName(), click(b.ivIconSet).getComponent().getClassName());
        Intent login = click(b.llPl);
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void m1LoggedInCardFollowsSession() throws Exception {
        login("13800138000", "test1234");
        FragmentMineBinding b = mineTab().getBinding();
        java.util.Map<String, Object> u = server.user("13800138000");
        // A missing NickName counts as empty, and the card is then expected to show the phone; for
        // example, with NickName null the expected name is "13800138000".
        String nick = u.get("NickName") == null ? "" : String.valueOf(u.get("NickName"));
        assertEquals(nick.isEmpty() ? "13800138000" : nick, b.tvName.getText().toString());
        assertEquals(String.valueOf(u.get("UserPoints")), b.tvScore.getText().toString());
        assertEquals(MyNewsActivityName(), click(b.llShc).getComponent().getClassName());
        // Logging out posts login_in and the card shows the logged-out state again.
        UserSession.Companion.getInstance().loginOut(true);
        // Runs the event posted by loginOut(true) so that the card has updated before the name is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即登录", b.tvName.getText().toString());
    }

    static String MyNewsActivityName() {
        return com.hrm.module_mine.ui.MyNewsActivity.class.getName();
    }
}
