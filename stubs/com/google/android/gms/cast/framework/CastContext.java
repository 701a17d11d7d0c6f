// Stand-in for the Cast SDK's process-wide context: holds the session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CastContext {
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    /**
     * No main-thread or options-provider check, unlike the real call, which throws without them.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    /** The stand-in context is ready at once, so the task is already complete. */
    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        return Tasks.forResult(getSharedInstance(context));
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
