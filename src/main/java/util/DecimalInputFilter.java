/*
 * Rejects an edit whose resulting text would hold a second point or too many decimals. With
 * decimals 2, "12.3" plus "4" gives "12.34", which is kept. Another "5" would make three decimals,
 * so "" discards it.
 */
package util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps at most the given number of digits after the decimal point and one point only; a leading
 * point becomes "0.".
 */
public final class DecimalInputFilter implements InputFilter {
    public final int decimals;

    public DecimalInputFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the whole text as it would read after the edit, so pasted and mid-string
        // insertions are checked alike.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.equals(".")) {
            return "0.";
        }
        int point = result.indexOf('.');
        if (point < 0) {
            return null;
        }
        if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimals) {
            return "";
        }
        return null;
    }
}
