/*
 * CountDownTimer that writes the remaining whole seconds into an InterstitialDialog's close
 * counter once per second. When it ends it unlocks the close button that show() disabled before
 * starting it.
 */
package ads.promote.ui;

import android.os.CountDownTimer;
import android.view.View;

public final class CloseCountdownTimer extends CountDownTimer {
    public final InterstitialDialog dialog;

    public CloseCountdownTimer(InterstitialDialog interstitialDialog, long j) {
        super(j, 1000);
        this.dialog = interstitialDialog;
    }

    @Override
    public final void onFinish() {
        InterstitialDialog interstitialDialog = this.dialog;
        // Undoes what show() set before starting the timer: the counter is hidden, the label
        // returns to full opacity and the button becomes clickable.
        interstitialDialog.counting = false;
        interstitialDialog.closeCount.setVisibility(View.INVISIBLE);
        interstitialDialog.closeText.setAlpha(1.0f);
        interstitialDialog.closeButton.setClickable(true);
        try {
            if (interstitialDialog.counting) {
                CountDownTimer timer = interstitialDialog.closeTimer;
                if (timer != null) {
                    timer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTick(long j) {
        InterstitialDialog interstitialDialog = this.dialog;
        // Integer division truncates, so 4,999 ms left shows "4".
        interstitialDialog.closeCount.setText(String.valueOf(j / 1000));
        interstitialDialog.counting = true;
    }
}
