/*
 * Passed to QbSdk.initX5Environment by MainActivity: it logs the isX5 flag when view
 * initialisation finishes and ignores core-init completion.
 */
package com.hrm.sdb.ui;

import com.tencent.smtt.sdk.QbSdk;

import kotlin.jvm.internal.Intrinsics;

import com.hrm.module_support.util.AppExtendKt;

public final class TbsInitCallback implements QbSdk.PreInitCallback {
    public TbsInitCallback() {
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        AppExtendKt.MyLog(Intrinsics.stringPlus("onViewInitFinished: ", isX5));
    }

    @Override
    public void onCoreInitFinished() {
    }
}
