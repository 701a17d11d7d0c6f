/*
 * Groups transcoder entries, each with a from-class and a to-class, into named buckets, and finds
 * the target classes a source class can be converted to. getTypeList registers a bucket name the
 * first time it is requested and returns that bucket's live list for the caller to fill.
 * findMatches walks the buckets in the order their names were first requested. Both methods lock
 * on the registry.
 */
package ads.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ads.codec.ResourceTranscoder;

public final class TypeRegistry {
    /**
     * Bucket names in first-request order, which the HashMap alone would not keep.
     */
    public final ArrayList<String> keys;
    public final HashMap<String, List<TypeEntry<?, ?>>> typeMap;

    public static final class TypeEntry<T, R> {
        public final Class<T> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<T, R> transcoder;

        public TypeEntry(@NonNull Class<T> fromClass, @NonNull Class<R> toClass, ResourceTranscoder<T, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }

    public TypeRegistry() {
        ArrayList arrayList = new ArrayList();
        this.keys = arrayList;
        HashMap hashMap = new HashMap();
        this.typeMap = hashMap;
    }

    @NonNull
    public final synchronized List<TypeEntry<?, ?>> getTypeList(@NonNull String str) {
        // A repeated name is never added twice. contains is a linear scan, so its cost grows with
        // the number of names.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        // Returns the stored list itself, created empty on first request. Entries the caller adds
        // to it appear in later searches.
        List arrayList = this.typeMap.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.typeMap.put(str, arrayList);
        }
        return arrayList;
    }

    @NonNull
    public final synchronized ArrayList findMatches(@NonNull Class cls, @NonNull Class cls2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List list = (List) this.typeMap.get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    TypeEntry typeEntry = (TypeEntry) it2.next();
                    // An entry qualifies when the source class is its fromClass or a subclass of
                    // it, and its toClass is the target or a subclass of the target. For example,
                    // with source ArrayList and target Object, an entry from List to String
                    // qualifies and contributes String.
                    if (typeEntry.fromClass.isAssignableFrom(cls)) {
                        if (!cls2.isAssignableFrom(typeEntry.toClass)) {
                            continue;
                        } else if (!arrayList.contains(typeEntry.toClass)) {
                            arrayList.add(typeEntry.toClass);
                        }
                    }
                }
            } else {
                continue;
            }
        }
        return arrayList;
    }
}
