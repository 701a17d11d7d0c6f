/*
 * Matches queued banner containers of one size and mediation manager to loaded banner agents.
 * requestLoad puts a container on loadQueue and starts mediation through request. When a load
 * finishes, notifyAdLoaded pops the newest matching container and hands it the best agent, or a
 * last-page banner built from the manager's adProvider. It then requests again while containers
 * remain. setStatus passes an error to every matching container, and copyWithQueue moves the
 * waiting containers to a controller with new floors. Every queue pass also drops cleared
 * references and containers that now belong to another manager.
 */
package ads.core;

import android.content.Context;
import android.util.Log;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ad.request.AdsManager;

import ads.lastpage.LastPageBannerAgent;

import app.ads.api.AdManager;
import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.api.Priority;
import app.ads.api.TestAdData;

import app.ads.core.AdAgent;
import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import collections.CollectionUtils;

import ads.pangle.PangleAdUtils;

import app.cas.RemoteConfig;

import ads.display.BannerRefresher;

import app.ads3.AdViewApi;
import app.ads3.AdsInitializer;
import app.ads3.BannerAdLoadTask;

import util.ArgChecks;

public final class BannerMediationController extends AdSession {
    /**
     * Weak references to waiting containers, appended at the end; notifyAdLoaded takes from the
     * end, so the latest request is served first, and released views simply turn into cleared
     * references that later passes prune.
     */
    public final ArrayList loadQueue = new ArrayList<>();

    public BannerMediationController(AdType type, RemoteConfig data, float[] floors, AdSize2 size) {
        super(type, data, floors, size);
        ArgChecks.checkParameter(type, "type");
        ArgChecks.checkParameter(data, "data");
        ArgChecks.checkParameter(floors, "floors");
    }

    /**
     * A floor change never mutates this controller: it builds a replacement that inherits the
     * queue, and copyWithQueue releases this one.
     */
    @Override
    public final AdSession withFloors(RemoteConfig data, float[] floors) {
        ArgChecks.checkParameter(floors, "floors");
        return copyWithQueue(data, floors);
    }

