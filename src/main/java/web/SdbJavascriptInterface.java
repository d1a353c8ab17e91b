/*
 * Holds the WebView and Context that the page-facing object was created with; both are public
 * final fields set once in the constructor.
 */
package web;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The object pages reach as window.sdb (added by X5SdbWebView).
 */
public final class SdbJavascriptInterface {
    public final WebView webView;
    public final Context context;

    public SdbJavascriptInterface(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }
}
