/*
 * Plain + concatenation with no trimming or separator: join("a", null) returns "anull", and
 * joinNumber("Page ", 3) returns "Page 3".
 */
package util;

/**
 * String joins the binding classes use for their texts. A null part is written as "null", as in
 * the binding compiler's own string concatenation.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinNumber(String text, int number) {
        return text + number;
    }
}
