/*
 * Example: concat(null, "x") returns "nullx", and concatInt("Page ", 3) returns "Page 3".
 */
package textutil;

/**
 * String joins of the data binding expressions: a null part is written as "null", as the binding
 * compiler's string concatenation does.
 */
public final class MessageBuilder {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatInt(String first, int second) {
        return first + second;
    }
}
