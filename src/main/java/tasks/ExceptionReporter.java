/*
 * report passes value and expression to ArgChecks.checkNotNull, then logs the prefix joined with
 * the exception's text under tag through d7.b. The interpolator delegates to Transition.OooO00o.
 */
package tasks;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.chartboost.sdk.impl.d7;

import util.ArgChecks;

public final class ExceptionReporter implements Interpolator {
    public static void report(String value, String expression, String prefix, Exception exception, String tag) {
        ArgChecks.checkNotNull(value, expression);
        // A null exception appends the literal text "null".
        d7.b(tag, new StringBuilder(prefix).append(exception).toString());
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO00o(f);
    }
}
