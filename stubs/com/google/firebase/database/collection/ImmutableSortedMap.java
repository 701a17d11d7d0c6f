// Stand-in for the Realtime Database's sorted map: its builder's default key translator keeps each key as it is.
package com.google.firebase.database.collection;

public class ImmutableSortedMap {
    /** Its builder. */
    public static class Builder {
        public static Object OooO00o(Object key) {
            return key;
        }

        /** Turns a key into the key stored. */
        public interface KeyTranslator {
            Object translate(Object key);
        }
    }
}
