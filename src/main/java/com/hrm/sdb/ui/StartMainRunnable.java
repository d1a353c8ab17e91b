package com.hrm.sdb.ui;

import android.content.Intent;

/**
 * Opens MainActivity, then finishes the welcome screen so back does not return to it.
 */
public final class StartMainRunnable implements Runnable {
    public final WelcomeActivity this$0;

    public StartMainRunnable(WelcomeActivity welcomeActivity) {
        this.this$0 = welcomeActivity;
    }

    @Override
    public final void run() {
        this.this$0.startActivity(new Intent(this.this$0, MainActivity.class));
        this.this$0.finish();
    }
}
