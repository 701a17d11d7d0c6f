// Stand-in for the Cast SDK's media status constants.
package com.google.android.gms.cast;

public final class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;
}
