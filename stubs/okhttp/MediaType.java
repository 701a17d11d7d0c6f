// Stand-in for OkHttp's MediaType (renamed copy, package okhttp): a parsed content type, handing on to okhttp3.MediaType.
package okhttp;

public final class MediaType {
    public static final Companion Companion = new Companion();
    public final okhttp3.MediaType real;

    MediaType(okhttp3.MediaType real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class Companion {
        /** Parses "type/subtype; params"; throws IllegalArgumentException on malformed text. */
        public MediaType get(String text) {
            return new MediaType(okhttp3.MediaType.get(text));
        }
    }
}
