/*
 * Wraps an integer priority that compares to, and tests equal against, both other Priority
 * instances and plain Integers. Its text form comes from a helper keyed by the value.
 */
package app.ads.api;

import androidx.annotation.NonNull;

import ad.network.AdSizeHelper;

public final class Priority implements Comparable<Object> {

    public final int value;

    public Priority(int value0) {
        value = value0;
    }

    @NonNull
    @Override
    public final String toString() {
        return AdSizeHelper.getErrorMessage(value);
    }

    /**
     * Any other argument type fails the cast with ClassCastException, and a null argument fails
     * the unboxing with NullPointerException.
     */
    @Override
    public final int compareTo(Object other) {
        // Accepts either a Priority or an Integer.
        int otherValue = other instanceof Priority ? ((Priority) other).value : (int) other;
        return Integer.compare(value, otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Priority) {
            return value == ((Priority) obj).value;
        }
        if (obj instanceof Integer) {
            return value == (int) obj;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the raw value, which matches Integer.hashCode, so an equal Priority and Integer
        // hash alike.
        return value;
    }
}
