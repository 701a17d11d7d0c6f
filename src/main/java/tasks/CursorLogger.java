/*
 * report gets a tag from a.l(), passes it and expression to ArgChecks.checkNotNull, and logs
 * message through logger.b. Alongside it sit a cursor function, a g_2 bundle factory using
 * ad.OooO00o, and an interpolator using Transition.OooO0OO.
 */
package tasks;

import android.database.Cursor;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad;
import com.inmobi.ads.controllers.a;
import com.inmobi.media.c5;

import persistence.CursorRowSource;

import util.ArgChecks;

public final class CursorLogger implements Interpolator, g_2.a, CursorRowSource.CursorFunction {
    public static void report(String expression, c5 logger, String message) {
        String tag = a.l();
        ArgChecks.checkNotNull(tag, expression);
        logger.b(tag, message);
    }

    @Override
    public final Object apply(Object obj) {
        // Moves the cursor forward one row as a side effect and reports whether that row exists.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return ad.OooO00o(bundle);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0OO(f);
    }
}
