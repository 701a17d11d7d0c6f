/*
 * Integer bit helpers that OR up to three flags together or mask out fixed bits.
 */
package app.player.adapter;

import android.annotation.SuppressLint;

public final class FlagUtils {
    @SuppressLint("WrongConstant")
    public static int combineFlags(int i, int i2, int i3) {
        return i | i2 | i3;
    }

    public static int toSingleFlag(int i) {
        return combineFlags(i, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int extractLowBits(int i) {
        // Keeps the low three bits; for example 13 (binary 1101) yields 5.
        return i & 7;
    }

    @SuppressLint("WrongConstant")
    public static int extractFlag32(int i) {
        return i & 0x20;
    }
}
