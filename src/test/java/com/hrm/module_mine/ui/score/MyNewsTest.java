/*
 * Covers the my-comments and my-collections screen against the local server. It first seeds the
 * account by posting to the endpoints the detail screen uses, with the token stored at login. It
 * then opens MyNewsActivity on a given tab through its own start method and waits for the
 * fragment's model count. Edit mode, row selection, delete and clear are driven through real views
 * and the CommonDialog. Each result is checked both in the list and in the server's per-user
 * state. `server`, `login`, `host`, `started`, `waitFor` and `click` come from ScoreTaskTest's
 * static import, and this class's @BeforeClass reassigns that shared server field.
 */
package com.hrm.module_mine.ui.score;

import static com.hrm.module_mine.ui.score.ScoreTaskTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import mynews.CommentFragment;
import mynews.MyNewsFragment;
import server.LocalServer;
import utils.SpUtil;

/** M8: my comments and collections: list, open a row, delete selected, clear a tab. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {
    /**
     * The same phone is used to log in and to read the server's per-user state, so the two must
     * match.
     */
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
        // The session token goes in a header named "token", not in the body.
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        // Closing the stream ends the body before the response code is read.
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the calling test at once, before the screen is opened.
        assertEquals(200, c.getResponseCode());
    }

    @org.junit.Before
    public void routerOnThisApp() throws Exception {
        // A throwaway MineTabTest instance only reuses its reflective router reset.
        new MineTabTest().routerOnThisApp();
    }

    static List<String> state(String key) {
        return server.userState(PHONE).get(key);
    }

    /**
     * index picks the starting tab: the tests use 1 for collections and 0 for comments.
     */
    static MyNewsActivity myNews(int index) {
        Activity host = host();
        MyNewsActivity.Companion.startMyNews(host, index);
        return started(host, MyNewsActivity.class);
    }

    @Test
    public void m8CollectionsListOpenAndDeleteTwo() throws Exception {
        String token = SpUtil.getSP(login(PHONE, "test1234"), "token");
        // Collects articles 10001, 10002 and 10003 in that order, each as a string id in category
        // "1".
        for (int id = 10001; id <= 10003; id++) post(token, "/api/Collection/AddArticleCollection", "{\"articleID\":\"" + id + "\",\"categoryId\":\"1\"}");
        MyNewsActivity a = myNews(1);
        MyNewsFragment f = (MyNewsFragment) a.currentFragment;
        // The list loads off the main thread, so the test polls until all three rows arrive.
        waitFor(() -> f.getModelCount() == 3);
        RecyclerView rv = f.getBinding().recyclerView;
        // The row opens the article through the router, which starts it from the application.
        click(rv.getChildAt(0).findViewById(res.R.id.item));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first row is the last article collected, so 10003 comes first and not 10001.
        assertEquals("10003", open.getStringExtra("id"));
        // Edit mode: check two rows, delete them.
        click(a.getBinding().rightText);
        // Rows 0 and 1 hold 10003 and 10002, which is why only 10001 is left afterwards.
        click(rv.getChildAt(0).findViewById(res.R.id.iv_checked));
        click(rv.getChildAt(1).findViewById(res.R.id.iv_checked));
        assertEquals("删除(2)", a.getBinding().deleteText.getText().toString());
        click(a.getBinding().deleteText);
        CommonDialog d = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除2条历史吗?", d.contentText.getText().toString());
        click(d.sureText);
        // Waits on both the server's list and the screen's count, so a delete that updates only
        // one side still fails.
        waitFor(() -> state("collections").equals(List.of("10001")) && f.getModelCount() == 1);
    }

    @Test
    public void m8CommentsAndHistoryTabsListWhatTheUserDid() throws Exception {
        String token = SpUtil.getSP(login(PHONE, "test1234"), "token");
        post(token, "/api/Comment/AddComment", "{\"articleID\":\"10004\",\"contents\":\"说得好\"}");
        MyNewsActivity a = myNews(0);
        CommentFragment c = (CommentFragment) a.currentFragment;
        waitFor(() -> c.getModelCount() == 1);
        // The pager takes the comments page down while history (two away) shows; back on it, it still lists and edits.
        // (Without a smooth scroll: Robolectric draws no frames that would end one.)
        a.getBinding().viewPager.setCurrentItem(3, false);
        // Page 3 is the history page; the comments fragment keeps its instance, but its view is
        // destroyed.
        waitFor(() -> a.currentFragment == a.fragments.get(3) && c.getView() == null);
        a.getBinding().viewPager.setCurrentItem(0, false);
        // currentFragment must be the same instance c again, which shows the pager reused it
        // instead of creating a new one.
        waitFor(() -> a.currentFragment == c && c.getModelCount() == 1);
        click(a.getBinding().rightText);
        click(a.getBinding().rightText);
        click(a.getBinding().clearText);
        click(((CommonDialog) ShadowDialog.getLatestDialog()).sureText);
        // Clear must empty both the server's comments and the visible list.
        waitFor(() -> state("comments").isEmpty() && c.getModelCount() == 0);
    }
}
