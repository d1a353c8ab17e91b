package com.hrm.sdb.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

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
    public final long $intervalMillis;
    public final View $this_clickWithDebounce;
    public final WelcomeActivity this$0;

    public AgreeClickListener(long j, View view, WelcomeActivity welcomeActivity) {
        this.$intervalMillis = j;
        this.$this_clickWithDebounce = view;
        this.this$0 = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - AppExtendKt.getLastClickTime() > this.$intervalMillis || (this.$this_clickWithDebounce instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            ((TextView) this.$this_clickWithDebounce).setEnabled(false);
            SpUtil.putSP(this.this$0, "showwel", "1");
            UMConfigure.submitPolicyGrantResult(this.this$0, true);
            AMapLocationClient.updatePrivacyAgree(this.this$0, true);
            new Handler(Looper.getMainLooper()).postDelayed(new StartMainRunnable(this.this$0), 1000L);
        }
    }
}
