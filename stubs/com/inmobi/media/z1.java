// Stand-in for the InMobi SDK's error value: wraps the exception that caused it.
package com.inmobi.media;

public final class z1 {
    public final Exception cause;

    public z1(Exception cause) {
        this.cause = cause;
    }
}
