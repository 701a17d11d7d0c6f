// Stand-in for the media engine's star rating (type 2): the number of stars out of a maximum, or unrated.
package app.billing;

public final class StarRating extends Rating {
    /** Rebuilds a star rating from its bundle. */
    public static final NavArgsReaderCallback CREATOR = new app.ads.callback.ParamsBundleLogger();
    public static final String KEY_MAX_STARS = "max_stars";
    public static final String KEY_STAR_RATING = "star_rating";

    public final int maxStars;
    /** The stars given; -1 when unrated. */
    public final float starRating;

    public StarRating(int maxStars) {
        this(maxStars, -1f);
    }

    public StarRating(int maxStars, float starRating) {
        // Negative ratings pass this check, unlike ExoPlayer, which also requires starRating >= 0.
        if (maxStars <= 0 || starRating > maxStars) {
            throw new IllegalArgumentException("rating " + starRating + " out of " + maxStars);
        }
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
