/*
 * Base binding of the message detail screen: it holds the included web title bar, the WebView and
 * the bound `MessageSystemEntity`. A subclass supplies `setSdb`, which stores the entity in the
 * `mSdb` field that `getSdb` returns.
 */
package com.hrm.module_home.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.hrm.module_support.bean.MessageSystemEntity;
import supportbinding.LayoutTitleWebBinding;

public abstract class ActivityHomeMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleWebBinding titleBar;
    @NonNull
    public final WebView webView;
    /**
     * Null until `setSdb` is called.
     */
    @Nullable
    protected MessageSystemEntity mSdb;

    /**
     * The two views come from the binding array that the subclass builds, already cast.
     */
    protected ActivityHomeMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleWebBinding titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    public abstract void setSdb(@Nullable MessageSystemEntity sdb);

    @Nullable
    public MessageSystemEntity getSdb() {
        return mSdb;
    }
}
