/*
 * Returns text from start up to offset + length; for example, start 6, offset 6 and length 5 on
 * "hello world" give "world".
 */
package callback;

public final class StringSlicer {
    public static String substring(int offset, int length, String text, int start) {
        return text.subSequence(start, offset + length).toString();
    }
}
