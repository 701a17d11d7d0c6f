/*
 * Caches load paths under a key built from three classes. When no path exists, it stores a shared
 * placeholder path built from Object classes, so a miss can still be recorded.
 */
package ads.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import ads.keys.MultiClassKey;
import ads.load.DecodePath;
import ads.load.LoadPath;
import ads.pool.ListPool;

public final class LoadPathCache {
    // Stored in place of a missing path
    public static final LoadPath<?, ?, ?> EMPTY_TRANSCODER = new LoadPath((Class) Object.class, (Class) Object.class, (Class) Object.class, Collections.singletonList(new DecodePath((Class) Object.class, (Class) Object.class, (Class) Object.class, Collections.emptyList(), new ListPool(), null)), null);
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap();
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference();

    public LoadPathCache() {
    }

    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        // ArrayMap does no synchronization of its own, so the map object itself is used as the
        // lock for writes.
        synchronized (this.cache) {
            ArrayMap arrayMap = this.cache;
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            // A null path is stored as the placeholder. A recorded miss then stays a real entry
            // instead of a null value in the map.
            if (loadPath == null) {
                loadPath = EMPTY_TRANSCODER;
            }
            arrayMap.put(multiClassKey, loadPath);
        }
    }
}
