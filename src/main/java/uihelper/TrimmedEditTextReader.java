/*
 * Static reader that returns an EditText's text trimmed by String.trim, which strips only
 * characters up to U+0020.
 */
package uihelper;

import android.widget.EditText;

/**
 * The text of an EditText without leading and trailing blanks.
 */
public final class TrimmedEditTextReader {
    private TrimmedEditTextReader() {
    }

    public static String read(EditText editText) {
        return editText.getText().toString().trim();
    }
}
