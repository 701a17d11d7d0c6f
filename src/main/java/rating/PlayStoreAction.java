/*
 * Holds the dialog whose store link RatingDialog opens for high ratings.
 */
package rating;

public final class PlayStoreAction implements RatingDialog.Builder.PlayStoreHandler {
    public final RatingDialog dialog;

    public PlayStoreAction(RatingDialog dialog) {
        this.dialog = dialog;
    }
}
