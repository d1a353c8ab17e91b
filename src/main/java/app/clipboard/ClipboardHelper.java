/*
 * Copies text to the system clipboard as a plain-text clip, then shows the given toast message on
 * the same activity.
 */
package app.clipboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ck.baseresoure.view.toast.CustomToast;

/**
 * Puts a text on the system clipboard and tells the user with a toast.
 */
public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void copyTextToClip(Activity activity, String text, String toast) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; pasting yields the text argument.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        CustomToast.showToast(activity, toast);
    }
}
