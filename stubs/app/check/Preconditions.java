// Stand-in for the image-loading library's preconditions copy (package app.check): rejects null arguments.
package app.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
