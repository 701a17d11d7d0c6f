/*
 * Holds the zero FLAG_NONE constant read by the parceling code.
 */
package review.service;

public final class ParcelConstants {

    public static final int FLAG_NONE;

    static {
        ParcelConstants.class.getClassLoader();
        FLAG_NONE = 0;
    }
}
