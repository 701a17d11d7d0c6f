/*
 * Runs one ad-type waterfall: a pass walks units from nextIndex, skipping units whose level is
 * below priority, stopping at the first unit priced under the session floor, initializing
 * adapters, turning units into agents and starting loads. A pass returns while a unit is waiting;
 * onContentReady, onLoadSuccess and onLoadFailed resume or end it. After each pass, advance lowers
 * priority and starts another pass from index 0, and at priority zero asks the session to select a
 * winner. inProgress and limiter are shared by run and the load callbacks.
 */
package ads.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import ads.pangle.PangleAdUtils;

import ad.request.AdsManager;

import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.core.AdAgent;
import app.ads.core.AgentConfig;
import app.ads.core.BaseAdRequest;
import app.ads.core.MediationAdapter;
import app.ads.core.ContentCallback;
import app.ads.thread.ThreadHelper;

import errors.UnknownAdTypeException;

import util.ArgChecks;

public final class Waterfall
        implements Runnable,
                   ContentCallback,
                   AdAgentHost,
                   AgentListener {
    public final AdType type;
    /**
     * Replaced in place by createAgent, so an entry can start as a plain request and later hold an
     * AdAgent.
     */
    public final BaseAdRequest[] units;
    /**
     * Lowest agent level admitted in the current pass; advance decrements it after each pass until
     * it reaches 0.
     */
    public int priority;
    public final AdSession controller;
    /**
     * Maps a network name to the agent currently loading for it, so a second agent of the same
     * network is not started meanwhile.
     */
    public final HashMap<String, AdAgent> inProgress;
    /**
     * Equal to units.length when no pass is running; starting there makes the first processNext
     * reset it to 0.
     */
    public int nextIndex;
    /**
     * Tracks one scheduled agent; the load callbacks cancel it only when it is tracking the agent
     * that reported.
     */
    public final ReloadTask limiter;

    public Waterfall(
            AdType type,
            BaseAdRequest[] units,
            int priority,
            AdSession controller) {
        ArgChecks.checkParameterIsNotNull(type, "type");
        ArgChecks.checkParameterIsNotNull(units, "units");
        ArgChecks.checkParameterIsNotNull(controller, "controller");
        this.type = type;
        this.units = units;
        this.priority = priority;
        this.controller = controller;
        this.inProgress = new HashMap<String, AdAgent>();
        this.nextIndex = units.length;
        this.limiter = new ReloadTask();
    }

    @Override
    public final void setUnit(BaseAdRequest unit) {
        ArgChecks.checkParameterIsNotNull(unit, "unit");
        AdSession session = this.controller;
        session.notifyUnitReady(unit, 2);
    }

    public final void processNext(AdSession session) {
        ArgChecks.checkParameterIsNotNull(session, "controller");
        // A finished waterfall restarts from index 0; one still mid-pass keeps its position and
        // only raises the session floor to the price of a ready agent, if any.
        boolean atEnd = (this.nextIndex >= this.units.length);
        if (atEnd) {
            this.nextIndex = 0;
            if (AdsManager.debugMode) {
                String label = this.getLabel();
                String message = "Begin request with priority " + this.priority;
                Log.println(Log.VERBOSE, "CAS.AI", label + ": " + message);
            }
        } else {
            AdAgent readyAgent = this.findReadyAgent();
            if (readyAgent != null) {
                session.applyRequestFloor(readyAgent.price);
            }
        }
        // run executes on the worker thread, not on the caller's.
        ThreadHelper.postWorker(this);
    }

    @Override
    public final void onContentReady(MediationAdapter adapter) {
        ArgChecks.checkParameterIsNotNull(adapter, "wrapper");
        // Called back after adapter initialization started in run, so the pass resumes at the unit
        // that was waiting for it.
        this.run();
    }

    public final void advance(AdSession session) {
        if (AdsManager.debugMode) {
            String label = this.getLabel();
            BaseAdRequest[] allUnits = this.units;
            if (allUnits.length != 0) {
                // One character per unit describing its current state
                StringBuilder sb = new StringBuilder();
                for (BaseAdRequest unit : allUnits) {
                    char ch;
                    int state = unit.state;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 30 && state != 36) {
                                        if (state == 40) {
                                            ch = 'T';
                                        } else if (state != 32 && state != 33) {
                                            if (state == 51) {
                                                ch = '_';
                                            } else if (state != 52) {
                                                switch(state) {
                                                    default:
                                                        ch = '?';
                                                        break;
                                                    case 71:
                                                    case 72:
                                                    case 73:
                                                        ch = '>';
                                                        break;
                                                }
                                            } else {
                                                ch = '-';
                                            }
                                        } else {
                                            ch = '-';
                                        }
                                    } else {
                                        ch = '-';
                                    }
                                } else {
                                    ch = '+';
                                }
                            } else {
                                ch = '~';
                            }
                        } else {
                            ch = '_';
                        }
                    } else {
                        ch = '*';
                    }
                    sb.append(ch);
                }
                String state2 = sb.toString();
                ArgChecks.checkExpressionValueIsNotNull(state2, "logBuilder.toString()");
                Log.println(Log.VERBOSE, "CAS.AI", label + ": " + state2);
            }
        }
        // Each pass admits more units: with priority 2 and levels 2, 1 and 0, the passes take
        // level 2, then levels 2 and 1, then all, and the next call selects a winner.
        if (this.priority > 0) {
            int newPriority = priority - 1;
            this.priority = newPriority;
            AdAgent readyAgent = null;
            BaseAdRequest[] allUnits = this.units;
            for (BaseAdRequest unit : allUnits) {
                if (unit instanceof AdAgent && ((AdAgent) unit).isReady()) {
                    readyAgent = (AdAgent) unit;
                    break;
                }
            }
            // A unit that already loaded is reported before the next, wider pass starts.
            if (readyAgent != null) {
                session.scheduleLoadedCallback();
            }
            // nextIndex is at the end whenever advance is reached, so processNext restarts from
            // index 0.
            this.processNext(session);
        } else {
            session.selectWinner();
        }
    }

    @Override
    public final void onLoadSuccess(AdAgent agent) {
        ArgChecks.checkParameterIsNotNull(agent, "agent");
        String label;
        AdAgent existingAgent;
        // The entry is removed only if it maps to this very agent, so a result from another agent
        // of the same network keeps the slot.
        if (!inProgress.isEmpty()) {
            label = ((AdFallback) agent.networkInfo).getNetwork();
            existingAgent = inProgress.get(label);
            if (ArgChecks.areEqual(existingAgent, agent)) {
                inProgress.remove(label);
            }
        }
        ReloadTask task = this.limiter;
        boolean previousSame = task.isUnitValid(agent);
        if (previousSame) {
            task.cancel();
        }
        double price = agent.price;
        AdSession session = this.controller;
        // The success price becomes the floor, so later units priced below it end the next pass
        // early in run.
        session.applyRequestFloor(price);
        // A mid-pass success skips the remaining units and moves straight to the next priority;
        // outside a pass it only schedules the loaded callback.
        if (this.nextIndex < this.units.length) {
            this.nextIndex = this.units.length;
            this.advance(session);
        } else {
            session.scheduleLoadedCallback();
        }
    }

    @Override
    public final void onLoadFailed(AdAgent agent) {
        ArgChecks.checkParameterIsNotNull(agent, "agent");
        String label;
        AdAgent existingAgent;
        if (!inProgress.isEmpty()) {
            label = ((AdFallback) agent.networkInfo).getNetwork();
            existingAgent = this.inProgress.get(label);
            if (ArgChecks.areEqual(existingAgent, agent)) {
                inProgress.remove(label);
            }
        }

        ReloadTask reloadTask = this.limiter;
        boolean previousSame = reloadTask.isUnitValid(agent);
        // Only when the limiter was tracking this agent does the pass resume, from the unit at
        // nextIndex; otherwise nothing restarts here.
        if (previousSame) {
            reloadTask.cancel();
            this.run();
        }
    }

    public final void createAgent(int index, MediationAdapter adapter) {
        AdAgent agent;
        BaseAdRequest existing = this.units[index];
        AgentConfig fallback = existing.networkInfo;
        if (adapter != null) {
            try {
                // Flag 1 builds a banner sized by the session placement, 2 an interstitial and 4 a
                // rewarded ad; any other flag is treated as unsupported.
                int adType = this.type.getFlag();
                if (adType != 1) {
                    if (adType != 2) {
                        if (adType != 4) {
                            throw new UnknownAdTypeException();
                        }
                        agent = adapter.initRewarded(fallback);
                    } else {
                        agent = adapter.initInterstitial(fallback);
                    }
                } else {
                    AdSize2 placement = this.controller.placement;
                    ArgChecks.checkNotNull(placement);
                    agent = adapter.initBanner(fallback, placement);
                }
                // The unit's config and price carry over into the agent, which then replaces the
                // unit in the array.
                agent.applyNetInfo(this, existing.getPrice(), fallback);
                this.units[index] = agent;
                if (AdsManager.debugMode) {
                    String label = this.getLabel();
                    Log.println(Log.VERBOSE, "CAS.AI", label + " [" + ((AdFallback) fallback).getKey() +
                            "] Agent created");
                }
            } catch (UnknownAdTypeException err) {
                if (AdsManager.debugMode) {
                    String label = this.getLabel();
                    Log.println(Log.DEBUG, "CAS.AI", label + " [" + ((AdFallback) fallback).getKey() +
                            "] Create for not supported format");
                }
                existing.getClass();
                existing.statusMessage = "Format not supported";
                existing.state = 51;
            } catch (ActivityNotFoundException e2) {
                if (AdsManager.debugMode) {
                    String label = this.getLabel();
                    String msg = label + " [" + ((AdFallback) fallback).getKey() + "] " + "Init Agent delayed: " + e2;
                    Log.println(Log.DEBUG, "CAS.AI", msg);
                }
                existing.getClass();
                existing.statusMessage = "Wait of Activity";
                // State 1 makes run call createAgent again the next time it reaches this unit.
                existing.state = 1;
            } catch (Throwable th) {
                String newError = th.getLocalizedMessage();
                if (newError == null) {
                    newError = "";
                }
                existing.getClass();
                existing.statusMessage = newError;
                String label = this.getLabel();
                String msg = label + " [" + ((AdFallback) fallback).getKey() +
                        "] " + "Create failed: " + existing.statusMessage;
                Log.println(Log.WARN, "CAS.AI", msg);
                // Other failures keep the original unit, with the error text and state 51.
                existing.state = 51;
            }
        } else {
            // With no adapter the unit is left untouched and the session is not notified.
            String label = this.getLabel();
            String msg = label + " [" + ((AdFallback) fallback).getKey() +
                    "] Try create agent with lost adapter";
            Log.println(Log.WARN, "CAS.AI", msg);
            return;
        }

        ((AdFallback) fallback).parsedSettings = null;
        // Notifies the session with whatever now sits at index: the new agent or the original unit
        // that failed.
        this.setUnit(this.units[index]);
    }

    @Override
    public final void run() {
        // When postOrQueue takes the request, the pass is left for later and nextIndex does not
        // move.
        if (AdsManager.postOrQueue(this)) {
            if (AdsManager.debugMode) {
                PangleAdUtils.logDebug(Log.VERBOSE, this.getLabel(), ": Request was postponed");
            }
            return;
        }

        final AdSession session = this.controller;
        while (nextIndex < units.length) {
            BaseAdRequest currentUnit = units[nextIndex];
            AdFallback fallback = (AdFallback) currentUnit.networkInfo;
            // Units below the current priority are passed over without touching their state.
            boolean levelLower = fallback.getLevel() < priority;
            if (levelLower) {
                nextIndex++;
                continue;
            }

            double floor = session.floorPrice;
            // Example: with floor 1.5, a unit priced 1.2 ends the whole pass, so no later unit is
            // tried.
            if (floor > 0.0 && currentUnit.getPrice() < floor) {
                if (AdsManager.debugMode) {
                    String label = this.getLabel() + " [" + fallback.getKey() +
                            "] " + "Skipped with floor " + floor;
                    Log.println(Log.DEBUG, "CAS.AI", label);
                }
                nextIndex = units.length;
                break;
            }

            BaseAdRequest unit = units[nextIndex];
            MediationAdapter adapter = AdsManager.sharedState.getAdapter(((AdFallback) unit.networkInfo).getNetwork());
            // Captured before any status change: the session is only notified when the unit had no
            // status message yet, so repeated visits do not repeat the notification.
            boolean statusEmpty = (unit.statusMessage.length() == 0);
            // Set when this unit keeps the waterfall waiting
            boolean processing = false;
            if (adapter == null) {
                unit.statusMessage = "Adapter not found";
                // A unit whose network has no adapter is marked 52 and the pass moves on.
                unit.state = 52;
                if (statusEmpty) {
                    session.notifyUnitReady(unit, 2);
                }
            } else if (!adapter.isInitialized()) {
                String error = adapter.getErrorMessage$com_cleveradssolutions_sdk_android();
                // An adapter reporting an error is passed over; otherwise initialization starts
                // with this waterfall as callback and the pass waits for onContentReady.
                if (error != null) {
                    unit.statusMessage = error;
                    if (statusEmpty) {
                        session.notifyUnitReady(unit, 2);
                    }
                } else {
                    unit.statusMessage = "Initializing";
                    adapter.initialize$com_cleveradssolutions_sdk_android(this);
                    if (statusEmpty) {
                        session.notifyUnitReady(unit, 2);
                    }
                    processing = true;
                }
            } else {
                // An unconverted unit in state 1 becomes an agent first; if creation fails, the
                // slot still holds a non-agent and the pass moves on.
                if (unit.state == 1) {
                    this.createAgent(nextIndex, adapter);
                }

                BaseAdRequest current = units[nextIndex];
                AdAgent agent;
                if (current instanceof AdAgent) {
                    agent = (AdAgent) current;
                } else {
                    agent = null;
                }

                if (agent != null) {
                    // An agent in state 2 keeps the pass waiting here.
                    if (agent.state == 2) {
                        processing = true;
                    } else {
                        // Agents at state 40 or above, or whose nextRetryTime has not passed, are
                        // skipped.
                        boolean retryReady = (agent.state < 40) && agent.nextRetryTime < System.currentTimeMillis();
                        if (retryReady) {
                            try {
                                // An agent whose view is still shown is not reloaded.
                                if (agent.getView() != null) {
                                    agent.statusMessage = "Agent still visible";
                                } else {
                                    agent.setListener((AgentListener) this);
                                    // An agent that is already loaded is reported through
                                    // onAdLoaded instead of loading again.
                                    if (agent.isReady()) {
                                        agent.onAdLoaded();
                                        processing = true;
                                    } else {
                                        String network = ((AdFallback) agent.networkInfo).getNetwork();
                                        AdAgent existing = this.inProgress.get(network);
                                        // Only one agent per network loads at a time; a different
                                        // agent already in the map leaves this one for a later
                                        // pass.
                                        if (existing != null && !ArgChecks.areEqual(existing, agent)) {
                                            agent.statusMessage = "Another is already processed";
                                        } else {
                                            if (AdsManager.debugMode) {
                                                String msg = this.getLabel() + " [" + ((AdFallback) agent.networkInfo).getKey() +
                                                        "] Begin request";
                                                Log.println(Log.VERBOSE, "CAS.AI", msg);
                                            }
                                            // Registered before scheduling so onLoadSuccess and
                                            // onLoadFailed can clear the entry and cancel the
                                            // limiter.
                                            inProgress.put(network, agent);
                                            limiter.schedule(agent);
                                            processing = true;
                                        }
                                    }
                                }
                            } catch (ActivityNotFoundException e4) {
                                // Failures go to handleError and the pass continues with the next
                                // unit; the Activity case passes 5000 and any other failure 360000
                                // as the second argument.
                                agent.handleError(0, 5000, "Required Activity context");
                            } catch (Throwable th) {
                                agent.handleError(0, 360000, th.toString());
                            } finally {
                                // Runs on every path through the retry branch, errors included, so
                                // the session sees each attempt.
                                session.notifyUnitReady(agent, 2);
                            }
                        }
                    }
                }
            }

            // Returning without incrementing means the next run revisits this same unit.
            if (processing) {
                return;
            }
            nextIndex++;
        }

        // Reached when the loop runs past the last unit or when the floor check ended the pass.
        this.advance(session);
    }

    @Override
    public final AdType getAdType() {
        return this.type;
    }

    @Override
    public final String getLabel() {
        return this.controller.getLabel() + " Waterfall";
    }

    @Override
    public final AdSize2 getManager() {
        return this.controller.placement;
    }

    @Override
    public final Context getContext() {
        return this.controller.getContext();
    }

    public final AdAgent findReadyAgent() {
        // Returns the first ready agent in array order; without a connection only cacheable agents
        // qualify, and ready non-cacheable ones are skipped with a debug log. Returns null when
        // none qualifies.
        boolean onlineMode = AdsManager.networkMonitor.isConnected();

        for (BaseAdRequest unitInfo : this.units) {
            if (unitInfo instanceof AdAgent) {
                AdAgent agent = (AdAgent) unitInfo;
                if (agent.isReady()) {
                    if (onlineMode) return agent;
                    if (agent.cacheable) return agent;

                    if (AdsManager.debugMode) {
                        String msg =
                                this.getLabel()
                                        + " ["
                                        + ((AdFallback) agent.networkInfo).getKey()
                                        + "] Ready but show are not allowed without network connection";
                        Log.println(3, "CAS.AI", msg);
                    }
                }
            }
        }

        return null;
    }
}
