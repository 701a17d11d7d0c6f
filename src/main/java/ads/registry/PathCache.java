/*
 * Caches the list of classes found for each combination of data, resource and transcode class,
 * under a key built from those three classes.
 */
package ads.registry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.keys.MultiClassKey;

public final class PathCache {
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference();
    public final ArrayMap<MultiClassKey, List<Class<?>>> pathMap = new ArrayMap();

    public PathCache() {
    }

    public final void put(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> list) {
        // The map is the lock because ArrayMap is not synchronized. The list is stored by
        // reference, so later changes to it show through the cache.
        synchronized (this.pathMap) {
            ArrayMap arrayMap = this.pathMap;
            MultiClassKey multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            arrayMap.put(multiClassKey, list);
        }
    }
}
