/*
 * Converts dp to px as dp times density plus 0.5, truncated to int: 10dp at density 2.75 gives
 * 27.5 + 0.5 = 28px.
 */
package util;

import android.content.Context;

/**
 * dp to px with the context's display density, rounded to the nearest pixel.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
