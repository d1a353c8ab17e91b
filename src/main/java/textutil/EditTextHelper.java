/*
 * Reads an EditText's text, fails with a NullPointerException naming exprName if that text is
 * null, and otherwise trims it.
 */
package textutil;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The trimmed text of a field, as Kotlin's {@code binding.field.text.trim().toString()} reads it.
 */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    public static String textOf(EditText editText, String exprName) {
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, exprName);
        // Example: "  12.5 " gives "12.5", and whitespace-only text gives an empty string.
        return StringsKt.trim(text).toString();
    }
}
