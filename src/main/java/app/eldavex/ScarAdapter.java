/*
 * Loads interstitial, rewarded and banner ads through one AdSession2 created per adapter. Each
 * load method builds a loader of the matching kind from the context, the shared session, the
 * request, the inherited factory and the caller's handler. It then passes a task wrapping that
 * loader to AdRunner.execute. The interstitial and rewarded tasks store their loader in loaders by
 * ad unit ID once the ad loads; the banner task does not.
 */
package app.eldavex;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scaradapter.AdapterFactory;
import scaradapter.BaseScarAdapter;
import scaradapter.AdRunner;

import scarrequest.AdRequestInfo;

import scarsession.AdSession2;

import scarads.BannerLoader;
import scarads.RewardedLoader;
import scarads.InterstitialLoader;

import scarsignals.AdSignals;

import app.tag.ScarTag;

public final class ScarAdapter extends BaseScarAdapter {

    public final AdSession2 session;

    public ScarAdapter(AdapterFactory<com.unity3d.scar.adapter.common.OooO00o_2> adapterFactory, String signal) {
        super(adapterFactory);
        // The session must exist before AdSignals is built, since signals are created from it and
        // share it with every loader.
        this.session = new AdSession2(new ScarTag(signal));
        this.signals = new AdSignals(this.session);
    }

    @Override
    public void loadInterstitialAd(Context context, AdRequestInfo adRequestInfo, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialLoader loader = new InterstitialLoader(context, session, adRequestInfo, factory,scarInterstitialAdHandler);
        // The task also takes this adapter and the request so that a successful load can record
        // the loader in loaders.
        AdRunner.execute(new InterstitialLoadTask(this, loader, adRequestInfo));
    }

    @Override
    public void loadRewardedAd(Context context, AdRequestInfo adRequestInfo, ScarRewardedAdHandler handler) {
        RewardedLoader loader = new RewardedLoader(context, session, adRequestInfo,factory, handler);
        AdRunner.execute(new RewardedLoadTask(this, loader, adRequestInfo));
    }

    @Override
    public void loadBannerAd(Context context, RelativeLayout relativeLayout, AdRequestInfo adRequestInfo, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        BannerLoader loader = new BannerLoader(context, relativeLayout, session, adRequestInfo, width, height, factory,scarBannerAdHandler);
        // No adapter reference is passed, so banner loaders are never recorded.
        AdRunner.execute(new BannerLoadTask(loader));
    }
}
