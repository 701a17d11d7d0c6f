/*
 * Prunes an ActivityTracker's list of weak activity references while holding the list's lock. It
 * drops cleared references, the given activity and any activity that is finishing. Survivors are
 * moved to the front in their original order, and the leftover tail is removed from the end. The
 * tracker's current reference becomes the last survivor, or null when none remain.
 */
package ad.request;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class StaleActivityRemover implements Runnable {
    
    public final Activity activity;
    public final ActivityTracker owner;
    
    public StaleActivityRemover(ActivityTracker activityTracker, Activity activity) {
        this.owner = activityTracker;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        ActivityTracker tracker = owner;
        Activity activityToRemove = activity;
        synchronized (tracker.activityRefs) {
            int writeIndex = 0;
            int size = tracker.activityRefs.size();
            for (int readIndex = 0; readIndex < size; readIndex++) {
                Object object = tracker.activityRefs.get(readIndex);
                WeakReference weakReference = (WeakReference) object;
                Activity reference = (Activity) weakReference.get();
                // Example: with [A, cleared, C] and A being removed, only C is kept; it is copied
                // to index 0, giving writeIndex 1.
                if (!(reference == null || Objects.equals(reference, activityToRemove) || reference.isFinishing())) {
                    if (writeIndex != readIndex) {
                        tracker.activityRefs.set(writeIndex, weakReference);
                    }
                    writeIndex++;
                }
            }
            if (writeIndex < tracker.activityRefs.size()) {
                // Continuing the example, lastIndex 2 removes index 2 and then index 1, leaving
                // [C]; removing from the end avoids shifting elements.
                int lastIndex = CollectionsKt.getLastIndex(tracker.activityRefs);
                if (writeIndex <= lastIndex) {
                    while (true) {
                        tracker.activityRefs.remove(lastIndex);
                        if (lastIndex == writeIndex) {
                            break;
                        }
                        lastIndex--;
                    }
                }
            }
            tracker.activityRef = (WeakReference) CollectionsKt.lastOrNull(tracker.activityRefs);
        }
    }
}
