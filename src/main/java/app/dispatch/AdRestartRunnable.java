/*
 * A Runnable that performs one deferred action, chosen by an integer kind fixed at construction,
 * on a single stored target. Each branch casts the target to its own type, so the caller must pair
 * each kind with a matching target or run throws ClassCastException. Kind 4 holds the only
 * multi-step logic: it fails an interstitial session that is still the current one.
 */
package app.dispatch;

import android.util.Log;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.adview.activity.b.e;
import com.applovin.impl.sdk.a.g;
import com.vungle.ads.internal.presenter.OooO00o_2;

import ads.display.InterstitialAdSession;

import app.ads.core.AdAgent;

import util.ArgChecks;

public final class AdRestartRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public AdRestartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((ContentLoadingProgressBar) target).hide();
                break;
            }
            case 1: {
                QueryInterceptorStatement.OooO((QueryInterceptorStatement) target);
                break;
            }
            case 2: {
                ((e) target).tj();
                break;
            }
            case 3: {
                g.OooO0oo((g) target);
                break;
            }
            case 4: {
                InterstitialAdSession interstitialAd = (InterstitialAdSession) target;

                ArgChecks.checkNotNullParameter(interstitialAd, "$ad");
                // Acts only while this session is still the current one, so a run for a session
                // that has since been replaced does nothing.
                if (ArgChecks.isSame(interstitialAd, InterstitialAdSession.current)) {
                    InterstitialAdSession.timeoutTask = null;

                    // Priority 6 is Log.ERROR.
                    Log.println(6, "CAS.AI", interstitialAd.controller.getLabel()
                        + ": Restart launcher activity so impression failed");

                    // Captured before reset, so finishAd gets the ad that was showing when this
                    // branch began, whatever reset does to the field.
                    AdAgent previousAd = interstitialAd.shownAd;

                    interstitialAd.reset();
                    interstitialAd.reportFailure(0, null);
                    interstitialAd.finishAd(previousAd);
                }
                break;
            }
            default: {
                OooO00o_2.OooO0Oo((OooO00o_2) target);
                break;
            }
        }
    }
}
