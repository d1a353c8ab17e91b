// Stand-in for XPopup (com.lxj.xpopup), whose published builds are not on Maven Central. Only the
// confirm popup the app asks for, shown as a plain AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A dialog with a confirm button and, unless isHideCancel, a cancel button; show() shows it. */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                     CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                     OnCancelListener cancelListener, boolean isHideCancel) {
            // XPopup returns its own ConfirmPopupView. This returns a platform AlertDialog, so
            // only calls that AlertDialog also has, such as show(), work on the result.
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(confirmBtnText, (dialog, which) -> {
                        if (confirmListener != null) confirmListener.onConfirm();
                    });
            if (!isHideCancel) {
                builder.setNegativeButton(cancelBtnText, (dialog, which) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                });
            }
            return builder.create();
        }
    }
}
