// Stand-in for Play Billing's internal immutable list; zzk() gives the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class zzaf<E> extends AbstractList<E> {
    private final List<E> items;

    private zzaf(List<E> items) {
        this.items = items;
    }

    public static <E> zzaf<E> zzk() {
        return new zzaf<>(new ArrayList<>());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
