/*
 * Offers a join helper for strings and ints, and a Converter whose apply only casts its input to
 * Wrapper.
 */
package app.dispatch4;

import wrapper.Wrapper;

import convert.Converter;

public final class FunctionAdapter implements Converter {
    /**
     * For example, join("w", 3, "x", 4, "") gives "w3x4".
     */
    public static final String join(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    @Override // convert.Converter
    public final Object apply(Object obj) {
        // A non-null object that is not a Wrapper throws ClassCastException.
        return (Wrapper) obj;
    }
}
