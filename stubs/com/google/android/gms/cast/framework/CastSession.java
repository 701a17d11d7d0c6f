// Stand-in for the Cast SDK's cast session: a connection to the stand-in receiver with its media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    public final String sessionId;

    CastSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Null once the session is no longer connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
