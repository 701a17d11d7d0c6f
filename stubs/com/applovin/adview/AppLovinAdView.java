// Stand-in for the AppLovin SDK's banner view: renders the ad it is given; remembers pause, resume and destroy.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    public final AppLovinAdSize size;
    public AppLovinAdClickListener clickListener;
    public AppLovinAd renderedAd;
    public boolean paused;
    public boolean destroyed;

    /**
     * The sdk argument is ignored here, unlike AppLovin's view, which works through the SDK it is
     * given.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    /**
     * Only keeps the ad; AppLovin's renderAd draws it in the view.
     */
    public void renderAd(AppLovinAd ad) {
        renderedAd = ad;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        renderedAd = null;
    }
}
