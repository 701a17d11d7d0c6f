// Stand-in for the Cast SDK's remote display API: the options a remote display session is started with.
package com.google.android.gms.cast;

public final class CastRemoteDisplay {
    public interface CastRemoteDisplaySessionCallbacks {}

    public static final class CastRemoteDisplayOptions {
        final CastDevice zza;
        final CastRemoteDisplaySessionCallbacks zzb;
        final int zzc;

        public CastRemoteDisplayOptions(CastDevice device, CastRemoteDisplaySessionCallbacks callbacks, int configuration) {
            zza = device;
            zzb = callbacks;
            zzc = configuration;
        }
    }
}
