// Stand-in for Umeng's common SDK (com.umeng.umsdk:common), which is not on Maven Central. It only
// records the privacy-policy consent the app reports; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static volatile Boolean policyGrantResult;

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGrantResult = granted;
    }

    /** The last consent reported, or null if none was. */
    public static Boolean getPolicyGrantResult() {
        return policyGrantResult;
    }
}
