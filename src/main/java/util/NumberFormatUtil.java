/*
 * Two independent helpers for amount strings, each building its result from scratch on every call.
 */
package util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money amounts: two decimals, rounded half up, with thousands separators (12345.6 gives
 * "12,345.60").
 */
public final class NumberFormatUtil {
    private NumberFormatUtil() {
    }

    public static String formatNum(double value) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is rounded as the decimal
        // 2.675 to "2.68", not as its slightly lower binary value.
        return format.format(BigDecimal.valueOf(value));
    }

    /**
     * Drops trailing zeros after the point and then a bare point: "30.0" gives "30", "2.50" gives
     * "2.5".
     */
    public static String subZeroAndDot(String value) {
        // With no point, or a point at index 0, nothing is trimmed: "100" keeps its zeros and
        // ".50" comes back unchanged.
        if (value != null && value.indexOf('.') > 0) {
            value = value.replaceAll("0+$", "").replaceAll("[.]$", "");
        }
        return value;
    }
}
