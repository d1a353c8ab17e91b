/*
 * Looks up the framework dimen status_bar_height by name at runtime. getIdentifier gives 0 when
 * there is no such resource, and getDimensionPixelSize rounds the size to whole pixels.
 */
package util;

import android.content.Context;

/**
 * The status bar height in px from the system dimension "status_bar_height", 0 when it is absent.
 */
public final class StatusBarHeightUtil {
    private StatusBarHeightUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
