/*
 * Keeps an ordered list of pairs, each a data class and its resource encoder, and finds the
 * encoder that fits a given class.
 */
package ads.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ads.codec.ResourceEncoder;

public final class ListRegistry {
    public final ArrayList<RegistryEntry<?>> entries = new ArrayList();

    public static final class RegistryEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public RegistryEntry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    public ListRegistry() {
    }

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> findEncoder(@NonNull Class<Z> dataClass) {
        int size = this.entries.size();
        // Scans in insertion order and returns the encoder of the first entry whose class is the
        // requested class or a supertype of it. An earlier, broader registration therefore wins
        // over a later, more specific one: an entry for Object matches every class. Returns null
        // when no entry matches.
        for (int i = 0; i < size; i++) {
            RegistryEntry registryEntry = (RegistryEntry) this.entries.get(i);
            if (registryEntry.dataClass.isAssignableFrom(dataClass)) {
                return registryEntry.encoder;
            }
        }
        return null;
    }
}
