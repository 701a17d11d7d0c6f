/*
 * Takes the text a user enters in the rating dialog's feedback step and hands it unchanged to a
 * new FeedbackSender built on the stored activity.
 */
package rating;

import android.app.Activity;

import app.core.FeedbackSender;

/**
 * The main screen's rating-dialog feedback: sent by email through FeedbackSender.
 */
public final class RateDialogListener implements RatingDialog.Builder.FeedbackListener {
    public final Activity activity;

    public RateDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFeedback(String s) {
        new FeedbackSender(activity).OooO00o(s);
    }
}
