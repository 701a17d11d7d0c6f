/*
 * Growable list of primitive booleans: zzb is the backing array and zzc the count of used slots,
 * so slots from zzc upward are spare capacity. Values are unboxed on the way in and boxed only
 * when returned. Every mutator calls the inherited zza() before changing anything. Indexed add,
 * addAll, remove and removeRange bump modCount. zzd copies the list into a larger array, and
 * equals, hashCode and indexOf look only at the first zzc slots.
 */
package com.google.android.gms.internal.auth;

import extractor.StringConcat;

import capacity.AdMobSecondaryLoadCallback;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class zzdu extends zzdq implements RandomAccess, zzgd {
    /**
     * Shared empty instance built in the static block with zero capacity and passed once through
     * the inherited zzb() at load time.
     */
    private static final zzdu zza;
    private boolean[] zzb;
    private int zzc;

    static {
        zzdu emptyList = new zzdu(new boolean[0], 0);
        zza = emptyList;
        emptyList.zzb();
    }

    public zzdu() {
        this(new boolean[10], 0);
    }

    private zzdu(boolean[] elements, int count) {
        this.zzb = elements;
        this.zzc = count;
    }

    private final String zzf(int i) {
        return StringConcat.concat("Index:", i, ", Size:", this.zzc);
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before zza(), so a non-Boolean argument fails with ClassCastException
        // and null with NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        zza();
        int count = this.zzc;
        // The index may equal the count, which appends.
        if (i < 0 || i > count) {
            throw new IndexOutOfBoundsException(zzf(i));
        }
        boolean[] elements = this.zzb;
        // With spare room the tail shifts right in place; for count 3 and i 1, slots 1 and 2 move
        // to 2 and 3.
        if (count < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, count - i);
        } else {
            // When full, a new array sized by grow(...) receives the head and the tail one slot
            // apart, leaving slot i open.
            boolean[] grown = new boolean[AdMobSecondaryLoadCallback.grow(count, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.zzb, i, grown, i + 1, this.zzc - i);
            this.zzb = grown;
        }
        this.zzb[i] = booleanValue;
        this.zzc++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zza();
        zzez.zze(collection);
        if (!(collection instanceof zzdu)) {
            return super.addAll(collection);
        }
        zzdu other = (zzdu) collection;
        int otherCount = other.zzc;
        // Appending an empty zzdu changes nothing and returns false.
        if (otherCount == 0) {
            return false;
        }
        int count = this.zzc;
        // Guards against count plus otherCount overflowing int.
        if (Integer.MAX_VALUE - count >= otherCount) {
            int newCount = count + otherCount;
            boolean[] elements = this.zzb;
            if (newCount > elements.length) {
                this.zzb = Arrays.copyOf(elements, newCount);
            }
            System.arraycopy(other.zzb, 0, this.zzb, this.zzc, other.zzc);
            this.zzc = newCount;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    public final void zze(boolean z) {
        zza();
        int count = this.zzc;
        boolean[] elements = this.zzb;
        // Same growth as the indexed add when full; this append leaves modCount unchanged.
        if (count == elements.length) {
            boolean[] grown = new boolean[AdMobSecondaryLoadCallback.grow(count, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, count);
            this.zzb = grown;
        }
        boolean[] target = this.zzb;
        int index = this.zzc;
        this.zzc = index + 1;
        target[index] = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzdu)) {
            return super.equals(obj);
        }
        zzdu other = (zzdu) obj;
        int count = this.zzc;
        if (count != other.zzc) {
            return false;
        }
        boolean[] otherElements = other.zzb;
        // Spare slots beyond zzc are ignored, so lists with different capacities can be equal.
        for (int i = 0; i < this.zzc; i++) {
            if (this.zzb[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        zzg(i);
        return Boolean.valueOf(this.zzb[i]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Same 31-multiplier fold as List.hashCode, with each element's hash taken from zzez.zza.
        for (int i = 0; i < this.zzc; i++) {
            result = (result * 31) + zzez.zza(this.zzb[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int count = this.zzc;
        for (int i = 0; i < count; i++) {
            if (this.zzb[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        zza();
        zzg(i);
        boolean[] elements = this.zzb;
        boolean z = elements[i];
        int count = this.zzc;
        // Removing the last element needs no shift; the old value stays in the spare slot past
        // zzc.
        if (i < count - 1) {
            System.arraycopy(elements, i + 1, elements, i, (count - i) - 1);
        }
        this.zzc--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        zza();
        // Example: count 5 and range 1 to 3 copies slots 3 and 4 down to 1 and 2 and leaves count
        // 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] elements = this.zzb;
        System.arraycopy(elements, toIndex, elements, fromIndex, this.zzc - toIndex);
        this.zzc -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replacing a value is not structural, so modCount stays unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        zza();
        zzg(i);
        boolean[] elements = this.zzb;
        boolean z = elements[i];
        elements[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.zzc;
    }

    @Override
    public final zzey zzd(int i) {
        // Capacity must be at least the current count; for count 4 and i 10 the copy has 10 slots
        // with the first 4 filled and count 4.
        if (i >= this.zzc) {
            return new zzdu(Arrays.copyOf(this.zzb, i), this.zzc);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean add(Object obj) {
        zze(((Boolean) obj).booleanValue());
        return true;
    }

    private final void zzg(int i) {
        if (i < 0 || i >= this.zzc) {
            throw new IndexOutOfBoundsException(zzf(i));
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }
}
