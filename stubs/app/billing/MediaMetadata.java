// Stand-in for the media engine's MediaMetadata: a value the player listener receives; the stand-in player sends none.
package app.billing;

public final class MediaMetadata implements BundleReader {
    /** The stand-in's metadata holds no values, so a bundle restores the default. */
    public static final MediaMetadata DEFAULT = new MediaMetadata();
    /**
     * Ignores the bundle, unlike ExoPlayer's, which restores titles.
     */
    public static final NavArgsReaderCallback CREATOR = bundle -> DEFAULT;
}
