package com.hrm.module_support.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * SCAFFOLD for the login branch only: the web screen is issue 11's. It opens with the title and
 * address as the real start method puts them. Drop this file when the web screen is merged.
 */
public final class WebActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, String title, String url) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
