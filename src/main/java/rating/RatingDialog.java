/*
 * A rate-this-app dialog configured through its nested Builder. show counts calls in private
 * shared preferences and opens the dialog only on the call that matches the session threshold,
 * unless the user has opted out. Once the dialog is open, any rating change either opens the store
 * page, when the rating is at or above the minimum, or swaps in a feedback form. In both cases it
 * records that the dialog must not appear again. Text is read from the builder in onCreate, while
 * the threshold and minimum rating are copied at construction.
 */
package rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.smithtommy.tvdemocode.R;

public final class RatingDialog extends AppCompatDialog implements
        RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    /**
     * Also used as the name of the shared preferences file that holds show_never and
     * session_count.
     */
    public final String tag = "RatingDialog";

    public final Context context;
    public final Builder builder;

    /**
     * Copied from the builder at construction, so later builder changes to these two values do not
     * reach an existing dialog.
     */
    public final float minRating;
    public final int sessionThreshold;

    /**
     * Null until show runs with a threshold other than 1, or until neverShowAgain runs. Both open
     * the same preferences file.
     */
    public SharedPreferences prefs;

    // UI Widgets
    public TextView titleView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView feedbackTitleView;
    public TextView feedbackSubmitButton;
    public TextView feedbackCancelButton;
    public RatingBar ratingBar;
    public ImageView iconView;
    public EditText feedbackEditText;
    public LinearLayout buttonsLayout;
    public LinearLayout feedbackButtonsLayout;


    public RatingDialog(Context context, Builder builder) {
        super(context);

        this.context = context;
        this.builder = builder;

        this.sessionThreshold = builder.minSessions;
        this.minRating = builder.minRatingForStore;
    }


    @Override
    public final void onClick(View view) {
        // Never dismisses and opts out. Maybe later only dismisses, so session counting continues
        // on later show calls.
        if (view.getId() == R.id.dialog_rating_button_negative) {
            dismiss();
            neverShowAgain();
        } else if (view.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
        } else if (view.getId() == R.id.dialog_rating_button_feedback_submit) {
            // If the trimmed text is empty, the field shakes and the dialog stays open. Otherwise
            // the listener, if one is set, receives the text, then the dialog closes and opts out.
            String suggestions = feedbackEditText.getText().toString().trim();
            if (TextUtils.isEmpty(suggestions)) {
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                feedbackEditText.startAnimation(shake);
                return;
            }

            Builder.FeedbackListener listener = builder.feedbackListener;
            if (listener != null) {
                listener.onFeedback(suggestions);
            }
            dismiss();
            neverShowAgain();
        } else if (view.getId() == R.id.dialog_rating_button_feedback_cancel) {
            // Cancel only dismisses, because the opt-out was already written when the low rating
            // opened this form.
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView. The transparent window
        // background lets the layout's own background show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rating);

        TypedValue typedValue = new TypedValue();
        // The accent color comes from the context's theme. With references resolved, data holds
        // the color value, which is applied to the positive and submit buttons.
        context.getTheme().resolveAttribute(com.appsflyer.R.attr.colorAccent, typedValue, true);
        @ColorInt int accentColor = typedValue.data;

        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        feedbackTitleView = findViewById(R.id.dialog_rating_feedback_title);
        feedbackSubmitButton = findViewById(R.id.dialog_rating_button_feedback_submit);
        feedbackCancelButton = findViewById(R.id.dialog_rating_button_feedback_cancel);
        ratingBar = findViewById(R.id.dialog_rating_rating_bar);
        iconView = findViewById(R.id.dialog_rating_icon);
        feedbackEditText = findViewById(R.id.dialog_rating_feedback);
        buttonsLayout = findViewById(R.id.dialog_rating_buttons);
        feedbackButtonsLayout = findViewById(R.id.dialog_rating_feedback_buttons);

        titleView.setText(builder.experienceText);
        positiveButton.setText(builder.maybeLaterText);
        negativeButton.setText(builder.neverText);

        feedbackTitleView.setText(builder.feedbackTitleText);
        feedbackSubmitButton.setText(builder.submitText);
        feedbackCancelButton.setText(builder.cancelText);

        feedbackEditText.setHint(builder.suggestionsHint);

        titleView.setTextColor(ContextCompat.getColor(context, sg.bigo.ads.R.color.black));
        positiveButton.setTextColor(accentColor);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));

        feedbackTitleView.setTextColor(ContextCompat.getColor(context, sg.bigo.ads.R.color.black));
        feedbackSubmitButton.setTextColor(accentColor);
        feedbackCancelButton.setTextColor(ContextCompat.getColor(context, R.color.grey_500));

        // set app icon
        Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        iconView.setImageDrawable(icon);

        ratingBar.setOnRatingBarChangeListener(this);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        feedbackSubmitButton.setOnClickListener(this);
        feedbackCancelButton.setOnClickListener(this);

        // hide "Never" button
        if (sessionThreshold == 1) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void show() {
        // Example with minSessions 3 on a fresh install: the first call stores 2 and the second
        // stores 3. The third call finds 3, shows the dialog and resets the count to 1, so the
        // dialog appears on every third call. A stored count above the threshold is reset to 2.
        // Once show_never is set, the count stops changing and the dialog no longer appears,
        // unless the threshold is 1.
        boolean shouldShow = false;
        if (sessionThreshold == 1) {
            shouldShow = true;
        } else {
            prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE);

            boolean showNever = prefs.getBoolean("show_never", false);
            if (!showNever) {
                int sessionCount = prefs.getInt("session_count", 1);
                if (sessionThreshold == sessionCount) {
                    shouldShow = true;

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("session_count", 1);
                    editor.commit();
                } else if (sessionThreshold > sessionCount) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("session_count", ++sessionCount);
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("session_count", 2);
                    editor.commit();
                }
            }
        }

        if (shouldShow) {
            super.show();
        }
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Compares against the bar's current rating. With the default minimum of 1, a rating of 1
        // or more goes to the store, and only a lower rating reaches the feedback form.
        if (ratingBar.getRating() >= minRating) {
            // The handler is created lazily and kept on the builder. It must be a PlayStoreAction,
            // because it is cast to one below.
            if (builder.playStoreHandler == null) {
                builder.playStoreHandler = new PlayStoreAction(this);
            }
            // open the store page of the app
            RatingDialog dialog = ((PlayStoreAction) builder.playStoreHandler).dialog;
            Context storeContext = dialog.context;
            Uri uri = Uri.parse(dialog.builder.playStoreUrl);
            try {
                // Opens the market URI that the builder built. If no activity can handle it, a
                // toast is shown and the dialog still dismisses.
                storeContext.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(storeContext, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        } else {
            // Same lazy creation and cast rule as the store handler, here with FeedbackAction.
            if (builder.feedbackHandler == null) {
                builder.feedbackHandler = new FeedbackAction(this);
            }
            // switch to the feedback form
            RatingDialog dialog = ((FeedbackAction) builder.feedbackHandler).dialog;
            // Shows the feedback title, text field and feedback buttons, and hides the rating bar,
            // icon, title and main buttons. This turns the same dialog into the feedback form
            // without reopening it.
            dialog.feedbackTitleView.setVisibility(View.VISIBLE);
            dialog.feedbackEditText.setVisibility(View.VISIBLE);
            dialog.feedbackButtonsLayout.setVisibility(View.VISIBLE);
            dialog.buttonsLayout.setVisibility(View.GONE);
            dialog.iconView.setVisibility(View.GONE);
            dialog.titleView.setVisibility(View.GONE);
            dialog.ratingBar.setVisibility(View.GONE);
        }

        // Runs after either branch, so any rating change stops future show calls, even before
        // feedback is sent.
        neverShowAgain();
    }

    // Record in shared preferences that the user doesn't want to see this dialog again.
    public final void neverShowAgain() {
        // commit writes synchronously, so the flag is stored before the method returns.
        prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_never", true);
        editor.commit();
    }

    /**
     * Holds all dialog settings as public fields. The texts can still be changed after the dialog
     * is constructed and until its onCreate runs, because that is when they are read.
     */
    public static final class Builder {
        public final Context context;
        public final String playStoreUrl;

        public String feedbackTitleText;
        public String maybeLaterText;
        public String neverText;
        public String experienceText;
        public String submitText;
        public String cancelText;
        public String suggestionsHint;

        /**
         * The default of 1 shows the dialog on every show call and hides the Never button.
         */
        public int minSessions = 1;
        public float minRatingForStore = 1;

        public PlayStoreHandler playStoreHandler;
        public FeedbackHandler feedbackHandler;
        public FeedbackListener feedbackListener;

        public interface PlayStoreHandler {
        }

        public interface FeedbackHandler {
        }

        /**
         * Receives the trimmed, non-empty feedback text when Submit is pressed.
         */
        public interface FeedbackListener {
            void onFeedback(String s);
        }

        public Builder(Context context) {
            this.context = context;
            // A market-scheme link to this app's own store page, built from the package name.
            playStoreUrl = "market://details?id=" + context.getPackageName();

            experienceText = context.getString(R.string.rating_dialog_experience);
            maybeLaterText = context.getString(R.string.rating_dialog_maybe_later);
            neverText = context.getString(R.string.rating_dialog_never);
            feedbackTitleText = context.getString(R.string.rating_dialog_feedback_title);
            submitText = context.getString(R.string.rating_dialog_submit);
            cancelText = context.getString(R.string.rating_dialog_cancel);
            suggestionsHint = context.getString(R.string.rating_dialog_suggestions);
        }
    }
}
