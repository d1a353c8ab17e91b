/*
 * Checks WebActivity under Robolectric: the title, the URL loaded, the JS bridge, progress,
 * errors, back and close, the file input with gallery and camera paths, and the loading dialog.
 * Every test opens the screen the way callers do, through WebActivity.Companion.start, and builds
 * it from the captured intent. It then reaches the inner WebView's shadow and drives it by calling
 * the WebViewClient and WebChromeClient callbacks directly, since no page really loads. Permission
 * refusals are given by calling onRequestPermissionsResult by hand with denied results. Dialog
 * contents are found by walking the view tree for text.
 */
package com.hrm.module_support.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hrm.module_support.util.AppExtendKt;
import com.hrm.sdb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** S9 (web screen) and S10 (loading dialog, permission explanation) through WebActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String URL = "https://www.portal.example/xieyi.html";

    /** Opens the screen the way every caller does: WebActivity.Companion.start. */
    private static ActivityController<WebActivity> open(String title) {
        // A bare host is needed because the start method only builds and starts an intent, which
        // is then captured from the host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(host, title, URL);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Returns the controller already set up; callers call get on it for the activity.
        return Robolectric.buildActivity(WebActivity.class, started).setup();
    }

    private static android.webkit.WebView inner(WebActivity a) {
        // The binding's webView wraps the platform WebView, and getView exposes it for the shadow.
        return (android.webkit.WebView) a.getBinding().webView.getView();
    }

    private static void click(View v) {
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void loadError(WebActivity a, boolean mainFrame) {
        // Calls the client's error callback directly with a hand-made request; mainFrame decides
        // whether the error concerns the page itself or one of its resources.
        shadowOf(inner(a)).getWebViewClient().onReceivedError(inner(a), new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(URL); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
    }

    @Test
    public void s9TitleBackCloseErrorPageAndBridge() {
        WebActivity a = open("").get();
        TextView title = a.getBinding().titleBar.tvTitle;
        // An empty title falls back to the app name.
        assertEquals(a.getString(R.string.app_name), title.getText().toString());
        ShadowWebView web = shadowOf(inner(a));
        assertEquals(URL, web.getLastLoadedUrl());
        // The page bridge must be registered under the name "sdb".
        assertNotNull(web.getJavascriptInterface("sdb"));

        // The page's own title replaces the given one; progress 100 hides the bar.
        web.getWebChromeClient().onReceivedTitle(inner(a), "用户协议");
        assertEquals("用户协议", title.getText().toString());
        web.getWebChromeClient().onProgressChanged(inner(a), 100);
        assertEquals(View.GONE, a.getBinding().progressBar.getVisibility());

        // Mixed content is refused; an image's load error keeps the page, the page's own shows the local error page.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, inner(a).getSettings().getMixedContentMode());
        loadError(a, false);
        // A resource error must not load anything, so the last URL is still the page.
        assertEquals(URL, web.getLastLoadedUrl());
        loadError(a, true);
        // A main-frame error loads the bundled asset error page.
        assertEquals("file:///android_asset/h5_error.html", web.getLastLoadedUrl());

        // Back goes through the history first, then closes.
        web.pushEntryToHistory(URL);
        // Two history entries make canGoBack true, so back navigates instead of closing.
        web.pushEntryToHistory("https://www.portal.example/yinsi.html");
        click(a.getBinding().titleBar.flBack);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(a.isFinishing());

        assertEquals(View.VISIBLE, a.getBinding().titleBar.flClose.getVisibility());
        click(a.getBinding().titleBar.flClose);
        assertTrue(a.isFinishing());
    }

    @Test
    public void s9FileInputOpensChooserAndGalleryAnswersThePage() {
        // Storage is granted up front so choosing the gallery goes straight to the picker without
        // a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebActivity a = open("意见反馈").get();
        List<Uri[]> answers = new ArrayList<>();
        // answers::add serves as the file callback, so every answer the page would get is
        // recorded.
        shadowOf(inner(a)).getWebChromeClient().onShowFileChooser(inner(a), answers::add, null);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        // Item 1 is the gallery; item 0 is the camera path used in s10.
        assertEquals("从相册中选择", chooser.getListView().getAdapter().getItem(1));
        shadowOf(chooser.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivers the picked result to the activity, which must answer the page once with exactly
        // that URI.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, answers.size());
        assertEquals(picked, answers.get(0)[0]);
    }

    @Test
    public void s10CameraDeniedShowsTheTipThenTheToastAndCancelsTheInput() {
        WebActivity a = open("意见反馈").get();
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(inner(a)).getWebChromeClient().onShowFileChooser(inner(a), answers::add, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The camera item needs permissions that are not granted here, so it starts a permission
        // request, which deny answers.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        deny(a);

        // The explanation dialog: 同意 asks again; a second refusal runs the deny action.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(texts(tip.getWindow().getDecorView()).contains("拍照需要获得相机和存储权限"));
        View agree = find(tip.getWindow().getDecorView(), "同意");
        click(agree);
        deny(a);
        // After the second refusal, the deny action shows a plain toast.
        assertEquals("需要授予相关权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, answers.size());
        // The file callback gets null exactly once, which cancels the page's input instead of
        // leaving it waiting.
        assertNull(answers.get(0));
    }

    @Test
    public void s10LoadingDialogNotCancelableSwallowsBack() {
        WebActivity a = open("").get();
        a.showLoading(false);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Sends both down and up, as a real back press does; the dialog must still show
        // afterwards.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.isShowing());
        a.dismissLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
    }

    /** Answers the pending runtime permission request with a refusal. */
    private static void deny(WebActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        // Gives one denied result for each permission asked, whatever the number requested.
        int[] results = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Robolectric does not answer permission requests itself, so the result is delivered by
        // hand.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every TextView depth-first, one per line, so contains checks can cover
     * the whole dialog.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Returns the first view depth-first whose text equals the given text exactly, or null when
     * none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
