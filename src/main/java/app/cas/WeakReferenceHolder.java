/*
 * Wraps a publicly reassignable raw WeakReference so it can be passed around as one object.
 */
package app.cas;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder {
    public WeakReferenceHolder(WeakReference reference) {
        this.reference = reference;
    }

    public WeakReference reference;
}
