/*
 * Builds and drives one ad-loading session for an ad type and optional size. The constructor pairs
 * remotely configured networks with floor prices and splits them into a bid auction and a
 * waterfall. request() starts or reuses a bid request and advances the waterfall; selectWinner()
 * runs once both have settled and either reports a loaded ad, sending win or loss notices, or
 * schedules a retry. The state byte, floorPrice, retryCount and the single scheduledRequest slot
 * are shared by all these paths, and each new schedule cancels the task already in that slot.
 * withFloors() swaps in a rebuilt session and release() tears down the old one, while takeBestAd()
 * hands out the better ready agent for display.
 */
package ads.core;


import android.content.Context;
import android.util.Log;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

import app.ads.Strings;

import app.ads.AdExpiryRunnable;

import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.api.LoadCallback;
import app.ads.api.TestAdData;

import app.ads.core.AdAgent;
import app.ads.core.BaseAdRequest;
import app.ads.core.MediationAdapter;
import app.ads.core.ReadyListener;

import app.ads.thread.ThreadHelper;
import app.ads.thread.UniqueList;
import app.ads.thread.CancellableTask;

import app.ads3.AdsInitializer;
import app.ads3.AdsSettings;

import app.cas.RemoteConfig;
import app.cas.WeakReferenceHolder;
import app.cas.LabelProvider;

import ad.request.AdsManager;
import ad.request.ActivityTracker;
import ad.request.MediationAdapterRegistry;

import bidding.BidAuction;
import bidding.BidRequestTask;
import bidding.NamedBidUnit;
import bidding.BidNotifier;

import bidding2.BidAd;

import ads.display.InterstitialAdSession;

import ads.pangle.PangleAdUtils;

import ads.tasks.RetryRunnable;


import ad.network.AdSizeHelper;

import banner.Defaults;

import core.Pair2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import util.ArgChecks;

public class AdSession implements LabelProvider {
    /**
     * Price-ordered units that are loaded in turn; its controller is used by selectWinner to
     * report a waterfall win.
     */
    public final Waterfall waterfall;
    /**
     * Auction over the bidding units; currentRequest and timer tell whether a bid round is still
     * pending.
     */
    public final BidAuction bidding;
    public final AdType type;
    public final AdSize2 placement;
    /**
     * Set from outside after construction; while it is null, request() returns at once, and
     * release() clears it so late callbacks stop here.
     */
    public AdsInitializer manager;
    /**
     * Held weakly so the session does not keep an Activity alive; request() falls back to the
     * application when it is empty.
     */
    public final WeakReferenceHolder contextHolder;
    public final WeakReferenceHolder loadListenerRef;
    /**
     * One slot shared by automatic retries and the delayed loaded callback, so scheduling either
     * one cancels the other.
     */
    public CancellableTask scheduledRequest;
    /**
     * Values seen here: 1 after notifyAdLoaded, 2 after a failure status, 3 blocks status and
     * loaded callbacks, 4 means a request waited for manager init, 0 means nothing reported yet.
     */
    public byte state;
    /**
     * Only raised by applyRequestFloor; reset to 0 at the start of request() and again in
     * selectWinner.
     */
    public double floorPrice;
    /**
     * Multiplier for the retry delay in selectWinner; reset to 0 when an ad is reported loaded.
     */
    public int retryCount;

