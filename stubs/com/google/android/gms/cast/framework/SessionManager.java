// Stand-in for the Cast SDK's session manager: starts and ends the session with the one stand-in receiver and tells
// the registered listeners.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private final List<SessionManagerListener> listeners = new ArrayList<>();
    private CastSession current;
    private int sessions;

    public CastSession getCurrentCastSession() {
        return current;
    }

    /**
     * The session class is ignored; the real manager only notifies listeners for that class.
     */
    public void addSessionManagerListener(SessionManagerListener listener, Class<? extends Session> sessionClass) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener listener, Class<? extends Session> sessionClass) {
        listeners.remove(listener);
    }

    /** Connects to the stand-in receiver (what picking it in the route chooser does). */
    public void startSession() {
        if (current != null && current.isConnected()) {
            return;
        }
        CastSession session = new CastSession("stand-in-session-" + (++sessions));
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        current = session;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.sessionId);
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        current = null;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
