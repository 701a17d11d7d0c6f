// Stand-in for the house-ad library's record key: the identifiers joined in order.
package helpers;

public final class ChecksumUtil {
    private ChecksumUtil() {
    }

    public static String compute(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
