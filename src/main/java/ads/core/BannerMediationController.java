package ads.core;

import android.content.Context;
import android.util.Log;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ad.request.AdsManager;

import ads.lastpage.LastPageBannerAgent;

import app.ads.api.AdError;
import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.api.ManagerInfo;
import app.ads.api.TestAdData;

import app.ads.core.AdAgent;
import app.ads.core.BannerAdBase;

import app.ads.thread.ThreadHelper;

import collections.CollectionUtils;

import logging.AdLog;

import mediation.MediationData;

import presenter.BannerPresenter;

import sdk.BannerContainer;
import sdk.BannerUpdateTask;
import sdk.MediationManager;

import util.ArgChecks;

/**
 * Banner controller that keeps a queue of waiting containers, held weakly, and hands loaded ads to
 * them.
 */
public final class BannerMediationController extends MediationController {
    public final ArrayList loadQueue = new ArrayList<>();

    public BannerMediationController(AdType type, MediationData data, float[] floors, AdSize2 size) {
        super(type, data, floors, size);
        ArgChecks.checkParameter(type, "type");
        ArgChecks.checkParameter(data, "data");
        ArgChecks.checkParameter(floors, "floors");
    }

    @Override
    public final MediationController copyWith(MediationData data, float[] floors) {
        ArgChecks.checkParameter(floors, "floors");
        return copyWithQueue(data, floors);
    }

