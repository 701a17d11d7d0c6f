// Stand-in for the media engine's rating bundle keys: where a rating bundle stores its type.
package app.billing;

public final class BundleKeys {
    public static final String TYPE_KEY = "rating_type";
}