    public AdSession(AdType type, RemoteConfig remoteConfig, float[] floorRequest, AdSize2 placement) {
        ArgChecks.checkParameter(type, "type");
        ArgChecks.checkParameter(remoteConfig, "remoteData");
        ArgChecks.checkParameter(floorRequest, "floors");
        this.type = type;
        this.placement = placement;
        contextHolder = new WeakReferenceHolder(null);
        loadListenerRef = new WeakReferenceHolder(null);
        // Used only as a prefix in log lines; the placement is appended through string
        // concatenation.
        String adPrefix = placement == null ? type.name() : type.name() + placement;
        ArrayList<Pair2> globalFall = new ArrayList<>();
        // When the remote config is not loaded, globalFall stays empty, so both the auction and
        // the waterfall end up with no units.
        if (remoteConfig.loaded) {
            AdFallback[] networks = remoteConfig.providers;
            int i = 0;
            for (float price : floorRequest) {
                // Floors are matched to providers by index, and a floor at or below -0.1 turns
                // that network off; providers [A,B,C] with floors [0.5,-1,2.0,3.0] give A at 0.5
                // and C at 2.0, and 3.0 is dropped for lack of a fourth provider.
                if (i < networks.length && price > -0.1f) {
                    globalFall.add(new Pair2<>(networks[i], Float.valueOf(price)));
                }
                i++;
            }
        }
        if (globalFall.size() > 1) {
            // Ordered by PriceComparator, so both the bidding pass and the waterfall keep this
            // order.
            CollectionsKt.sortWith(globalFall, new FunctionComparator(PriceComparator.INSTANCE));
        }
        ArrayList<BidAd> allBidding = new ArrayList<>();
        final int unitFlag = type.getFlag();
        // flag for the additional bidding request made for banner units
        final int reverseFlag = unitFlag | 8;
        // A ListIterator lets a unit taken into bidding be marked in place with price -1, which
        // makes the waterfall pass below skip it.
        for (ListIterator<Pair2> iterator = globalFall.listIterator(); iterator.hasNext(); ) {
            final Pair2 entry = iterator.next();
            final AdFallback unit = (AdFallback) entry.first;
            final MediationAdapter adapter = AdsManager.sharedState.getAdapter(unit.getNetwork());
            // Networks without a registered adapter, or whose adapter reports state 52, join
            // neither list.
            if (adapter == null || adapter.getState$com_cleveradssolutions_sdk_android() == 52) continue;
            if (adapter.supportBidding() != 0) {
                try {
                    final String crossMediation = unit.getSettings().optString("mediation");
                    // A "mediation" setting other than "cas", compared in lower case, routes the
                    // unit through a NamedBidUnit instead of the adapter's own bidding.
                    if (crossMediation.length() > 0 && !ArgChecks.areEqual(crossMediation.toLowerCase(Locale.ROOT), "cas")) {
                        final BidAd net = new NamedBidUnit(unitFlag, unit, crossMediation.toLowerCase(Locale.ROOT));
                        final String realNetwork = ((NamedBidUnit) net).mediationName;
                        // When the resolved mediation name equals the unit's own network, this
                        // branch is skipped and the unit falls through to normal bidding init
                        // below.
                        if (!ArgChecks.areEqual(realNetwork, unit.getNetwork())) {
                            try {
                                // Migration and connection failures are only logged as warnings,
                                // so the unit is still taken out of the waterfall and recorded
                                // below.
                                adapter.log("Migrate to '" + ((NamedBidUnit) net).placementId.toUpperCase(Locale.ROOT) + "' mediation");
                                adapter.migrateToMediation(realNetwork, unitFlag, unit);
                            } catch (Throwable e) {
                                adapter.warning("Migrate to mediation: " + e);
                            }
                            try {
                                final MediationAdapter mediator = AdsManager.sharedState.getAdapter(realNetwork);
                                if (mediator != null) {
                                    mediator.connectToOwnMediation((NamedBidUnit) net);
                                }
                            } catch (Throwable e) {
                                adapter.warning("Connect to mediation: " + e);
                            }
                            allBidding.add(net);
                            iterator.set(new Pair2<>(unit, -1.0f));
                            continue;
                        }
                    }

                    MediationAdapterRegistry.applyDefaults(unit);
                    BidAd net = adapter.initBidding(unitFlag, unit, placement);
                    if (net != null) {
                        allBidding.add(net);
                        iterator.set(new Pair2<>(unit, -1.0f));
                    }

                    // Units of flag 1 get a second bid unit with the reverse flag and no
                    // placement, so one network may give two bid units.
                    if (unitFlag == 1) {
                        net = adapter.initBidding(reverseFlag, unit, null);
                        if (net != null) {
                            allBidding.add(net);
                            iterator.set(new Pair2<>(unit, -1.0f));
                        }
                    }
                } catch (Throwable e) {
                    // Any error here is logged at priority 6 (error). The unit keeps its floor and
                    // may still join the waterfall, unless a bid unit already marked it.
                    Log.println(6, "CAS.AI", Strings.logMessage(adPrefix, " [", unit.getNetwork(), "] ", e.toString()));
                }
            }
        }
        final ArrayList<PricedUnit> adapters = new ArrayList<>();
        boolean hasPsvMediation = false;
        int autoDsLevel = 0;
        for (Pair2 fallItem : globalFall) {
            // Negative prices mark units taken into bidding.
            if (((Number) fallItem.second).floatValue() < 0.0) continue;
            final AdFallback unit = (AdFallback) fallItem.first;
            final MediationAdapter adapter = AdsManager.sharedState.getAdapter(unit.getNetwork());
            if (adapter == null || adapter.getState$com_cleveradssolutions_sdk_android() == 52) continue;
            // Adapters that may not run a waterfall beside bidding are left out when any bid unit,
            // named or not, reports the same network name.
            if (!adapter.isWaterfallAllowedWithBidding()) {
                final String network = unit.getNetwork();
                final boolean containsNetwork = allBidding.stream().anyMatch(bid -> ArgChecks.areEqual(bid.getNetworkName(), network));
                if (containsNetwork) {
                    continue;
                }
            }
            // An adapter in state 1 is validated here before its unit is added.
            if (adapter.getState$com_cleveradssolutions_sdk_android() == 1) {
                adapter.validateBeforeInit$com_cleveradssolutions_sdk_android();
            }
            if (unit.getLevel() > autoDsLevel) {
                autoDsLevel = unit.getLevel();
            }
            if (!hasPsvMediation && ArgChecks.areEqual(unit.getNetwork(), "PSVTarget")) {
                hasPsvMediation = true;
            }
            final PricedUnit adapterReq = new PricedUnit(unit, ((Number) fallItem.second).floatValue());
            adapters.add(adapterReq);
        }
        // The extra Endless unit is added at price 0 only when a PSVTarget unit is already present
        // and the remote config allows it, so it always comes last.
        if (hasPsvMediation) {
            if (remoteConfig.allowEndless != 0) {
                adapters.add(new PricedUnit(new AdFallback("PSVTarget", "Endless", 12), 0.0));
            }
        }
        // Rewarded sessions and waterfalls with fewer than 6 units, the Endless unit included, get
        // auto level 0.
        if (type == AdType.Rewarded || adapters.size() < 6) autoDsLevel = 0;

        ArrayList<BidAd> bidBuf = new ArrayList<>();
        for (BidAd bid : allBidding) {
            if (bid instanceof NamedBidUnit) continue;
            bidBuf.add(bid);
        }
        bidding = new BidAuction(type, bidBuf.toArray(new BidAd[0]), this);
        waterfall = new Waterfall(type, adapters.toArray(new BaseAdRequest[0]), autoDsLevel, this);
        // Listeners are wired after both containers exist, so unit callbacks reach the auction or
        // the waterfall that owns them.
        for (BidAd auction : bidding.units) {
            auction.setListener(bidding);
        }
        for (BaseAdRequest waterfallAdUnit : waterfall.units) {
            waterfallAdUnit.setListener(waterfall);
        }
        if (AdsManager.debugMode) {
            // Logged only when at least one of the two lists has units.
            if (!(bidBuf.isEmpty() && adapters.isEmpty())) {
                String string = "Init Bidding[" + bidBuf.size() + "] and Waterfall[" + adapters.size() + "] networks";
                Log.println(Log.DEBUG, "CAS.AI", adPrefix + ": " + string);
            }
        }
    }

