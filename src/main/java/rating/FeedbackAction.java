/*
 * Holds the dialog whose feedback form RatingDialog reveals for low ratings.
 */
package rating;

public final class FeedbackAction implements RatingDialog.Builder.FeedbackHandler {
    public final RatingDialog dialog;

    public FeedbackAction(RatingDialog dialog) {
        this.dialog = dialog;
    }
}
