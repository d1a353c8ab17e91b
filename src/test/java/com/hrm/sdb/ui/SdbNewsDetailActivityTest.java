/*
 * A Robolectric test of the app's news detail screen. The screen is opened from a blank host
 * through its companion start method, and the test waits on both real and looper time until the
 * web view has been given HTML. It then checks the related list and the body, clicks back and
 * tears the screen down. A local server started for the class answers the screen's requests
 * through the sdb.server property.
 */
package com.hrm.sdb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import o5.ActivityNewsDetailBinding;
import server.LocalServer;

/** S12: the older news detail opens by its start method, loads related articles then the body, and closes. */
@RunWith(RobolectricTestRunner.class)
public class SdbNewsDetailActivityTest {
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

    @Test
    public void s12OldNewsDetailShowsRelatedAndBody() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsDetailActivity.Companion.startNewsDetail(host, "10001", "1", "Article");
        Intent started = shadowOf(host).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<NewsDetailActivity> c = Robolectric.buildActivity(NewsDetailActivity.class, started).setup();
        NewsDetailActivity a = c.get();
        ActivityNewsDetailBinding b = a.getBinding();

        ShadowWebView web = shadowOf(b.webView);
        // Polls up to 100 rounds of 50 ms looper time plus a 50 ms sleep until the web view has
        // received data; the sleep gives the network threads real time to answer.
        for (int i = 0; i < 100 && web.getLastLoadDataWithBaseURL() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(5, b.rvDetail.getAdapter().getItemCount());
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<p>"));

        // The last click time is zeroed so the back click is not ignored as a repeat.
        AppExtendKt.setLastClickTime(0);
        b.back.performClick();
        assertTrue(a.isFinishing());
        // The screen's coroutine scope ends with it.
        c.pause().stop().destroy();
        // After destroy the screen's coroutine context must report its job as no longer active.
        assertFalse(kotlinx.coroutines.JobKt.isActive(a.getCoroutineContext()));
    }
}
