/*
 * Runs one of five actions chosen by kind against a single target object. Kinds 0, 1 and 3 pass
 * the target to a helper of its expected type. Kind 2 builds a native ad view for a
 * VungleNativeAd, and every other kind takes the default branch.
 */
package app.task2;

import android.content.Context;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.google.android.exoplayer2.ui.OooO0OO_2;
import com.inmobi.media.a7;
import com.vungle.ads.OooOO0O_2;

import app.vungle.bidding.VungleNativeAd;
import app.vungle.bidding.VungleNativeAdMapper;

import util.ArgChecks;

public final class MainThreadTask implements Runnable
{
    public final Object target;

    /** The kind of task */
    public final int kind;

    public MainThreadTask(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        Object target = this.target;
        switch(kind)
        {
            case 0:
                ProfileInstallerInitializer.OooO0O0((Context)target);
                break;

            case 1:
                MaxFullscreenAdImpl.OooO0oO((MaxFullscreenAdImpl)target);
                break;

            case 2:
                VungleNativeAd owner = (VungleNativeAd)target;
                ArgChecks.requireNotNull(owner, "this$0");
                OooOO0O_2 ad = owner.nativeAd;
                // With no nativeAd the case does nothing, leaving nativeView and mapper unchanged.
                if(ad != null)
                {
                    VungleNativeAdMapper mapper = new VungleNativeAdMapper(ad);
                    View nativeView = mapper.createNativeView(owner, owner.view);
                    // nativeView is stored even when null, but the mapper is kept only once a view
                    // was created, so a failed build leaves any earlier mapper in place.
                    owner.nativeView = nativeView;
                    if(nativeView != null)
                    {
                        owner.mapper = mapper;
                    }
                }
                break;

            case 3:
                OooO0OO_2 component = (OooO0OO_2)target;
                component.OooOOOO();
                break;

            default:
                a7.a((a7) target);
                break;
        }
    }
}
