// Stand-in for the Unity Ads entry point: load reports on the main thread a loaded ad for a named placement, else INVALID_ARGUMENT; show plays a loaded ad (kept in shown) and finish(placement, completed) and click(placement) act as the user.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    /** Placements of every ad shown in this process, in order. */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());

    private static final Set<String> loaded = new HashSet<>();
    private static final Map<String, IUnityAdsShowListener> showing = new HashMap<>();

    private UnityAds() {
    }

    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Initialization is never checked here, unlike Unity Ads, which fails a load made
            // before it.
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty");
                return;
            }
            // Any non-empty placement loads with no request made; Unity Ads can report NO_FILL or
            // TIMEOUT.
            synchronized (loaded) {
                loaded.add(placementId);
            }
            listener.onUnityAdsAdLoaded(placementId);
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        boolean ready;
        synchronized (loaded) {
            ready = loaded.remove(placementId);
        }
        if (!ready) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            return;
        }
        // Nothing is displayed and the activity is ignored, unlike Unity Ads, which opens a
        // full-screen ad.
        shown.add(placementId);
        showing.put(placementId, listener);
        listener.onUnityAdsShowStart(placementId);
    }

    public static void click(String placementId) {
        IUnityAdsShowListener listener = showing.get(placementId);
        if (listener != null) {
            listener.onUnityAdsShowClick(placementId);
        }
    }

    public static void finish(String placementId, boolean completed) {
        IUnityAdsShowListener listener = showing.remove(placementId);
        if (listener != null) {
            listener.onUnityAdsShowComplete(placementId,
                    completed ? UnityAdsShowCompletionState.COMPLETED : UnityAdsShowCompletionState.SKIPPED);
        }
    }
}
