/*
 * A banner ad view over AdViewApi that passes each getter and setter straight to the superclass,
 * with two exceptions: a null check on the size and a direct read of the inherited autoload field.
 * It is built from an activity and an ad manager, and the constructor hands both to the
 * superclass.
 */
package banner;

import android.app.Activity;

import app.ads3.AdViewApi;

import app.ads.api.AdSize2;
import app.ads.api.AdComponent;
import app.ads.api.AdManager;

import util.ArgChecks;

public final class BannerAdView extends AdViewApi {
    public BannerAdView(Activity activity, AdManager adManager) {
        super(activity, adManager);
    }

    @Override
    public void setSize(AdSize2 adSize) {
        // A null size is passed to ArgChecks.checkNotNullParameter under the name size before the
        // call reaches the superclass.
        if (adSize == null) {
            ArgChecks.checkNotNullParameter(adSize, "size");
        }
        super.setSize(adSize);
    }

    @Override
    public final boolean isReady() {
        return super.isReady();
    }

    @Override
    public final boolean isAutoloadEnabled() {
        // Reads the inherited field directly instead of going through the superclass getter.
        return autoloadEnabled;
    }

    @Override
    public AdComponent getAdListener() {
        return super.getAdListener();
    }

    @Override
    public AdManager getManager() {
        return super.getManager();
    }

    @Override
    public int getRefreshInterval() {
        return super.getRefreshInterval();
    }

    @Override
    public AdSize2 getSize() {
        return super.getSize();
    }

    @Override
    public void setAdListener(AdComponent listener) {
        super.setAdListener(listener);
    }

    @Override
    public void setAutoloadEnabled(boolean enabled) {
        super.setAutoloadEnabled(enabled);
    }

    @Override
    public void setManager(AdManager adManager) {
        super.setManager(adManager);
    }

    @Override
    public void setRefreshInterval(int interval) {
        super.setRefreshInterval(interval);
    }
}