    /**
     * Called when a unit's network fails. Every waterfall and bid unit of that network is
     * detached, disposed and given state 71 with the error text.
     */
    public final void onUnitFailed(BaseAdRequest unit, Throwable e) {
        ArgChecks.checkParameter(unit, "unit");
        final String network;
        network = ((AdFallback) unit.networkInfo).getNetwork();
        getLabel();
        // A failure of the "LastPage" network only clears the manager's adProvider; the other
        // units are left alone.
        if (ArgChecks.areEqual(network, "LastPage")) {
            if (manager != null) {
                manager.adProvider = null;
            }
            return;
        }
        String errMessage = e.getMessage();
        // Falls back to toString() so statusMessage is never null.
        if (errMessage == null) {
            errMessage = e.toString();
        }
        final String message = errMessage;
        int i = 0;
        final Waterfall waterfall = this.waterfall;
        // Waterfall slots are swapped for PricedUnit placeholders that keep the price, so the
        // array length and the nextIndex positions stay valid.
        for (int size = waterfall.units.length; i < size; ++i) {
            final BaseAdRequest unitRequest = waterfall.units[i];
            if (ArgChecks.areEqual(((AdFallback) unitRequest.networkInfo).getNetwork(), network)) {
                unitRequest.setListener(null);
                AdSizeHelper.disposeSafely(unitRequest);
                final BaseAdRequest pricedUnit = new PricedUnit(unitRequest.networkInfo, unitRequest.getPrice());
                pricedUnit.state = 71;
                pricedUnit.statusMessage = message;
                waterfall.units[i] = pricedUnit;
            }
        }
        // Bid units are marked in place rather than replaced, because the auction's units array is
        // not swapped.
        for (BidAd bidUnit : this.bidding.units) {
            if (!ArgChecks.areEqual(((AdFallback) bidUnit.networkInfo).getNetwork(), network)) continue;
            bidUnit.setListener(null);
            AdSizeHelper.disposeSafely(bidUnit);
            bidUnit.state = 71;
            bidUnit.statusMessage = message;
        }
    }

