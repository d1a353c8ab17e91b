/*
 * Starts the system message detail the way callers do, through its companion start method on a
 * plain host activity, then builds it from the captured intent and checks the title bar, the HTML
 * given to the web view and the back button.
 */
package com.hrm.module_home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hrm.module_home.databinding.ActivityHomeMessageDetailBinding;
import com.hrm.module_support.bean.MessageSystemEntity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H11: the system message detail opens by its start method with title and styled HTML body; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class MessageSystemDetailActivityTest {
    @Test
    public void h11SystemMessageShowsBodyAndBackCloses() {
        MessageSystemEntity m = new MessageSystemEntity();
        m.title = "系统升级";
        m.contents = "<span>今晚系统升级</span><img src=\"a.png\">";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric only records this intent and does not launch it, so it is replayed into
        // buildActivity below.
        MessageSystemDetailActivity.Companion.startActivity(host, m);
        Intent started = shadowOf(host).getNextStartedActivity();
        MessageSystemDetailActivity a = Robolectric.buildActivity(MessageSystemDetailActivity.class, started).setup().get();
        ActivityHomeMessageDetailBinding b = a.getBinding();

        // The bar shows this fixed label, not the message title set above.
        assertEquals("系统消息", b.titleBar.tvTitle.getText().toString());
        String html = shadowOf(b.webView).getLastLoadDataWithBaseURL().data;
        // The span arrives rewritten as a paragraph, and the added styling limits image width.
        assertTrue(html.contains("<p>今晚系统升级</p>"));
        assertTrue(html.contains("max-width:100%"));

        // Resetting the last-click time makes the click below count as a fresh one.
        AppExtendKt.setLastClickTime(0);
        b.titleBar.ivBack.performClick();
        assertTrue(a.isFinishing());
    }
}
