/*
 * Appends a string and one character to the caller's builder and returns everything it now holds.
 */
package json;

public final class StringBuilderHelper {
    public static String appendAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