    /**
     * Builds a replacement session with the same type and placement and copies the manager over.
     * The new session requests at once if this one was waiting for init (state 4), or if the
     * loader setting, 2 when negative, is not 5. This session is then released, so the caller must
     * switch to the returned one.
     */
    public AdSession withFloors(RemoteConfig config, float[] floors) {
        ArgChecks.checkParameter(floors, "floors");
        final AdSession newSession = new AdSession(this.type, config, floors, this.placement);
        newSession.manager = manager;
        boolean shouldRequest = false;
        if (state == 4) shouldRequest = true;
        else {
            int value;
            AdsSettings settings = Defaults.defaultLoader;
            value = settings.adFormat;
            if (value < 0) value = 2;

            if (value != 5) shouldRequest = true;
        }
        if (shouldRequest) {
            newSession.request();
        }
        // Runs after newSession.request(), so the new session is already loading when the old
        // units are disposed.
        release();
        return newSession;
    }

    public void setStatus(byte sessionState, int code) {
        // State 3 suppresses even the debug log.
        if (state == 3) return;
        if (AdsManager.debugMode) {
            Log.println(3, "CAS.AI", getLabel() + ": " + "Ads status: ".concat(AdSizeHelper.getErrorMessage(code)));
        }
        // Once failed, later status calls only log; the state is not changed and the callbacks do
        // not fire again.
        if (state == 2) return;
        state = sessionState;
        // Banners take the state change but get no load-failed callbacks.
        if (type == AdType.Banner) return;
        if (manager != null) {
            UniqueList callbacks = manager.eventQueue;
            if (callbacks != null) {
                UniqueList.Node next;
                for (UniqueList.Node node = callbacks.head; node != null; node = next) {
                    // next is read before the callback runs, so the walk can go on even if the
                    // callback unlinks its own node. Errors thrown by a callback are swallowed so
                    // the other listeners still run.
                    next = node.next;
                    try {
                        ((LoadCallback) node.value).onAdLoadFailed();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
            }
        }
    }

    public final void applyRequestFloor(double floor) {
        // The floor only rises within a request: 0.8 then 0.5 leaves 0.8.
        if (floorPrice < floor) {
            floorPrice = floor;
            if (AdsManager.debugMode) {
                String string;
                string = "Apply request floor ".concat(AdsManager.formatForPrice.format(floor));
                Log.println(3, "CAS.AI", getLabel() + ": " + string);
            }
        }
    }

    /**
     * Forwards to the ready listener while it is still reachable; nothing happens if it was never
     * set or has been collected.
     */
    public final void notifyUnitReady(BaseAdRequest unit, int unitState) {
        ArgChecks.checkParameter(unit, "unit");
        final Reference reference = this.loadListenerRef.reference;
        final ReadyListener loadListener;
        loadListener = (ReadyListener) (reference != null ? reference.get() : null);
        if (loadListener != null) {
            loadListener.onReady();
        }
    }

    public final boolean checkRequestDelay(int delay, int interval) {
        // Returns false to let request() go on; true means the request was put off or turned into
        // a failure status.
        if (delay < interval) return false;
        int value;
        AdsSettings settings = Defaults.defaultLoader;
        value = settings.adFormat;
        if (value < 0) value = 2;

        // With automatic loading, a delay of 90000 against an interval of 60000 schedules the
        // request 30000 ms later. Otherwise the session reports status code 2001, and the logged
        // minutes use integer division, so 30000 ms shows as 0.
        if (value != 5) {
            scheduleRequest(delay - interval);
        } else {
            if (AdsManager.debugMode) {
                String message = "Request will be available in " + (delay - interval) / 60000 + " minutes";
                Log.println(Log.DEBUG, "CAS.AI", getLabel() + ": " + message);
            }
            setStatus((byte) 2, 2001);
        }
        return true;
    }

    public final void scheduleRequest(int timeout) {
        if (AdsManager.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI", getLabel() + ": " + Strings.concat("Wait of automatic request after ", timeout, " ms"));
        }
        // Only one pending task is kept; a new schedule replaces the old one.
        if (scheduledRequest != null) {
            scheduledRequest.cancel();
        }
        // The runnable holds the session weakly, so a pending retry does not keep a dropped
        // session alive.
        WeakReference reference = new WeakReference<>(this);
        scheduledRequest = ThreadHelper.scheduleWorker(timeout, new RetryRunnable(reference, 3));
    }

    public void notifyAdLoaded() {
        // Guarding on state 1 means listeners hear onAdLoaded once per load, until the state
        // changes again.
        if (state == 1) return;
        state = 1;
        if (type == AdType.Banner) return;
        if (manager != null) {
            UniqueList callbacks = manager.eventQueue;
            if (callbacks != null) {
                UniqueList.Node next;
                for (UniqueList.Node node = callbacks.head; node != null; node = next) {
                    next = node.next;
                    try {
                        ((LoadCallback) node.value).onAdLoaded();
                    } catch (Throwable e) {
                        // ignored
                    }
                }
            }
        }
    }

    /**
     * Picks the ready agent to present. A bid wins only with a strictly higher price, so equal
     * prices go to the waterfall, and null is returned when neither side is ready.
     */
    public final AdAgent takeBestAd() {
        AdAgent result = null;
        AdAgent bestAgent = waterfall.findReadyAgent();
        AdAgent bestBidding = bidding.findReadyAgent();
        if (bestBidding != null && (bestAgent == null || bestAgent.price < bestBidding.price)) {
            if (AdsManager.debugMode) {
                Log.println(2, "CAS.AI", Strings.concat4(bidding.getLabel(), " [", ((AdFallback) bestBidding.networkInfo).getKey(), "] Prepare to present"));
            }
            BidAd unit = null;
            for (BidAd item : bidding.units) {
                if (ArgChecks.areEqual(item.agent, bestBidding)) {
                    unit = item;
                    break;
                }
            }
            if (unit != null) {
                // The winning bid unit lets go of its agent and is reset, so it can take part in a
                // later auction.
                unit.agent = null;
                unit.reset();
            }
            result = bestBidding;
        } else {
            if (bestAgent != null) {
                if (AdsManager.debugMode) {
                    Log.println(2, "CAS.AI", Strings.concat4(waterfall.getLabel(), " [", ((AdFallback) bestAgent.networkInfo).getKey(), "] Prepare to present"));
                }
                // For banners the presented agent's slot gets a fresh agent, so the waterfall
                // still holds a unit after the old agent is handed out.
                if (waterfall.type == AdType.Banner) {
                    final BaseAdRequest[] units = waterfall.units;
                    final int indexOf = ArraysKt.indexOf(units, bestAgent);
                    // The agent is no longer in the array, so no replacement is made and only a
                    // warning (priority 5) is logged.
                    if (indexOf < 0) {
                        Log.println(5, "CAS.AI", Strings.concat4(waterfall.getLabel(), " [", ((AdFallback) bestAgent.networkInfo).getKey(), "] Try Free detached agent from waterfall"));
                    } else {
                        waterfall.createAgent(indexOf, AdsManager.sharedState.getAdapter(((AdFallback) bestAgent.networkInfo).getNetwork()));
                        waterfall.setUnit(units[indexOf]);
                    }
                }
                result = bestAgent;
            }
        }
        return result;
    }

    /**
     * Tears the session down. Pending work is cancelled, and an in-flight bid request is cut off
     * from the auction by clearing its back-reference.
     */
    public final void release() {
        if (scheduledRequest != null) {
            scheduledRequest.cancel();
        }
        scheduledRequest = null;
        // With the manager gone, any later request() returns early.
        manager = null;

        final BidAuction bidding = this.bidding;
        bidding.timer.cancel();
        final BidRequestTask currentRequest = bidding.currentRequest;
        if (currentRequest != null) {
            currentRequest.auctionReference.reference = null;
            bidding.currentRequest = null;
        }
        for (BidAd bid : bidding.units) {
            AdSizeHelper.disposeSafely(bid);
        }
        final Waterfall waterfall = this.waterfall;
        waterfall.limiter.cancel();
        final BaseAdRequest[] units = waterfall.units;
        for (BaseAdRequest unit : units) {
            // Only live agents are disposed; PricedUnit placeholders hold nothing to free.
            if (unit instanceof AdAgent) {
                BaseAdRequest agent = (AdAgent) unit;
                agent.setListener(null);
                AdSizeHelper.disposeSafely(agent);
            }
        }
        // Marks the waterfall as finished, so selectWinner's completion check passes and no
        // further units are processed.
        waterfall.nextIndex = units.length;
    }

    public final Context getContext() {
        Reference reference;
        reference = contextHolder.reference;
        if (reference != null) return (Context) reference.get();
        return null;
    }

    /**
     * Reports a loaded ad, possibly after a delay. It resets retries, cancels any pending task and
     * does nothing more in state 3.
     */
    public final void scheduleLoadedCallback() {
        retryCount = 0;
        if (scheduledRequest != null) {
            scheduledRequest.cancel();
        }
        scheduledRequest = null;
        if (state == 3) return;

        if (AdsManager.debugMode) {
            PangleAdUtils.logDebug(Log.DEBUG, getLabel(), ": Ads status: Loaded");
        }

        int callbackDelay = 0;
        if (type == AdType.Banner) {
            // Banners use the expiry delay and interstitials the wait time; delays under 100 ms
            // report at once.
            callbackDelay = AdsManager.getExpiryDelay();
        } else if (type == AdType.Interstitial) {
            final InterstitialAdSession session = InterstitialAdSession.current;
            callbackDelay = PangleAdUtils.getWaitTime();
        }

        if (callbackDelay < 100) {
            notifyAdLoaded();
        } else {
            if (AdsManager.debugMode) {
                Log.println(Log.DEBUG, "CAS.AI", getLabel() + ": " + Strings.concat("Wait of loaded callback after ", callbackDelay, " ms"));
            }
            // The delayed callback holds the session weakly and shares the scheduledRequest slot,
            // so a later request() or release() cancels it.
            WeakReference reference = new WeakReference<>(this);
            scheduledRequest = ThreadHelper.scheduleWorker(callbackDelay, () -> {
                AdSession self = (AdSession) reference.get();
                if (self != null) {
                    self.notifyAdLoaded();
                }
            });
        }
    }

    /**
     * Same loader-setting rule as withFloors: a value of 5, after negatives become 2, means
     * requests must be started explicitly.
     */
    public void requestIfAllowed() {
        int value;
        AdsSettings settings = Defaults.defaultLoader;
        value = settings.adFormat;
        if (value < 0) value = 2;

        if (value != 5) {
            request();
        }
    }

    public void request() {
        if (scheduledRequest != null) {
            scheduledRequest.cancel();
        }
        scheduledRequest = null;

        // The checks run in order: no manager, manager not yet initialized (state 4, picked up
        // later by withFloors), manager refusing this type (status 1002), then the banner or
        // interstitial delay.
        if (manager == null) return;

        if (!manager.initialized) {
            state = 4;
            return;
        }

        if (!manager.canShow(type)) {
            PangleAdUtils.logDebug(Log.WARN, getLabel(), ": Request was rejected due to a disabled manager");
            setStatus((byte) 2, 1002);
            return;
        }

        if (type == AdType.Banner) {
            // Banners use a 60000 ms interval and interstitials, below, use 180000 ms against
            // their respective delay sources.
            int adInterval = 60000;
            if (checkRequestDelay(AdsManager.getExpiryDelay(), adInterval))
                return;
        }

        if (type == AdType.Interstitial) {
            int adInterval = 180000;
            InterstitialAdSession session = InterstitialAdSession.current;
            if (checkRequestDelay(PangleAdUtils.getWaitTime(), adInterval))
                return;
        }

        floorPrice = 0;
        // A new bid round starts only when none is in flight and the auction timer is idle;
        // otherwise the best existing bid just raises the floor.
        boolean requestBidding = bidding.currentRequest == null && !bidding.timer.isActive();
        if (requestBidding) {
            // An empty auction skips straight to the waterfall and never creates a request.
            if (bidding.units.length == 0) {
                if (AdsManager.debugMode) {
                    PangleAdUtils.logDebug(Log.VERBOSE, bidding.getLabel(), ": Skip empty request");
                }
                waterfall.processNext(this);
                return;
            }
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(Log.VERBOSE, bidding.getLabel(), ": Begin request");
            }
            final Context requestContext = getContext();
            Context resolved;
            resolved = requestContext;
            // Without a stored context the application from the activity tracker is used, so the
            // bid request always has a context.
            if (resolved == null) {
                resolved = ((ActivityTracker) AdsManager.contextService).getApplication();
            }
            bidding.currentRequest = new BidRequestTask(bidding, resolved);
        } else {
            BaseAdRequest bestBidding;
            bestBidding = bidding.findBestUnit();
            if (bestBidding != null) {
                applyRequestFloor(((BidAd) bestBidding).getPrice());
            }
        }

        if (bidding.currentRequest != null) {
            ThreadHelper.postWorker(bidding.currentRequest);
        }
        // The waterfall is advanced whether or not a bid round started, so both sides load in
        // parallel.
        waterfall.processNext(this);
    }

    /**
     * Decides the outcome once neither side is pending. It returns early while a bid round is in
     * flight or the timer runs, and while the waterfall has units left.
     */
    public final void selectWinner() {
        boolean waitForBidding = bidding.currentRequest == null && !bidding.timer.isActive();
        if (!waitForBidding) {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(Log.DEBUG, getLabel(), ": Wait of Bidding response");
            }
            return;
        }
        boolean waterfallFinished = waterfall.nextIndex >= waterfall.units.length;
        if (!waterfallFinished) {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(Log.DEBUG, getLabel(), ": Wait of Waterfall response");
            }
            return;
        }

