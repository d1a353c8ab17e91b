/*
 * Covers the settings screen and the version info screen reached from it, against a local server
 * whose update check offers a newer version than the app's. The shared helpers and the server
 * field come from ScoreTaskTest, and settings starts the screen the way its callers do. The tests
 * read the outcomes from toasts, started intents, the session, shared preferences and the update
 * dialog.
 */
package com.hrm.module_mine.ui.score;

import static com.hrm.module_mine.ui.score.ScoreTaskTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hrm.module_mine.ui.SettingActivity;
import com.hrm.module_mine.ui.set.VersionInfoActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import login.user.UserSession;
import mine.databinding.MineSettingBinding;
import server.LocalServer;
import utils.SpUtil;

/** M2 settings (cache, update dot, agreement, log out) and M3 version info with its update dialog and download. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    @BeforeClass
    public static void start() {
        // Fills ScoreTaskTest's shared server field for the helpers used below.
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static SettingActivity settings() {
        Activity host = host();
        SettingActivity.Companion.startSetting(host);
        return started(host, SettingActivity.class);
    }

    @Test
    public void m2SettingsCacheUpdateDotAgreementAndLogout() throws Exception {
        login("13800138000", "test1234");
        SettingActivity a = settings();
        MineSettingBinding b = a.getBinding();
        // The server offers V1.2.0 against the app's 1.0.0: the red dot shows.
        waitFor(() -> b.versionInfoIcon.getVisibility() == View.VISIBLE);
        click(b.clearCacheLayout);
        assertEquals("缓存已清空", toast());
        click(b.agreementLayout);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement page is passed to WebActivity in its extras, so only the page name is
        // checked.
        assertTrue(web.getExtras().toString().contains("xieyi.html"));
        click(b.exitLayout);
        // Logging out clears the session, closes the screen and leaves the stored token empty.
        waitFor(() -> !UserSession.Companion.getInstance().isLogin());
        assertTrue(a.isFinishing());
        assertEquals("", SpUtil.getSP(RuntimeEnvironment.getApplication(), "token"));
    }

    @Test
    public void m3VersionInfoOpensTheUpdateDialog() throws Exception {
        // Logged out, the exit row is hidden, and the update check still runs.
        UserSession.Companion.getInstance().loginOut(false);
        SettingActivity a = settings();
        assertEquals(View.GONE, a.getBinding().exitLayout.getVisibility());
        // updateInfo stays null until the update check answers, and the version screen reads it
        // when opened.
        waitFor(() -> a.updateInfo != null);
        click(a.getBinding().versionInfoLayout);
        VersionInfoActivity v = started(a, VersionInfoActivity.class);
        assertEquals("发现新版本V1.2.0", v.getBinding().tvVersionUp.getText().toString());
        assertEquals("Version 1.0.0", v.getBinding().tvVersion.getText().toString());
        click(v.getBinding().clUpdate);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Cancel only closes the dialog and starts no download.
        click(d.findViewById(res.R.id.tv_cancel_up));
        assertFalse(d.isShowing());
        // Update with no file yet: with storage granted it downloads with a progress toast, and the
        // server's placeholder bytes are not this app's signed package, so the code says "下载失败".
        shadowOf(v.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(v.getBinding().clUpdate);
        click(ShadowDialog.getLatestDialog().findViewById(res.R.id.tv_update));
        // Polls the recorded toasts until the failure message appears, whenever the download ends.
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("下载失败"));
        // The progress message uses the custom toast view, so its text is read from
        // tv_toast_custom.
        assertTrue(shadowOf(v.getApplication()).getShownToasts().stream().anyMatch(t -> t.getView() != null && ((android.widget.TextView)
                t.getView().findViewById(res.R.id.tv_toast_custom)).getText().toString().startsWith("正在下载中...")));
    }

    @Test
    public void m3VersionInfoBeforeTheCheckAnswersShowsUpToDate() {
        SettingActivity a = settings();
        // Clearing updateInfo right after start makes the screen open as if the check had not
        // answered yet.
        a.updateInfo = null;
        click(a.getBinding().versionInfoLayout);
        VersionInfoActivity v = started(a, VersionInfoActivity.class);
        assertEquals("已是最新版本", v.getBinding().tvVersionUp.getText().toString());
    }
}
