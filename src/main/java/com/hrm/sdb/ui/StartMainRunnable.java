/*
 * Opens MainActivity and then finishes the given WelcomeActivity; WelcomeActivity and
 * AgreeClickListener post it after 1000 ms.
 */
package com.hrm.sdb.ui;

import android.content.Intent;

public final class StartMainRunnable implements Runnable {
    public final WelcomeActivity activity;

    public StartMainRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
