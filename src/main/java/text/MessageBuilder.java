/*
 * Joins three strings and two ints in alternating order and returns the StringBuilder, so callers
 * can append more.
 */
package text;

public final class MessageBuilder {
    public static StringBuilder buildMessage(String s1, int id, String s2, int code, String s3) {
        return new StringBuilder(s1)
                .append(id)
                .append(s2)
                .append(code)
                .append(s3);
    }
}
