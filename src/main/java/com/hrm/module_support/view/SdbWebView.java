/*
 * Installs its own WebViewClient in the constructor and passes each onPageFinished callback on to
 * a single optional listener.
 */
package com.hrm.module_support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The article web view: it tells its listener when a page has finished loading.
 */
public class SdbWebView extends WebView {

    private PageStateChangeListener pageStateChangeListener;

    public SdbWebView(Context context) {
        this(context, null);
    }

    public SdbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This client is the only path to the listener. A later setWebViewClient call replaces it,
        // and pageFinish stops arriving.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener is read at callback time, so it can be set or cleared at any point
                // after construction. With none set, the event is dropped.
                if (pageStateChangeListener != null) {
                    pageStateChangeListener.pageFinish();
                }
            }
        });
    }

    public void setPageStateChangeListener(PageStateChangeListener listener) {
        this.pageStateChangeListener = listener;
    }

    public interface PageStateChangeListener {
        void pageFinish();
    }
}
