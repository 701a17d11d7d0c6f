/*
 * Turns rating-dialog feedback into an email draft addressed to AppConfig.feedbackEmail, with the
 * app name in the subject and the feedback text as the body.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.R;

import app.config.AppConfig;

public final class FeedbackSender implements rating.RatingDialog.Builder.FeedbackListener {

    public final Activity activity;



    public final void OooO00o(String s) {
        // ACTION_SENDTO with a mailto URI lets only email apps offer to handle the intent.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", AppConfig.feedbackEmail, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "feedback about " + activity.getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, s);
        activity.startActivity(Intent.createChooser(emailIntent, "Send email..."));

    }
    @Override
    public final void onFeedback(String s) {
        OooO00o(s);
    }

    public FeedbackSender(Activity activity) {
        this.activity = activity;
    }

}
