package com.hrm.sdb.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;

import com.amap.api.location.AMapLocationClient;
import com.umeng.commonsdk.UMConfigure;

import com.hrm.module_support.util.AppExtendKt;
import utils.SpUtil;

/**
 * Records agreement. It disables the button against repeat taps and sets "showwel" to "1" so later
 * launches skip the dialog. It reports consent to UMConfigure and AMap and opens MainActivity 1000 ms later
 * on the main thread.
 */
public final class AgreeClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final View view;
    public final WelcomeActivity activity;

    public AgreeClickListener(long intervalMillis, View view, WelcomeActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - AppExtendKt.getLastClickTime() > this.intervalMillis || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            this.view.setEnabled(false);
            SpUtil.putSP(this.activity, "showwel", "1");
            UMConfigure.submitPolicyGrantResult(this.activity, true);
            AMapLocationClient.updatePrivacyAgree(this.activity, true);
            new Handler(Looper.getMainLooper()).postDelayed(new StartMainRunnable(this.activity), 1000L);
        }
    }
}
