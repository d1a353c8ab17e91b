/*
 * Exercises MessageSettingActivity against a LocalServer that starts once per class. Each test
 * opens the screen through its Companion.startActivity from a plain host Activity, then builds it
 * from the intent that was recorded, so the screen gets the extras its launcher sets. The token
 * stored under "token" decides how the server answers. waitFor pumps the looper between short real
 * sleeps and fails with the latest toast. settingOnServer reads the stored settings directly over
 * HTTP with the same token, so the test checks what was actually saved rather than what the screen
 * shows.
 */
package com.hrm.module_home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ck.baseresoure.view.SwitchView;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.LocalServer;
import utils.SpUtil;

/** H10: the message settings screen loads the three switches; a toggle saves all three. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * At most 100 rounds: a 20 ms real sleep, then 50 ms of looper time, about 2 s of real time in
     * all.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // String.valueOf turns a missing toast into "null" instead of throwing while the message
        // is built.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    private static String settingOnServer(String token) throws Exception {
        // A bare HttpURLConnection skips the app's client and reads the server state directly,
        // sending the token in a header named "token".
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/Message/GetMessageSetting").openConnection();
        c.setRequestProperty("token", token);
        // The body is read whole as UTF-8 and checked by substring, without parsing.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** S11: logged out, then with an expired token, the screen toasts the server's message text only. */
    @Test
    public void s11_loggedOutAndExpiredSessionShowTheServerMessage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each pair is a stored token and the exact toast expected: an empty token counts as
        // logged out, "not-a-token" as an expired session; each pass opens a new screen.
        for (String[] c : new String[][]{{"", "请先登录"}, {"not-a-token", "登录已失效，请重新登录"}}) {
            SpUtil.putSP(RuntimeEnvironment.getApplication(), "token", c[0]);
            MessageSettingActivity.Companion.startActivity(host);
            Robolectric.buildActivity(MessageSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            waitFor(() -> c[1].equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void h10ToggleSavesAllThreeSettings() throws Exception {
        // tokenFor gives a valid token for an existing user, so the settings load succeeds.
        String token = server.tokenFor("13800138000");
        SpUtil.putSP(RuntimeEnvironment.getApplication(), "token", token);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageSettingActivity.Companion.startActivity(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        MessageSettingActivity a = Robolectric.buildActivity(MessageSettingActivity.class, started).setup().get();

        assertEquals("消息设置", a.getBinding().gllGoodsDetailTl.titleText.getText().toString());
        SwitchView system = a.getBinding().switchSystemMessage;
        // The three switches load from one answer, so waiting on the promo switch is enough before
        // checking the other two.
        waitFor(() -> a.getBinding().switchPromoMessage.isOpened());
        assertTrue(system.isOpened() && a.getBinding().switchOrderMessage.isOpened());

        AppExtendKt.setLastClickTime(0);
        system.performClick();
        // The switch flips locally at once, before the save is answered.
        assertFalse(system.isOpened());
        // The save's LiveData getting a value means the server answered, so the read below sees
        // the new state.
        waitFor(() -> a.getMViewModel().getChangeMessageSettingLiveData().getValue() != null);
        // Sent as (order, system, promo) = (isReply, isLike, isSystem).
        String saved = settingOnServer(token);
        // Only the system switch was turned off, so isLike is 0 and the other two stay 1; the body
        // is the failure message.
        assertTrue(saved, saved.contains("\"isReply\":1") && saved.contains("\"isLike\":0") && saved.contains("\"isSystem\":1"));

        AppExtendKt.setLastClickTime(0);
        a.getBinding().gllGoodsDetailTl.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
