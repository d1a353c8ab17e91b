/*
 * Robolectric tests of the app shell: the consent dialog and its links, the splash delay, deep
 * links into a channel or an article, the main screen's bottom navigation and double back, and the
 * check of a stored token. Each test starts from a logged-out session, an empty activity stack and
 * a router bound to that test's Application. Every screen made through build is destroyed after
 * the test. The stored showwel and token preferences decide which path the start screen and the
 * main screen take.
 */
package com.hrm.sdb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.sdb.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.commonsdk.UMConfigure;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import login.user.UserSession;
import server.LocalServer;
import utils.SpUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** S1 to S8: the start (consent, splash, deep links) and the main screen with its two pages and the session. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private static LocalServer server;
    private Application app;
    /** The screens a test builds; they are destroyed at its end so that no late answer reaches the next test. */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sdb.server");
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The router keeps the first Application it was started with; Robolectric makes a new one per test.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, hence the null target, and setAccessible lets reflection write it
        // whatever its access.
        context.setAccessible(true);
        context.set(null, app);
        // Logging out and clearing the activity stack undo what an earlier test left, such as a
        // verified session.
        UserSession.Companion.getInstance().loginOut(false);
        utils.ActivityStack.exitApp();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : built) {
            // Controllers whose activity is not yet destroyed are taken through pause, stop and
            // destroy, including screens that only called finish.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // idle(0) runs whatever became due during teardown without moving the clock.
        idle(0);
    }

    private <T extends android.app.Activity> T build(Class<T> type, Intent intent) {
        // The controller is kept so that tearDown can destroy the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        built.add(controller);
        return controller.get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms looper time and a 20 ms sleep: about 10 s of looper time and 4
        // s of real time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void click(View v) {
        // Zeroing the last click time keeps quick successive clicks from being dropped.
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        idle(10);
    }

    private WelcomeActivity welcome(Uri data) {
        // The start screen takes its deep link from the intent data; null means a plain launch.
        Intent intent = new Intent(app, WelcomeActivity.class).setData(data);
        return build(WelcomeActivity.class, intent);
    }

    private MainActivity main() {
        // A null intent lets Robolectric supply a default one for the main screen.
        return build(MainActivity.class, null);
    }

    @Test
    public void s1_applicationStartsItsLibraries() {
        // Robolectric creates the Application before each test, so its own setup must have made
        // the DAO session and initialized Fresco.
        assertNotNull(com.hrm.module_support.base.BaseApplication.Companion.getDaoSession());
        assertTrue(com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized());
    }

    @Test
    public void s2_consentDialogCancelThenAgree() {
        WelcomeActivity first = welcome(null);
        // With no showwel stored, the consent dialog is showing as soon as the screen is set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // back is ignored
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        // Cancel closes the start screen, records no policy grant and leaves showwel empty, so the
        // next start asks again.
        click(dialog.findViewById(R.id.tv_cancel));
        assertTrue(first.isFinishing());
        assertFalse(UMConfigure.getPolicyGrantResult());
        assertEquals("", SpUtil.getSP(app, "showwel"));

        WelcomeActivity second = welcome(null);
        Dialog again = ShadowDialog.getLatestDialog();
        // The new start screen shows a dialog of its own rather than reusing the old one.
        assertTrue(again != dialog && again.isShowing());
        click(again.findViewById(R.id.tv_agree));
        assertEquals("1", SpUtil.getSP(app, "showwel"));
        // Agreeing stores showwel as "1" but starts the main screen only after 1000 ms of looper
        // time.
        assertNull(shadowOf(second).getNextStartedActivity());
        idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void s3_consentLinksOpenTheWebScreen() {
        welcome(null);
        // tv_color holds the consent text with clickable spans; the second span opens the privacy
        // agreement web screen from the application context, so the intent is read from the
        // application's shadow.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_color);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        spans[1].onClick(text);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户隐私协议", web.getStringExtra("title"));
        assertEquals("https://www.portal.example/yinsi.html", web.getStringExtra("url"));
    }

    @Test
    public void s4_laterStartShowsSplashThenMain() {
        // With showwel already "1" the consent dialog is skipped and the splash shows at once.
        SpUtil.putSP(app, "showwel", "1");
        long[] created = {0};
        // The registry holds its callbacks weakly: this one stays referenced until it is removed below.
        ActivityLifecycleCallback onCreated = (opened, stage) -> {
            // Records the uptime at which the start screen is created, the base of its 1000 ms
            // delay.
            if (stage == Stage.CREATED) created[0] = SystemClock.uptimeMillis();
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(onCreated);
        WelcomeActivity activity = welcome(null);
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(onCreated);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Frames of screens that earlier test classes left may move the clock on, so the delay is
        // read from the posted message: the main screen is due 1000 ms after the splash was created.
        Message posted = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        while (posted != null && !(posted.getCallback() instanceof StartMainRunnable)) posted = ReflectionHelpers.getField(posted, "next");
        // The walk follows the queue's private mMessages and next fields; if no StartMainRunnable
        // is queued it ends with null and this line throws.
        assertEquals(created[0] + 1000, posted.getWhen());
        // Moving the looper 1000 ms reaches that due time, and the main screen is started.
        idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s5_deepLinksOpenAChannelOrAnArticle() {
        SpUtil.putSP(app, "showwel", "1");
        AtomicInteger tab = new AtomicInteger(-1);
        // Records the last tab index posted on home_tab.
        LiveEventBus.get("home_tab", int.class).observeForever(tab::set);
        // type=policy with no id opens the main screen, and within 250 ms tab index 7 is posted.
        WelcomeActivity channel = welcome(Uri.parse("sdb://app?type=policy"));
        assertEquals(MainActivity.class.getName(), shadowOf(channel).getNextStartedActivity().getComponent().getClassName());
        idle(250);
        assertEquals(7, tab.get());

        // An id with type question opens the article detail, passing the id as its "id" extra.
        WelcomeActivity article = welcome(Uri.parse("sdb://app?id=12&type=question"));
        Intent detail = shadowOf(article).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("id"));
        // the main screen is started first, since none is open
        assertEquals(MainActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s6_bottomNavigationAndDoubleBack() {
        MainActivity activity = main();
        // The my item turns the pager to page 1 and the home item back to page 0; each idle lets
        // the selection's work run.
        activity.getBinding().navigation.setSelectedItemId(R.id.nav_my);
        idle(10);
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        activity.getBinding().navigation.setSelectedItemId(R.id.nav_home);
        idle(10);
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        // The first back only shows a toast and keeps the screen; with no looper time moved
        // between the presses, the second back finishes it.
        activity.onBackPressed();
        idle(10);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void s7_storedTokenIsVerifiedAndTheUserLoaded() throws Exception {
        // The local server issues a token for the phone number; the main screen checks it over the
        // network and loads the user, which is polled for.
        SpUtil.putSP(app, "token", server.tokenFor("13800138000"));
        main();
        waitFor(() -> UserSession.Companion.getInstance().isLogin());
        assertEquals("13800138000", UserSession.Companion.getInstance().phoneNumber());

        // an invalid token logs out
        SpUtil.putSP(app, "token", "not-a-token");
        // The first main screen is still alive here; both are destroyed in tearDown.
        main();
        // A token the server rejects must end the session and clear the stored token to an empty
        // string.
        waitFor(() -> !UserSession.Companion.getInstance().isLogin());
        assertEquals("", SpUtil.getSP(app, "token"));
    }

    @Test
    public void s8_homeTabEventShowsHome() {
        MainActivity activity = main();
        activity.getBinding().navigation.setSelectedItemId(R.id.nav_my);
        idle(10);
        // A home_tab event of 3, sent while the my page is showing, must turn the pager back to
        // page 0 and reselect the home item; 300 ms lets the delivery run.
        LiveEventBus.get("home_tab", int.class).post(3);
        idle(300);
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(R.id.nav_home, activity.getBinding().navigation.getSelectedItemId());
    }
}
