// Stand-in for the Unity Ads SCAR ad handlers' shared part: remembers whether its ad loaded, or the load error, and whether it opened and closed.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarAdHandler {
    public boolean loaded;
    public String error;

    public void onAdLoaded() {
        loaded = true;
    }

    public void onAdFailedToLoad(String error) {
        this.error = error;
    }

    public boolean opened;
    public boolean closed;

    public void onAdOpened() {
        opened = true;
    }

    public void onAdClosed() {
        closed = true;
    }
}
