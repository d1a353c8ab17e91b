/*
 * Starts UserDocActivity through its companion start method from a bare host activity, then builds
 * it from the intent the host recorded, since Robolectric records activity starts rather than
 * performing them. The test checks the title bar text, clicks back, expects the activity to be
 * finishing and then drives it through pause, stop and destroy so teardown runs without error.
 */
package com.hrm.sdb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hrm.module_support.util.AppExtendKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** S12: the older document screen opens by its start method, shows its title, closes and is destroyed cleanly. */
@RunWith(RobolectricTestRunner.class)
public class UserDocActivityTest {
    @Test
    public void s12UserDocOpensShowsTitleAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserDocActivity.Companion.start("/sdcard/Download/guide.pdf", host, "办事指南");
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<UserDocActivity> c = Robolectric.buildActivity(UserDocActivity.class, started).setup();
        UserDocActivity a = c.get();
        assertEquals("办事指南", a.getBinding().titleBar.titleText.getText().toString());

        AppExtendKt.setLastClickTime(0);
        a.getBinding().titleBar.backButton.performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
    }
}
