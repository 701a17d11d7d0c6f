// Stand-in for Play Billing's internal iterable helper: zza gives the first element or the default.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzak {
    private zzak() {
    }

    public static Object zza(Iterable<?> items, Object defaultValue) {
        Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