    @Override
    public final void onLoadFailed(byte source, int errorCode) {
        // Each matching container of the right size gets the failure; it stays queued only if it
        // still waits for a load.
        super.onLoadFailed(source, errorCode);
        AdError error = new AdError(errorCode);
        ArrayList list = loadQueue;
        int size = list.size();
        int writeIndex = 0;
        // Notify matching containers and keep only those still waiting for an ad
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Object o = list.get(readIndex);
            ArgChecks.checkNotNull(o, "loadQueue[readIndex]");
            Reference reference = (WeakReference) o;
            BannerContainer container = (BannerContainer) reference.get();
            if (container != null && ArgChecks.areEqual(container.getManager(), mediationManager)) {
                boolean keep;
                if (ArgChecks.areEqual(container.getSize(), adSize)) {
                    container.onAdFailed(error);
                    keep = container.isPendingLoad();
                } else {
                    // A size mismatch drops the container without notifying it.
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
        // Removes the tail left after compacting, from the end so remaining indices stay valid.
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

    @Override
    public final void onRequestLoaded() {
        super.onRequestLoaded();
        ArrayList list;
        BannerContainer container;
        // Take the most recent container that still matches this controller
        do {
            list = loadQueue;
            if (list.isEmpty()) {
                if (AdsManager.debugLogging) {
                    AdLog.log(3, getLogTag(), ": Ad Loaded but the Ad Container is not found");
                }
                return;
            }
            container = (BannerContainer) ((WeakReference) list.remove(CollectionUtils.getLastIndex(list))).get();
            if (container != null
                    && (!ArgChecks.areEqual(container.getSize(), adSize) || !ArgChecks.areEqual(container.getManager(), mediationManager))) {
                StringBuilder builder = new StringBuilder("Invalid view removed from queue with size ")
                        .append(container.getSize()).append(" and manager ");
                ManagerInfo containerManager = container.getManager();
                String message = builder.append(containerManager != null ? containerManager.getIdentifier() : null).toString();
                Log.println(5, "CAS.AI", getLogTag() + ": " + message);
                container = null;
            }
        } while (container == null);
        AdAgent agent = getLoadedAgent();
        // With no loaded agent the last page ad of the manager is used; without one the container
        // is queued again.
        if (agent == null) {
            MediationManager manager = mediationManager;
            TestAdData content;
            if (manager != null) {
                content = manager.lastPageAd;
            } else {
                content = null;
            }
            if (content == null) {
                Log.println(5, "CAS.AI", getLogTag() + ": Ad Loaded but the agent not found");
                requestLoad(container, null);
                return;
            }
            Context context = container.getContext();
            if (context == null) {
                context = getLastContext();
                // Without any context the banner cannot be built, so the container is dropped.
                if (context == null) {
                    return;
                }
            }
            String network = AdsManager.network.isConnected() ? "WithNet" : "NoNet";
            UnitInfo unitInfo = new UnitInfo("LastPage", network, 12);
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
            if (!container.contentAttached.getAndSet(true) || !(agent instanceof LastPageBannerAgent)) {
                BannerAdBase loadedBanner = (BannerAdBase) agent;
                BannerPresenter presenter = new BannerPresenter(loadedBanner, this);
                WeakReference reference = new WeakReference<>(container);
                presenter.target.containerRef = reference;
                ThreadHelper.post(new BannerUpdateTask(container, null, null, false, presenter, 7));
            }
        } catch (Throwable e) {
            onAgentError(agent, e);
            requestLoad(container, null);
            return;
        }
        // Remaining containers trigger another load, unless the state is 4.
        if (!list.isEmpty()) {
            if (loadState != 4) {
                loadState = 0;
            }
            loadNext();
        }
    }

    @Override
    public final void loadNext() {
        ArrayList list = loadQueue;
        int size = list.size();
        int writeIndex = 0;
        // Drop released containers and those of another manager
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Object o = list.get(readIndex);
            ArgChecks.checkNotNull(o, "loadQueue[readIndex]");
            Reference reference = (WeakReference) o;
            BannerContainer container = (BannerContainer) reference.get();
            if (container != null && ArgChecks.areEqual(container.getManager(), mediationManager)) {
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
        // Loading is started only when someone waits for an ad.
        if (!list.isEmpty()) {
            super.loadNext();
        }
    }

    /**
     * New controller with the same size and manager that takes over all waiting containers; this
     * one is destroyed.
     */
    public final BannerMediationController copyWithQueue(MediationData data, float[] floors) {
        ArgChecks.checkParameter(floors, "floors");
        BannerMediationController controller = new BannerMediationController(adType, data, floors, adSize);
        controller.mediationManager = mediationManager;
        // Move all waiting containers to the new controller
        while (true) {
            ArrayList list = loadQueue;
            ArgChecks.checkParameter(list, "<this>");
            // Containers move from the end, so their order is reversed in the new queue.
            Reference reference = (WeakReference) (list.isEmpty() ? null : list.remove(CollectionUtils.getLastIndex(list)));
            if (reference == null) {
                destroy();
                return controller;
            }
            BannerContainer container = (BannerContainer) reference.get();
            if (container != null) {
                controller.requestLoad(container, null);
            }
        }
    }

    public final void requestLoad(BannerContainer container, BannerPresenter presenter) {
        ArrayList list = loadQueue;
        int size = list.size();
        int writeIndex = 0;
        // Remove the given container and stale entries from the queue
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Object o = list.get(readIndex);
            ArgChecks.checkNotNull(o, "loadQueue[readIndex]");
            Reference reference = (WeakReference) o;
            BannerContainer queued = (BannerContainer) reference.get();
            if (queued != null && ArgChecks.areEqual(queued.getManager(), mediationManager) && !ArgChecks.areEqual(queued, container)) {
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
        // A size mismatch leaves the container out of the queue after the cleanup.
        if (!ArgChecks.areEqual(container.getSize(), adSize)) {
            AdLog.log(5, getLogTag(), ": Try load not match ad size");
            return;
        }
        MediationManager manager = mediationManager;
        if (manager != null && ArgChecks.areEqual(container.getManager(), manager)) {
            if (presenter != null) {
                presenter.detach();
            }
            list.add(new WeakReference(container));
            // With banners disabled on the manager the container stays queued but fails at once
            // with code 1002.
            if (!manager.isEnabled(AdType.Banner)) {
                container.onAdFailed(new AdError(1002));
                return;
            }
            Context context = container.getContext();
            if (context != null) {
                // The latest container context is kept for building last page banners later.
                WeakReference reference = new WeakReference<>(context);
                contextHolder.ref = reference;
            }
            if (loadState != 4) {
                loadState = 0;
            }
            loadNext();
            return;
        }
        AdLog.log(5, getLogTag(), ": Try load not match mediation manager");
    }

    @Override
    public final String getLogTag() {
        return "Banner" + adSize;
    }

    @Override
    public final void restartLoading() {
        loadNext();
    }
}
