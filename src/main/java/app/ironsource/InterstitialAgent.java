package app.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public final class InterstitialAgent
        extends LevelPlayFullscreenAgent
{
    @Override
    public final void load() {
        adInfo = null;
        IronSource.setLevelPlayInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    @Override
    public final void show(Activity act) {
        if (IronSource.isInterstitialReady()) {
            // Listener added just before showing and removed on close or show failure.
            IronSource.addImpressionDataListener(this);
            IronSource.showInterstitial(act);
        } else {
            reportNotReady();
        }
    }

    public InterstitialAgent(String placementId)
    {
        super(placementId);
    }

}
