/*
 * Holds an ordered, mutable list of pairings between a data class and the encoder for that class.
 * Callers add and read entries directly through the public list.
 */
package ads.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ads.codec.Encoder;

public final class EntryList {
    public final ArrayList<Entry<?>> entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
