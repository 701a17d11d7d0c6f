// Stand-in for the Cast SDK's receiver device description.
package com.google.android.gms.cast;

public final class CastDevice {
    public final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }
}
