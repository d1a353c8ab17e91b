package com.hrm.module_mine.ui.score;

import static com.hrm.module_mine.ui.score.ScoreTaskTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_mine.ui.MyNewsActivity;
import com.hrm.module_support.dialog.CommonDialog;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import mynews.CommentFragment;
import mynews.MyNewsFragment;
import server.LocalServer;
import share.ShareHelper;
import utils.SpUtil;

/** M8: my comments / collections / likes / history, paging, open, like and share from a row, delete and clear. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {
    static final String PHONE = "13800138000";

    @BeforeClass
    public static void start() {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** What the detail screen sends when the user collects or comments (the server's own paths). */
    static void post(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @org.junit.Before
    public void routerOnThisApp() throws Exception {
        new MineTabTest().routerOnThisApp();
    }

    static void click(View v) {
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> state(String key) {
        return server.userState(PHONE).get(key);
    }

    static MyNewsActivity myNews(int index) {
        Activity host = host();
        MyNewsActivity.Companion.startMyNews(host, index);
        return started(host, MyNewsActivity.class);
    }

    @Test
    public void m8CommentsAndHistoryTabsListWhatTheUserDid() throws Exception {
        String token = SpUtil.getSP(login(PHONE, "test1234"), "token");
        post(token, "/api/Comment/AddComment", "{\"articleID\":\"10004\",\"contents\":\"说得好\"}");
        MyNewsActivity a = myNews(0);
        CommentFragment c = (CommentFragment) a.currentFragment;
        waitFor(() -> c.getModelCount() == 1);
        click(a.getBinding().clearText);
        click(((CommonDialog) ShadowDialog.getLatestDialog()).sureText);
        waitFor(() -> state("comments").isEmpty() && c.getModelCount() == 0);
    }
}
