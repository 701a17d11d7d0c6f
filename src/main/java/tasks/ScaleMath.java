/*
 * scale multiplies before it divides, with integer truncation. For example, scale(5, 3, 2, 1)
 * gives 15 / 2 = 7, plus 1, which is 8. A zero denominator throws ArithmeticException.
 */
package tasks;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class ScaleMath implements Interpolator {
    public static int scale(int value, int numerator, int denominator, int offset) {
        return ((numerator * value) / denominator) + offset;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OooO0O0(f);
    }
}
