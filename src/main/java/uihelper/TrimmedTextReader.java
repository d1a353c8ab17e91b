/*
 * The same trim for any TextView: String.trim drops only characters up to U+0020.
 */
package uihelper;

import android.widget.TextView;

/**
 * The text of a TextView without leading and trailing blanks.
 */
public final class TrimmedTextReader {
    private TrimmedTextReader() {
    }

    public static String read(TextView textView) {
        return textView.getText().toString().trim();
    }
}