        floorPrice = 0.0D;
        BaseAdRequest bestBidding = bidding.findBestUnit();
        final BaseAdRequest[] waterfallUnits = waterfall.units;
        AdAgent bestWaterfall = null;
        // Takes the first ready agent in waterfall order, not the highest priced one.
        for (BaseAdRequest unit : waterfallUnits) {
            if (!(unit instanceof AdAgent)) continue;
            AdAgent agent = (AdAgent) unit;
            if (!agent.isReady()) continue;
            bestWaterfall = agent;
            break;
        }
        final BidAd[] bidUnits = bidding.units;

        // Bidding wins only with a strictly higher price than that waterfall agent, or when no
        // agent is ready.
        if (bestBidding != null && (bestWaterfall == null || bestWaterfall.price < ((BidAd) bestBidding).getPrice())) {
            AdAgent gainer = bestWaterfall;
            if (gainer != null) {
                if (AdsManager.debugMode) {
                    Log.println(3, "CAS.AI", Strings.logMessage(waterfall.getLabel(), " [", ((AdFallback) gainer.networkInfo).getKey(), "] ", "Loss with ".concat(AdsManager.formatForPrice.format(gainer.price))));
                }
            }
            final double winPrice = ((BidAd) bestBidding).getPrice();
            if (AdsManager.debugMode) {
                Log.println(3, "CAS.AI", Strings.logMessage(bidding.getLabel(), " [", ((AdFallback) bestBidding.networkInfo).getKey(), "] ", "Won with ".concat(AdsManager.formatForPrice.format(winPrice))));
            }
            final BidAd winner = (BidAd) bestBidding;
            boolean alreadyScheduled;
            // A winner that already has an expiry task goes straight to processWinner and gets no
            // second win notice.
            if (winner.pendingRequest != null) {
                alreadyScheduled = true;
            } else {
                // the winning bid expires after 30 minutes
                winner.expiresAt = System.currentTimeMillis() + 1800000;
                WeakReference reference = new WeakReference<>(winner);
                winner.pendingRequest = ThreadHelper.scheduleWorker(1800000, new AdExpiryRunnable(reference, 1));
                alreadyScheduled = false;
            }
            if (alreadyScheduled) {
                bidding.processWinner(winner);
            } else {
                String winnerName;
                double clearingPrice;
                if (gainer != null) {
                    winnerName = gainer.getNetworkName();
                    double gainerPrice = gainer.price;
                    // The clearing price starts 10% of the way from the waterfall price to the
                    // bid: win 2.0 against waterfall 1.0 gives 1.1.
                    clearingPrice = (winPrice - gainerPrice) * 0.1D + gainerPrice;
                } else {
                    winnerName = "";
                    clearingPrice = 0.0;
                }
                for (BidAd unit : bidUnits) {
                    if (ArgChecks.areEqual(unit, bestBidding)) continue;
                    // Another bid strictly between the current clearing price and the win raises
                    // it and takes its name: a 1.5 bid turns 1.1 into 1.5.
                    if (clearingPrice < unit.getPrice() && unit.getPrice() < winPrice) {
                        clearingPrice = unit.getPrice();
                        winnerName = unit.getNetworkName();
                    }
                }
                // With no ready agent and no other bid in range, the price stays 0, so 80% of the
                // win is used: 2.0 gives 1.6.
                if (clearingPrice < 0.0001D) clearingPrice = winPrice * 0.8D;
                if (AdsManager.debugMode) {
                    Log.println(2, "CAS.AI", Strings.logMessage(bidding.getLabel(), " [", ((AdFallback) bestBidding.networkInfo).getKey(), "] ", "Send Win notice, clearing price: ".concat(AdsManager.formatForPrice.format(clearingPrice))));
                }
                new BidNotifier(bidding, winner, 0, clearingPrice, winnerName).notifyUnit(winner);
            }
        } else {
            if (bestWaterfall != null) {
                if (bestBidding != null) {
                    if (AdsManager.debugMode) {
                        Log.println(3, "CAS.AI", Strings.logMessage(bidding.getLabel(), " [", ((AdFallback) bestBidding.networkInfo).getKey(), "] ", "Loss with ".concat(AdsManager.formatForPrice.format(((BidAd) bestBidding).getPrice()))));
                    }
                }

                // All bid units get loss notices with code 103, carrying the waterfall price and
                // network.
                final BidNotifier noticeAgent = new BidNotifier(this.bidding, null, 103, bestWaterfall.price, bestWaterfall.getNetworkName());
                noticeAgent.sendLossNotices(bidUnits);
                if (AdsManager.debugMode) {
                    Log.println(3, "CAS.AI", Strings.logMessage(waterfall.getLabel(), " [", ((AdFallback) bestWaterfall.networkInfo).getKey(), "] ", "Won with ".concat(AdsManager.formatForPrice.format(bestWaterfall.price))));
                }

                // notify about loaded ad
                waterfall.controller.scheduleLoadedCallback();
            } else {
                // Takes the highest unit state strictly between 30 and 40 from both lists, 30 if
                // none; failed units at 71 do not count.
                int errorState = 30;

                for (BaseAdRequest unit : waterfallUnits) {
                    if (errorState < unit.state && unit.state < 40)
                        errorState = unit.state;
                }
                for (BidAd unit : bidUnits) {
                    if (errorState < unit.state && unit.state < 40)
                        errorState = unit.state;
                }
                int retryDelay = AdSizeHelper.mapCodeToError(errorState);
                if (manager != null) {
                    // A last-page provider on the manager turns the failure into a loaded report;
                    // otherwise only a session that has not reported yet (state 0) gets a failure
                    // status.
                    if (manager.adProvider != null) {
                        scheduleLoadedCallback();
                    } else if (state == 0) {
                        setStatus((byte) 2, retryDelay);
                    }

                    int value;
                    AdsSettings settings = Defaults.defaultLoader;
                    value = settings.adFormat;
                    if (value < 0) value = 2;
                    if (value != 5) {
                        // Retries only when the session has units. The delay grows linearly: with
                        // a 10000 ms timeout it is 1000, 2000, 3000 ms and so on, and the counter
                        // starts over after passing 200.
                        boolean needRetry = waterfallUnits.length != 0 || bidUnits.length != 0;
                        if (needRetry) {
                            if (retryCount > 200) retryCount = 0;
                            retryCount += 1;
                            scheduleRequest(AdSizeHelper.getTimeoutMillis(settings) / 10 * retryCount);
                        }
                    }
                }
            }
        }
    }

    /**
     * True when a loaded ad is ready to be shown, or else a last-page ad is there to stand in.
     */
    public final boolean hasBid2(TestAdData lastPageAd) {
        // The last-page ad is checked last, so loaded ads are reported first.
        return waterfall.findReadyAgent() != null || bidding.findReadyAgent() != null || lastPageAd != null;
    }

    @Override
    public String getLabel() {
        // Only the type name is returned, so logs do not tell apart sessions of one type with
        // different placements.
        return type.name();
    }
}
