/*
 * Tests RatingDialog, each built from a Builder whose minSessions and minRatingForStore are set
 * directly. The first test checks on which session the dialog shows, and that neverShowAgain keeps
 * it hidden and records show_never in the "RatingDialog" preferences. The second checks that a
 * rating below the store threshold switches to a feedback form, which ignores blank text and
 * passes trimmed text to the listener. The third checks that a high rating opens the app's market
 * page and closes the dialog. Session counts carry over between dialogs of the same activity, so
 * the order of calls within a test matters.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /**
     * Builds a dialog with the given session threshold and store rating; the feedback listener is
     * left as the Builder has it.
     */
    private static RatingDialog dialog(Activity activity, int minSessions, float minRating) {
        RatingDialog.Builder builder = new RatingDialog.Builder(activity);
        builder.minSessions = minSessions;
        builder.minRatingForStore = minRating;
        return new RatingDialog(activity, builder);
    }

    @Test
    public void showsOnEveryThirdSessionUntilNever() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> shown = new ArrayList<>();
        // Each round builds a new dialog, so the count of sessions cannot live in the instance;
        // with minSessions 3, only the third of four shows.
        for (int i = 0; i < 4; i++) {
            RatingDialog d = dialog(activity, 3, 4);
            d.show();
            shown.add(d.isShowing());
            d.dismiss();
        }
        assertEquals(List.of(false, false, true, false), shown);

        RatingDialog d = dialog(activity, 3, 4);
        // Once neverShowAgain is called, three more show calls leave the dialog hidden.
        d.neverShowAgain();
        for (int i = 0; i < 3; i++) d.show();
        assertFalse(d.isShowing());
        assertTrue(activity.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE).getBoolean("show_never", false));
    }

    @Test
    public void lowRatingOpensFeedbackAndSubmitReachesListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog.Builder builder = new RatingDialog.Builder(activity);
        // MainActivity's setting: only a pick below one star (half a star) is low.
        builder.minRatingForStore = 1;
        List<String> sent = new ArrayList<>();
        builder.feedbackListener = sent::add;
        RatingDialog d = new RatingDialog(activity, builder);
        d.show();
        // The negative button is hidden as soon as the dialog shows.
        assertEquals(View.GONE, d.negativeButton.getVisibility());

        // 0.5 is below minRatingForStore 1, so the rating bar is hidden and the feedback field
        // appears.
        d.ratingBar.setRating(0.5f);
        assertEquals(View.VISIBLE, d.feedbackEditText.getVisibility());
        assertEquals(View.GONE, d.ratingBar.getVisibility());

        d.feedbackSubmitButton.performClick();
        assertTrue("blank feedback keeps the dialog open", d.isShowing());
        d.feedbackEditText.setText("  picture freezes  ");
        // The text is trimmed before it reaches the listener, and a non-blank submit dismisses the
        // dialog.
        d.feedbackSubmitButton.performClick();
        assertEquals(List.of("picture freezes"), sent);
        assertFalse(d.isShowing());
    }

    @Test
    public void highRatingOpensStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog d = dialog(activity, 1, 4);
        d.show();
        // 5 is at or above the store rating of 4, so picking it opens the app's market page and
        // dismisses the dialog.
        d.ratingBar.setRating(5);
        assertEquals("market://details?id=" + activity.getPackageName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getData().toString());
        assertFalse(d.isShowing());
        // No other dialog was opened after this one.
        assertTrue(ShadowDialog.getLatestDialog() == d);
    }
}
