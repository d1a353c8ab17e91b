/*
 * X5 WebView subclass that applies fixed settings in every constructor and exposes a JavaScript
 * bridge named "sdb". It forwards progress, titles and file-chooser requests to a Callbacks
 * handler. The handler is set by the three-argument loadFywUrl. Until then, progress and title
 * events are dropped and file requests are answered with null or refused. Load errors and SSL
 * errors go to SdbWebViewClient.
 */
package com.hrm.sdb.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import web.SdbJavascriptInterface;

public class X5SdbWebView extends WebView {
    /**
     * URL last passed to loadFywUrl; later navigation inside the page does not change it.
     */
    public String currentUrl;
    /**
     * Receiver of the chrome client events; it may be null, and every forward checks for that.
     */
    public Callbacks handler;

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public final void setCurrentUrl(@Nullable String value) {
        this.currentUrl = value;
    }

    @Nullable
    public final Callbacks getX5HandlerInterface() {
        return this.handler;
    }

    public final void setX5HandlerInterface(@Nullable Callbacks value) {
        this.handler = value;
    }

    public X5SdbWebView(@NonNull Context context) {
        super(context);
        this.initSettings();
    }

    public X5SdbWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initSettings();
    }

    public X5SdbWebView(@NonNull Context context, boolean privateBrowsing) {
        super(context, privateBrowsing);
        this.initSettings();
    }

    /**
     * Every constructor runs this, so each instance has JavaScript, DOM storage and file access
     * on, and the same chrome and view clients, however it was created.
     */
    public final void initSettings() {
        WebSettings settings = this.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(1);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // The bridge object gets this view and its context. Page scripts reach it under the name
        // sdb, which works only because JavaScript is enabled above.
        this.addJavascriptInterface(new SdbJavascriptInterface(this, this.getContext()), "sdb");
        this.setInitialScale(1);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        this.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Callbacks callbacks = X5SdbWebView.this.getX5HandlerInterface();
                if (callbacks != null) {
                    callbacks.onProgress(newProgress);
                }
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Callbacks callbacks = X5SdbWebView.this.getX5HandlerInterface();
                if (callbacks != null) {
                    callbacks.getTitle(title);
                }

            }

            // Single-file chooser entry; with no handler the callback is answered with null at
            // once, so the page is not left waiting.
            public void openFileChooser(@NonNull ValueCallback<Uri> uploadFile, @Nullable String acceptType, @Nullable String capture) {
                Callbacks callbacks = X5SdbWebView.this.getX5HandlerInterface();
                if (callbacks != null) {
                    callbacks.getFile(uploadFile);
                } else {
                    uploadFile.onReceiveValue(null);
                }

            }

            // Returning true tells the web view the handler will answer filePathCallback. False
            // means there is no handler, and the callback is left to the web view's default
            // handling.
            public boolean onShowFileChooser(@Nullable WebView webView, @Nullable ValueCallback<Uri[]> filePathCallback, @Nullable FileChooserParams fileChooserParams) {
                Callbacks callbacks = X5SdbWebView.this.getX5HandlerInterface();
                if (callbacks != null) {
                    callbacks.getFiles(filePathCallback);
                }

                return callbacks != null;
            }
        });
        this.setWebViewClient(new SdbWebViewClient());
    }

    /**
     * Sets the handler together with the URL so events from this load reach it; cookies are
     * accepted before loading.
     */
    public final void loadFywUrl(Context context, @Nullable String url, @NonNull Callbacks x5HandlerInterface) {
        this.currentUrl = url;
        this.handler = x5HandlerInterface;
        CookieManager.getInstance().setAcceptCookie(true);
        this.loadUrl(url);
    }

    /**
     * Keeps whatever handler was set before; with none set, events are dropped.
     */
    public final void loadFywUrl(Context context, @NonNull String url) {
        this.currentUrl = url;
        CookieManager.getInstance().setAcceptCookie(true);
        this.loadUrl(url);
    }


    /**
     * Implemented by WebActivity. getFile and getFiles take over the callback and must answer it
     * exactly once, with Uris or with null.
     */
    public static interface Callbacks {

        void getTitle(@Nullable String title);

        void getFile(@NonNull ValueCallback<Uri> uploadFile);

        void getFiles(@NonNull ValueCallback<Uri[]> uploadFile);

        void onProgress(int progress);
    }
}