    /**
     * Reports a status through the base class, then sends Priority(errorCode) to each live
     * container of this manager and placement, pruning the queue in the same pass.
     */
    @Override
    public final void setStatus(byte source, int errorCode) {
        super.setStatus(source, errorCode);
        Priority error = new Priority(errorCode);
        ArrayList list = loadQueue;
        int size = list.size();
        // In-place compaction: kept references are shifted down to writeIndex, e.g. [A, cleared,
        // B] keeps A at 0 and moves B to 1, leaving writeIndex 2.
        int writeIndex = 0;
        // Notify matching containers and keep only those still waiting for an ad
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Object o = list.get(readIndex);
            ArgChecks.checkNotNull(o, "loadQueue[readIndex]");
            Reference reference = (WeakReference) o;
            AdViewApi container = (AdViewApi) reference.get();
            if (container != null && ArgChecks.areEqual(container.getManager(), manager)) {
                boolean keep;
                // A container whose size no longer equals this placement is told nothing and
                // leaves the queue.
                if (ArgChecks.areEqual(container.getSize(), placement)) {
                    container.requestLoad(error);
                    // After receiving the error, the container stays queued only if it reports
                    // being in its loaded state.
                    keep = container.getInLoadedState$com_cleveradssolutions_sdk_android();
                } else {
                    keep = false;
                }
                if (keep) {
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, reference);
                    }
                    writeIndex++;
                }
            }
        }
        // Trims the leftover tail from the last index down to writeIndex; removing from the end
        // avoids shifting elements, e.g. size 3 with writeIndex 2 removes only index 2.
        if (writeIndex < list.size()) {
            int last = CollectionUtils.getLastIndex(list);
            if (writeIndex <= last) {
                while (true) {
                    list.remove(last);
                    if (last == writeIndex) {
                        return;
                    }
                    last--;
                }
            }
        }
    }

    /**
     * Runs after a successful load: finds a container, picks an agent, posts it to the container
     * on the main thread, then keeps loading while the queue is not empty.
     */
    @Override
    public final void notifyAdLoaded() {
        super.notifyAdLoaded();
        ArrayList list;
        AdViewApi container;
        // Take the most recent container that still matches this controller
        do {
            list = loadQueue;
            if (list.isEmpty()) {
                if (AdsManager.debugMode) {
                    PangleAdUtils.logDebug(3, getLabel(), ": Ad Loaded but the Ad Container is not found");
                }
                return;
            }
            // Pops the newest entry; a cleared reference yields null, so the loop silently moves
            // on to the next one.
            container = (AdViewApi) ((WeakReference) list.remove(CollectionUtils.getLastIndex(list))).get();
            // A live container whose size or manager changed is logged and discarded instead of
            // receiving this ad.
            if (container != null
                    && (!ArgChecks.areEqual(container.getSize(), placement) || !ArgChecks.areEqual(container.getManager(), manager))) {
                StringBuilder builder = new StringBuilder("Invalid view removed from queue with size ")
                        .append(container.getSize()).append(" and manager ");
                AdManager containerManager = container.getManager();
                String message = builder.append(containerManager != null ? containerManager.getNetworkName() : null).toString();
                Log.println(5, "CAS.AI", getLabel() + ": " + message);
                container = null;
            }
        } while (container == null);
        // When no loaded agent is available, a last-page banner is built from the manager's
        // adProvider test data.
        AdAgent agent = takeBestAd();
        if (agent == null) {
            AdsInitializer manager = this.manager;
            TestAdData content;
            if (manager != null) {
                content = manager.adProvider;
            } else {
                content = null;
            }
            // Without adProvider data there is nothing to show, so the container goes back on the
            // queue through requestLoad.
            if (content == null) {
                Log.println(5, "CAS.AI", getLabel() + ": Ad Loaded but the agent not found");
                requestLoad(container, null);
                return;
            }
            Context context = container.getContext();
            // The view's own context is preferred; the controller's context is only a fallback,
            // and with neither the method stops.
            if (context == null) {
                context = getContext();
                if (context == null) {
                    return;
                }
            }
            // The unit name records connectivity, e.g. "LastPage" with "NoNet" when networkMonitor
            // reports no connection.
            String network = AdsManager.networkMonitor.isConnected() ? "WithNet" : "NoNet";
            AdFallback unitInfo = new AdFallback("LastPage", network, 12);
            Waterfall waterfall = this.waterfall;
            agent = new LastPageBannerAgent(context, content, waterfall, unitInfo);
        }
        try {
            BannerAdBase bannerAgent;
            if (agent instanceof BannerAdBase) {
                bannerAgent = (BannerAdBase) agent;
            } else {
                bannerAgent = null;
            }
            if (bannerAgent == null) {
                throw new Exception("Loaded Agent is not Banner");
            }
            if (bannerAgent.getView() == null) {
                throw new Exception("Ad View is Null");
            }
            // The last page banner is attached to a container only once
            if (!container.refreshLoopActive.getAndSet(true) || !(agent instanceof LastPageBannerAgent)) {
                BannerAdBase loadedBanner = (BannerAdBase) agent;
                BannerRefresher presenter = new BannerRefresher(loadedBanner, this);
                WeakReference reference = new WeakReference<>(container);
                presenter.containerRef.reference = reference;
                // A BannerRefresher ties the agent to this controller and holds the container only
                // weakly; the attach step is posted to the main thread.
                ThreadHelper.postToMain(new BannerAdLoadTask(container, null, null, false, presenter, 7));
            }
        } catch (Throwable e) {
            // A non-banner agent or a missing view is reported as a unit failure, and the
            // container is queued again to wait for another ad.
            onUnitFailed(agent, e);
            requestLoad(container, null);
            return;
        }
        // Other containers are still waiting, so another mediation round starts for them.
        if (!list.isEmpty()) {
            // State 4 is left untouched; any other state is reset to 0 before request runs.
            if (state != 4) {
                state = 0;
            }
            request();
        }
    }

    /**
     * Prunes the queue before loading, so the base request runs only while at least one live
     * container of this manager is waiting.
     */
    @Override
    public final void request() {
        ArrayList list = loadQueue;
        int size = list.size();
        int writeIndex = 0;
        // Drop released containers and those of another manager
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Object o = list.get(readIndex);
            ArgChecks.checkNotNull(o, "loadQueue[readIndex]");
            Reference reference = (WeakReference) o;
            AdViewApi container = (AdViewApi) reference.get();
            if (container != null && ArgChecks.areEqual(container.getManager(), manager)) {
                if (writeIndex != readIndex) {
                    list.set(writeIndex, reference);
                }
                writeIndex++;
            }
        }
        if (writeIndex < list.size()) {
            int last = CollectionUtils.getLastIndex(list);
            if (writeIndex <= last) {
                while (true) {
                    list.remove(last);
                    if (last == writeIndex) {
                        break;
                    }
                    last--;
                }
            }
        }
        // With an empty queue, no load is started that would have nowhere to go.
        if (!list.isEmpty()) {
            super.request();
        }
    }

    /**
     * Builds a controller for the same type and placement with new config and floors, shares the
     * manager, moves every live container into it, then releases this controller.
     */
    public final BannerMediationController copyWithQueue(RemoteConfig data, float[] floors) {
        ArgChecks.checkParameter(floors, "floors");
        BannerMediationController controller = new BannerMediationController(type, data, floors, placement);
        controller.manager = manager;
        // Move all waiting containers to the new controller
        while (true) {
            ArrayList list = loadQueue;
            ArgChecks.checkParameter(list, "<this>");
            // Popping from the end and appending in the new controller reverses queue order. Each
            // container re-enters through requestLoad, so size and manager checks apply again and
            // a load may start.
            Reference reference = (WeakReference) (list.isEmpty() ? null : list.remove(CollectionUtils.getLastIndex(list)));
            if (reference == null) {
                // Release happens only after the queue is empty, so no live container is lost in
                // the hand-over.
                release();
                return controller;
            }
            AdViewApi container = (AdViewApi) reference.get();
            if (container != null) {
                controller.requestLoad(container, null);
            }
        }
    }

    /**
     * Queues one container for a banner of this placement, pausing its presenter's refresh, and
     * starts loading if the manager may show banners.
     */
    public final void requestLoad(AdViewApi container, BannerRefresher presenter) {
        ArrayList list = loadQueue;
        int size = list.size();
        int writeIndex = 0;
        // Remove the given container and stale entries from the queue
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Object o = list.get(readIndex);
            ArgChecks.checkNotNull(o, "loadQueue[readIndex]");
            Reference reference = (WeakReference) o;
            AdViewApi queued = (AdViewApi) reference.get();
            // The container itself is filtered out too, so queueing it again never leaves a
            // duplicate entry.
            if (queued != null && ArgChecks.areEqual(queued.getManager(), manager) && !ArgChecks.areEqual(queued, container)) {
                if (writeIndex != readIndex) {
                    list.set(writeIndex, reference);
                }
                writeIndex++;
            }
        }
        if (writeIndex < list.size()) {
            int last = CollectionUtils.getLastIndex(list);
            if (writeIndex <= last) {
                while (true) {
                    list.remove(last);
                    if (last == writeIndex) {
                        break;
                    }
                    last--;
                }
            }
        }
        // On a size mismatch the container has already been removed above and is not re-added.
        if (!ArgChecks.areEqual(container.getSize(), placement)) {
            PangleAdUtils.logDebug(5, getLabel(), ": Try load not match ad size");
            return;
        }
        AdsInitializer manager = this.manager;
        // A null manager or a container owned by another manager falls through to the log below
        // without being queued.
        if (manager != null && ArgChecks.areEqual(container.getManager(), manager)) {
            // The presenter's refresh is paused for this container while it waits for the new ad.
            if (presenter != null) {
                presenter.pauseRefresh(container);
            }
            // Appended last, this container is the first one served by the next notifyAdLoaded.
            list.add(new WeakReference(container));
            // The container stays queued but is told error 1002 at once, and no mediation round
            // starts.
            if (!manager.canShow(AdType.Banner)) {
                container.requestLoad(new Priority(1002));
                return;
            }
            Context context = container.getContext();
            // The container's context is kept weakly in contextHolder.
            if (context != null) {
                WeakReference reference = new WeakReference<>(context);
                contextHolder.reference = reference;
            }
            // Same state rule as in notifyAdLoaded: only a state other than 4 is reset to 0.
            if (state != 4) {
                state = 0;
            }
            request();
            return;
        }
        PangleAdUtils.logDebug(5, getLabel(), ": Try load not match mediation manager");
    }

    /**
     * Label used as the prefix of every log line from this controller.
     */
    @Override
    public final String getLabel() {
        return "Banner" + placement;
    }

    /**
     * There is no extra gate here: the queue check inside request is the only condition.
     */
    @Override
    public final void requestIfAllowed() {
        request();
    }
}
