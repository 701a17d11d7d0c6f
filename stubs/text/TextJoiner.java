// Stand-in for the string-joining helpers copied into the app (package text): a separator joiner, and a three-part join.
package text;

public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(part);
            first = false;
        }
        return sb.toString();
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
