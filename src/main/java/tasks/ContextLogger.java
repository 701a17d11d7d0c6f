/*
 * Pairs a logging helper with three callbacks. The cursor function reads one long, the
 * interpolator calls Transition.OooO0o0, and the task continuation calls
 * FcmBroadcastProcessor.OooO0O0. log passes value and expression to ArgChecks.checkNotNull, then
 * logs ArgChecks.concat(controller, suffix) under tag through logger.e.
 */
package tasks;

import android.database.Cursor;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.c5;

import persistence.CursorRowSource;

import transport.CursorSource;

import util.ArgChecks;

public final class ContextLogger implements Interpolator, CursorRowSource.CursorFunction, Continuation {
    public static void log(String value, String expression, e controller, String suffix, c5 logger, String tag) {
        ArgChecks.checkNotNull(value, expression);
        logger.e(tag, ArgChecks.concat(controller, suffix));
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        CursorSource cursorSource = CursorRowSource.DEFAULT_SOURCE;
        // Only the next row is read. An exhausted cursor yields null; otherwise column 0 is
        // returned as a boxed Long, and any later rows stay unread.
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0o0(f);
    }

    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor.OooO0O0(task);
    }
}
