/*
 * Returns the framework's status_bar_height dimen in whole pixels, looked up by name;
 * getIdentifier yields 0 when the resource is missing.
 */
package utils;

import android.content.Context;

public final class StatusBarUtils {
    /**
     * The system's status bar height in px, or 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
