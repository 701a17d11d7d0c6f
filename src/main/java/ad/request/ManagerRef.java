/*
 * Pairs an event listener with a weakly held manager, so this holder doesn't keep the manager
 * alive; LifecycleTracker sets expiryTime when the app moves to the background.
 */
package ad.request;

import java.lang.ref.WeakReference;

import app.ads.api.AdEventListener;

import app.cas.WeakReferenceHolder;

import app.ads3.AdsInitializer;

public final class ManagerRef {
    public long expiryTime;
    public final AdEventListener listener;
    public final WeakReferenceHolder managerHolder;
    public boolean expired;
    
    public ManagerRef(AdsInitializer manager, AdEventListener listener) {
        this.listener = listener;
        WeakReference reference = new WeakReference<>(manager);
        this.managerHolder = new WeakReferenceHolder(reference);
    }
}
