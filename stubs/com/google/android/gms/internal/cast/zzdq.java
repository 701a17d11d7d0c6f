// Stand-in for the Cast SDK's remote display client: keeps the device, options bundle and callbacks it was built with.
package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastRemoteDisplay;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class zzdq implements Api.Client {
    public final CastDevice device;
    public final Bundle extras;
    public final CastRemoteDisplay.CastRemoteDisplaySessionCallbacks callbacks;

    public zzdq(Context context, Looper looper, ClientSettings clientSettings, CastDevice device, Bundle extras,
            CastRemoteDisplay.CastRemoteDisplaySessionCallbacks callbacks,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this.device = device;
        this.extras = extras;
        this.callbacks = callbacks;
    }
}
