/*
 * Web view client that replaces the page with the bundled error page when a main-frame load fails.
 * Failures of sub-resources such as images leave the current page as it is.
 */
package com.hrm.sdb.ui;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class SdbWebViewClient extends WebViewClient {
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError res) {
        super.onReceivedError(view, request, res);
        if (view != null && request != null && request.isForMainFrame()) {
            view.loadUrl("file:///android_asset/h5_error.html");
        }

    }

    /**
     * Every SSL error cancels that load; no certificate error is ever let through.
     */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();
        }

    }
}
