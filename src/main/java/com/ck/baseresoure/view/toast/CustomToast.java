/*
 * Shows short toasts through one static Toast, cancelling the previous one first so that messages
 * replace each other instead of queuing.
 */
package com.ck.baseresoure.view.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * @description:Toast, 新的一条替换还在显示的上一条
 */
public class CustomToast {

    private static Toast toast;

    public static Toast showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Application context, so the static field does not keep the caller's Activity. A null
        // message shows empty text.
        toast = Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static Toast showToast(Context context, int resId) {
        return showToast(context, context.getString(resId));
    }
}
