package ads.core;

import model.PangleInitListener;

import functions.CleverAdsTimeoutTask;

import util.FunctionBase;

/**
 * Two-argument function ordering entries by their numeric value, highest first.
 */
public final class PriceComparator extends FunctionBase implements CleverAdsTimeoutTask {
    public static final PriceComparator INSTANCE = new PriceComparator();

    public PriceComparator() {
        super(2);
    }

    // Sorts by value in descending order
    @Override
    public final Object invoke(Object any1, Object any2) {
        // Arguments are swapped in the compare call to get descending order.
        return Float.compare(((Number) ((PangleInitListener) any2).value).floatValue(), ((Number) ((PangleInitListener) any1).value).floatValue());
    }
}
