/*
 * Implements three single-method callbacks that keep no state. Each passes its argument straight
 * to one static call: the list function to WorkSpec.OooO00o, the bundle factory to v.OooO00o, and
 * the interpolator to Transition.OooO0oO.
 */
package tasks;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.v;

import java.util.List;

public final class WorkSpecListMapper implements Interpolator, Function, g_2.a {
    @Override
    public final Object apply(Object obj) {
        return WorkSpec.OooO00o((List) obj);
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return v.OooO00o(bundle);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0oO(f);
    }
}
