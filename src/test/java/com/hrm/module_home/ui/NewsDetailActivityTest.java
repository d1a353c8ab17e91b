/*
 * Drives the news detail activity end to end against a LocalServer started once for the class.
 * Each test takes an unused article from the first page of the 推荐 list, may seed comments through
 * the server's HTTP API, and then opens the detail through the same companion start method the app
 * uses. Every test runs logged in as PHONE, which logIn sets both in shared preferences and in
 * UserSession. Server answers arrive asynchronously, so assertions go through waitFor, which
 * advances the main looper and sleeps in turn until a condition holds. Small helpers reset the
 * click guard, read custom toast views and force a RecyclerView to lay out every row.
 */
package com.hrm.module_home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hrm.module_home.R;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import home.databinding.NewsDetailBinding;
import login.user.LoginUserInfo;
import login.user.UserSession;
import server.LocalServer;
import share.ShareHelper;
import utils.SpUtil;

/** N1 to N11: the news detail and its comments, started as the app starts it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    /**
     * The logged-in user for every test; seeded comments default to a different phone, so they are
     * not this user's own.
     */
    private static final String PHONE = "13800138000";
    /**
     * Shared by all tests in the class; its base URL is published as the sdb.server system
     * property before any activity is built.
     */
    private static LocalServer server;
    /**
     * Index of the next unused entry on the first page of 推荐; being static, it keeps counting
     * across tests, so each test gets its own article.
     */
    private static int article;
    /**
     * Robolectric creates a new Application for each test, so this is re-read per instance and
     * pushed into the router in logIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        // The router keeps the first Application it was started with; Robolectric makes a new one per test.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The server issues the token; storing it under "token" and also in the session means both
        // places the app reads see a logged-in user.
        String token = server.tokenFor(PHONE);
        SpUtil.putSP(app, "token", token);
        LoginData data = new LoginData();
        data.setToken(token);
        UserSession.getInstance().setIUserInfoProvide(new LoginUserInfo(data, PHONE), false);
    }

    /** A fresh article of the 推荐 channel per test, so comments and likes start empty. */
    private static JsonObject nextArticle() throws Exception {
        // The list is fetched again on every call, and the post-increment picks entry 0 first,
        // then 1, and so on; with pageSize=15, more than 15 calls in one class run would go past
        // the page.
        JsonObject list = call("GET", "api/App/GetTitleArticleList?pageSize=15&pageIndex=1&title="
                + URLEncoder.encode("推荐", "UTF-8"), null, null);
        return list.getAsJsonObject("Data").getAsJsonArray("PageData").get(article++).getAsJsonObject();
    }

    /**
     * Sends a raw HTTP request to the local server and returns the response body parsed as a JSON
     * object.
     */
    private static JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        // The token header is sent only when one is given, so list reads go out anonymously.
        if (token != null) c.setRequestProperty("token", token);
        // Output is enabled only when there is a body, so GET requests send none.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on an error status here, so a rejected call fails the test
        // instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Posts as 13900139000 by default, so the comment belongs to someone other than the logged-in
     * PHONE user.
     */
    private static void comment(JsonObject a, String text, int levels, int commentId) throws Exception {
        comment(a, text, levels, commentId, "13900139000");
    }

    private static void comment(JsonObject a, String text, int levels, int commentId, String phone) throws Exception {
        // The JSON is built by concatenation with no escaping, so the text must not contain quotes
        // or backslashes; levels 0 is a top-level comment with commentId 0, and levels 1 is a
        // reply whose commentId is the parent's id.
        call("POST", "api/Comment/AddComment", "{\"articleID\":\"" + a.get("Id").getAsString() + "\",\"articleType\":\""
                + a.get("HandType").getAsString() + "\",\"contents\":\"" + text + "\",\"levels\":" + levels
                + ",\"commentId\":" + commentId + "}", server.tokenFor(phone));
    }

    /** The id of the newest top-level comment on the article. */
    private static int newestCommentId(JsonObject a) throws Exception {
        // Takes entry 0 of the first page, which depends on the server listing the newest comment
        // first; the id sits inside a nested Data object.
        JsonObject list = call("GET", "api/Comment/ArticleDetailComments?pageIndex=1&pageSize=20&id=" + a.get("Id").getAsString(), null, null);
        return list.getAsJsonObject("Data").getAsJsonArray("PageData").get(0).getAsJsonObject().getAsJsonObject("Data").get("Id").getAsInt();
    }

    /**
     * Opens the detail as the app does and returns once the article and the comment adapter are in
     * place.
     */
    private NewsDetailActivity open(JsonObject a, boolean top) {
        String type = a.get("HandType").getAsString();
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Both the category and the type are given the article's HandType, and top chooses whether
        // the page starts at the article or at the comments.
        NewsDetailActivity.Companion.startNewsDetail(home, a.get("Id").getAsString(), type, type, top);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Only create runs here, so the web view exists and its load callbacks can be fired before
        // start and resume.
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class, intent).create();
        NewsDetailActivity act = controller.get();
        // The host's part: Robolectric's web view reports each load as finished.
        shadowOf(binding(act).webView).performSuccessfulPageLoadClientCallbacks();
        controller.start().resume().visible();
        // newsDetail becomes non-null only after the article request has answered, and the comment
        // adapter is set at that point.
        waitFor(() -> act.newsDetail != null && binding(act).rvComment.getAdapter() != null);
        // Another 600 ms of looper time lets delayed posts, such as scrolling or the comment load,
        // run before the test continues.
        idle(600);
        return act;
    }

    private static NewsDetailBinding binding(NewsDetailActivity act) {
        return act.getBinding();
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due, including
     * delayed ones.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Polls for up to 20 s of real time; each round runs 50 ms of looper time and then sleeps 20
     * ms so background requests can finish.
     */
    private static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        // The condition is checked once more after the loop, so a deadline that ends mid-round
        // still passes if the state was reached.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void click(View v) {
        // Resets the shared last-click time so a click that follows another one closely is still
        // handled.
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        idle(10);
    }

    /**
     * Returns null if no toast has been shown; custom toasts hold their text in tv_toast_custom,
     * and plain ones are read through the shadow.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) return ((TextView) t.getView().findViewById(com.hrm.sdb.R.id.tv_toast_custom)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text would satisfy
        // this at once; the tests therefore wait for messages that differ from the previous
        // step's.
        waitFor(() -> text.equals(toast()));
    }

    /**
     * Measuring at an exact 1080 px width with no height limit lets every row lay out, so
     * findViewByPosition returns any bound position instead of only the ones that fit on screen.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void n1_detailShowsArticleRelatedAndBody() throws Exception {
        JsonObject a = nextArticle();
        NewsDetailActivity act = open(a, true);
        NewsDetailBinding b = binding(act);
        assertEquals(a.get("Title").getAsString(), b.tvTitle.getText().toString());
        assertTrue(b.tvSource.getText().toString().contains(" · "));
        assertEquals(View.VISIBLE, b.rvDetail.getVisibility());
        // The related-articles list holds exactly 5 entries for the seeded article.
        assertEquals(5, b.rvDetail.getAdapter().getItemCount());
        assertTrue(shadowOf(b.webView).getLastLoadDataWithBaseURL().data.contains("font-size"));
        // The state layout reaching CONTENT shows that the load did not end in an error or empty
        // state.
        assertEquals(com.drake.statelayout.StateLayout.CONTENT, b.state.getStatus());
    }

    @Test
    public void n2_likeThenUnlike() throws Exception {
        JsonObject a = nextArticle();
        NewsDetailActivity act = open(a, true);
        click(binding(act).btnLike);
        waitToast("点赞成功");
        // The like icon's selected state follows the server's answer, and the server's record for
        // PHONE confirms the change was stored.
        assertTrue(binding(act).ivLike.isSelected());
        assertTrue(server.userState(PHONE).get("likes").contains(a.get("Id").getAsString()));
        click(binding(act).btnLike);
        waitToast("取消点赞成功");
        assertFalse(binding(act).ivLike.isSelected());
    }

    @Test
    public void n3_collect() throws Exception {
        JsonObject a = nextArticle();
        NewsDetailActivity act = open(a, true);
        click(binding(act).btnCollect);
        waitToast("添加收藏成功");
        assertTrue(binding(act).ivCollection.isSelected());
        assertTrue(server.userState(PHONE).get("collections").contains(a.get("Id").getAsString()));
    }

    @Test
    public void n4_shareGoesToTheShareStandIn() throws Exception {
        JsonObject a = nextArticle();
        NewsDetailActivity act = open(a, true);
        click(binding(act).btnShare);
        // ShareHelper records the last share intent instead of opening a chooser, so the title can
        // be checked in EXTRA_TEXT.
        assertNotNull(ShareHelper.lastShare);
        assertTrue(ShareHelper.lastShare.getStringExtra(Intent.EXTRA_TEXT).contains(a.get("Title").getAsString()));
        waitToast("分享成功");
    }

    @Test
    public void n5_jumpBetweenTopAndComments() throws Exception {
        // Opened with top set to false, so the page starts at the comments and each tap on
        // btnFavorite toggles top.
        NewsDetailActivity act = open(nextArticle(), false);
        assertFalse(act.top);
        click(binding(act).btnFavorite);
        assertTrue(act.top);
        click(binding(act).btnFavorite);
        assertFalse(act.top);
    }

    @Test
    public void n6_commentListWithReplyPreviews() throws Exception {
        JsonObject a = nextArticle();
        comment(a, "first", 0, 0);
        comment(a, "second", 0, 0);
        // Replies go to the second comment, which is newest and therefore shown as row 0.
        int second = newestCommentId(a);
        for (int i = 0; i < 3; i++) comment(a, "reply" + i, 1, second);
        NewsDetailActivity act = open(a, true);
        // The count covers top-level comments only; the three replies do not add to it.
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 2);
        assertEquals("评论 2", binding(act).tvCommentTab.getText().toString());
        assertEquals("2", binding(act).tvCommentCount.getText().toString());
        View first = row(binding(act).rvComment, 0);
        // The row reports all 3 replies but previews only 2 of them.
        assertEquals("查看全部3条回复", ((TextView) first.findViewById(R.id.tvViewAll)).getText().toString());
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.reply_rlv)).getAdapter().getItemCount());
    }

    // N6 paging: the comment list sits in the detail's scroll view, so binding its last rows loads the next page.
    @Test
    public void n6_commentsPastTheFirstPage() throws Exception {
        JsonObject a = nextArticle();
        // 23 comments are more than one page of 20, so the count below is reached only after the
        // next page loads.
        for (int i = 0; i < 23; i++) comment(a, "c" + i, 0, 0);
        NewsDetailActivity act = open(a, true);
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 23);
    }

    @Test
    public void n7_postCommentAndBlankCommentAnswer() throws Exception {
        JsonObject a = nextArticle();
        NewsDetailActivity act = open(a, true);
        click(binding(act).btnComment);
        // The input dialog is looked up by its tag after each open, because every open adds a new
        // fragment instance.
        DialogFragment input = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("comment_input");
        // Sending with the box left empty gives the blank-comment toast and posts nothing.
        click(input.requireView().findViewById(R.id.tvSend));
        waitToast("评论内容不能为空");
        click(binding(act).btnComment);
        input = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("comment_input");
        ((EditText) input.requireView().findViewById(R.id.etComment)).setText("写得好");
        click(input.requireView().findViewById(R.id.tvSend));
        waitToast("评论成功");
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 1);
        assertEquals("评论 1", binding(act).tvCommentTab.getText().toString());
    }

    @Test
    public void n8_n9_n10_replyLikeAndDeleteFromTheList() throws Exception {
        JsonObject a = nextArticle();
        NewsDetailActivity act = open(a, true);
        // This comment is posted by PHONE, so the logged-in user is allowed to delete it later.
        click(binding(act).btnComment);
        DialogFragment input = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("comment_input");
        ((EditText) input.requireView().findViewById(R.id.etComment)).setText("mine");
        click(input.requireView().findViewById(R.id.tvSend));
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 1);
        // N8: reply to it
        click(row(binding(act).rvComment, 0).findViewById(R.id.tv_reply));
        input = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("comment_input");
        ((EditText) input.requireView().findViewById(R.id.etComment)).setText("a reply");
        click(input.requireView().findViewById(R.id.tvSend));
        waitToast("回复成功");
        // The row is fetched again each round because rebinding after the reply can replace the
        // view at position 0.
        waitFor(() -> ((RecyclerView) row(binding(act).rvComment, 0).findViewById(R.id.reply_rlv)).getAdapter().getItemCount() == 1);
        // N9: like it
        click(row(binding(act).rvComment, 0).findViewById(R.id.ll_dz));
        waitToast("点赞成功");
        assertEquals("1", ((TextView) row(binding(act).rvComment, 0).findViewById(R.id.tvSupportCount)).getText().toString());
        // N10: copy, then delete after the confirmation
        row(binding(act).rvComment, 0).findViewById(R.id.item).performLongClick();
        idle(10);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCopy));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mine", cm.getPrimaryClip().getItemAt(0).getText().toString());
        row(binding(act).rvComment, 0).findViewById(R.id.item).performLongClick();
        idle(10);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        // Delete in the list first asks for confirmation through a CommonDialog, and nothing is
        // removed until sureText is clicked.
        com.hrm.module_support.dialog.CommonDialog sure = (com.hrm.module_support.dialog.CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除此条评论吗?", sure.contentText.getText().toString());
        click(sure.sureText);
        waitToast("删除成功");
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 0);
        // The server keeps no comments for PHONE afterwards, which shows the delete reached the
        // server and not only the list.
        assertTrue(server.userState(PHONE).get("comments").isEmpty());
    }

    @Test
    public void n11_commentDetailSheet() throws Exception {
        JsonObject a = nextArticle();
        comment(a, "head", 0, 0);
        int head = newestCommentId(a);
        for (int i = 0; i < 3; i++) comment(a, "r" + i, 1, head);
        NewsDetailActivity act = open(a, true);
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 1);
        click(row(binding(act).rvComment, 0).findViewById(R.id.reply_cl));
        // The reply_cl area opens the comment detail sheet, which is registered under the tag
        // comment_detail.
        DialogFragment sheet = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("comment_detail");
        View v = sheet.requireView();
        // The header counts all 3 seeded replies after the sheet has loaded them.
        waitFor(() -> "全部回复 3".equals(((TextView) v.findViewById(R.id.tvAllReply)).getText().toString()));
        click(v.findViewById(R.id.ivLike));
        waitToast("点赞成功");
        assertEquals("1", ((TextView) v.findViewById(R.id.tvLikeCount)).getText().toString());
        click(v.findViewById(R.id.tvReply));
        // The sheet opens its reply input through its own child fragment manager, not through the
        // activity's.
        DialogFragment input = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("comment_input");
        ((EditText) input.requireView().findViewById(R.id.etComment)).setText("r3");
        click(input.requireView().findViewById(R.id.tvSend));
        waitToast("回复成功");
        waitFor(() -> "全部回复 4".equals(((TextView) v.findViewById(R.id.tvAllReply)).getText().toString()));
        click(v.findViewById(R.id.ivClose));
        idle(100);
        // Any of the three states means the sheet is closing or closed, whichever the dismissal
        // has reached after 100 ms.
        assertTrue(sheet.isRemoving() || sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    // N11: deleting the sheet's only reply leaves its header comment shown above the empty list.
    @Test
    public void n11_deletingTheOnlyReplyKeepsTheHeader() throws Exception {
        JsonObject a = nextArticle();
        comment(a, "head", 0, 0);
        int head = newestCommentId(a);
        // The only reply is posted by PHONE, so the logged-in user may delete it from the sheet.
        comment(a, "only", 1, head, PHONE);
        NewsDetailActivity act = open(a, true);
        waitFor(() -> binding(act).rvComment.getAdapter().getItemCount() == 1);
        click(row(binding(act).rvComment, 0).findViewById(R.id.reply_cl));
        View v = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("comment_detail")).requireView();
        RecyclerView replies = v.findViewById(R.id.replyRlv);
        waitFor(() -> replies.getAdapter().getItemCount() == 1);
        row(replies, 0).findViewById(R.id.item).performLongClick();
        idle(10);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        // No confirmation is clicked here, unlike delete in the list, and the reply count still
        // drops to zero.
        waitFor(() -> replies.getAdapter().getItemCount() == 0);
        assertTrue(v.findViewById(R.id.tvContent).isShown());
        assertEquals("head", ((TextView) v.findViewById(R.id.tvContent)).getText().toString());
        // A long press on the header comment opens its dialog and is consumed, so no click follows.
        assertTrue(v.findViewById(R.id.tvContent).performLongClick());
    }

    @Test
    public void loggedOutLikeStartsLogin() throws Exception {
        NewsDetailActivity act = open(nextArticle(), true);
        // Logging out after the page is open means the like click meets a logged-out session.
        UserSession.getInstance().loginOut(false);
        click(binding(act).btnLike);
        // The login screen is started through the application context, so the intent is recorded
        // on app and not on the activity.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("com.hrm.module_login.ui.LoginCodeActivity", login.getComponent().getClassName());
    }

    @Test
    public void routeOpensTheDetail() throws Exception {
        JsonObject a = nextArticle();
        // The route path and the extra names id, categoryID and type must match what the activity
        // reads from its intent.
        ARouter.getInstance().build("/home/NewsDetailActivity").withString("id", a.get("Id").getAsString())
                .withString("categoryID", a.get("HandType").getAsString()).withString("type", a.get("HandType").getAsString())
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(a.get("Id").getAsString(), intent.getStringExtra("id"));
    }
}
