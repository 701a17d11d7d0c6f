// Stand-in for the media engine's rating: a value stored in a bundle with its type.
package app.billing;

public abstract class Rating implements BundleReader {
    public static final String KEY_RATING_TYPE = BundleKeys.TYPE_KEY;
}
