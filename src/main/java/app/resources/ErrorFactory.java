/*
 * Collects unrelated helpers: a pool consumer that releases an entry's resource, two builders for
 * an exception and a StringBuilder, and two small arithmetic formulas. None of them keeps any
 * state.
 */
package app.resources;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcbn;

import media.ResourcePool;

import events.EventConsumer;

import util.ArgChecks;

public final class ErrorFactory implements EventConsumer {
    public static RemoteException createRemoteException(String member, Throwable cause) {
        // The member name and cause go only to zzcbn.zzh, and the returned RemoteException carries
        // neither.
        zzcbn.zzh(member, cause);
        return new RemoteException();
    }

    public static StringBuilder createStringBuilder(String message, String detailMessage, String defaultValue) {
        // Only defaultValue seeds the builder, and the other two arguments are just handed to the
        // null check.
        ArgChecks.checkNotNullParameter(message, detailMessage);
        return new StringBuilder(defaultValue);
    }

    @Override
    public void accept(Object entry) {
        ((ResourcePool.Entry) entry).resource.release();
    }

    public static double sinScaleOffset(double scale, double radius, double pad) {
        // With scale π/2, radius 10 and pad 5 the result is 1*10+5 = 15, and a scale of 0 gives
        // back pad.
        return Math.sin(scale) * radius + pad;
    }

    public static int computeOffset(int basePad, int depth, int itemHeight, int maxCount) {
        // With basePad 2, depth 3, itemHeight 10 and maxCount 100 the result is 100-(2+3)*10 = 50.
        // Large inputs wrap around in int arithmetic.
        return maxCount - (basePad + depth) * itemHeight;
    }
}
