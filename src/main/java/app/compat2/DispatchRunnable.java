/*
 * Runs one of eight fixed actions on a stored target, chosen by an integer set at construction, so
 * that one Runnable class can be posted for several unrelated callbacks. Each case casts the
 * target to the type its action needs, so the code and the target passed to the constructor must
 * agree, or run throws ClassCastException. Most cases pass the target to a single static call.
 * Case 5 instead releases a surface and its texture, which are held in the target's fields.
 */
package app.compat2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.view.ViewKt;

import com.google.firebase.installations.FirebaseInstallations;
import com.vungle.ads.OooOO0_2;
import com.vungle.ads.OooOO0_2$OooO00o;

import java.util.Iterator;

import app.video.IronSourceInterstitialListener;

import app.ads.AdMobFullScreenCallback;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the action in run. Values 0 to 6 pick their own case, and every other value falls
     * through to the default.
     */
    public final int m;

    public final Object target;

    /**
     * Stores the target and the code without checking that they match. A mismatch only shows up
     * when run casts the target.
     */
    public DispatchRunnable(Object target, int i) {
        this.m = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.m;
        Object target = this.target;
        switch (i) {
            case 0:
                ViewKt.OooO00o((AdMobFullScreenCallback) target);
                return;
            case 1:
                androidx.lifecycle.ComputableLiveData.OooO0O0((androidx.lifecycle.ComputableLiveData) target);
                return;
            case 2:
                com.applovin.impl.communicator.MessagingServiceImpl.OooO00o((com.applovin.communicator.AppLovinCommunicatorMessage) target);
                return;
            case 3:
                com.applovin.impl.sdk.n.OooO0oo((com.applovin.impl.sdk.n) target);
                return;
            case 4:
                com.applovin.impl.sdk.utils.u.OooO0Oo((com.applovin.impl.sdk.utils.u.a) target);
                return;
            case 5:
                IronSourceInterstitialListener owner = (IronSourceInterstitialListener) target;
                Surface surface = owner.surface;
                // Listeners are told about the release only when a surface exists. They are told
                // before anything is released, so they can stop using the surface while it is
                // still valid.
                if (surface != null) {
                    Iterator it = owner.surfaceListeners.iterator();
                    while (it.hasNext()) {
                        ((IronSourceInterstitialListener.SurfaceListener) it.next()).onSurfaceReleased();
                    }
                }
                // The texture is released before the surface. Each release is skipped when its
                // field is null.
                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run on the same owner skip every step,
                // because each check then sees null.
                owner.surfaceTexture = null;
                owner.surface = null;
                return;
            case 6:
                FirebaseInstallations.OooO0O0((FirebaseInstallations) target);
                return;
            // Any code outside 0 to 6, including negative values, reaches this case.
            default:
                OooOO0_2$OooO00o.OooO0oO((OooOO0_2) target);
                return;
        }
    }
}
