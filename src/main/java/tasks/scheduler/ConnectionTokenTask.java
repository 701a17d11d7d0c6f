/*
 * Two untyped fields serve two roles: as a critical section they are an EventUploader and an
 * EventContext whose batch is loaded from storage, and as a ConnectionTokenProvider they are a
 * TokenProvider and a ScheduledExecutorService passed on with the token request.
 */
package tasks.scheduler;

import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.Context;
import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ScheduledExecutorService;

import sync.SyncGuard;

public final class ConnectionTokenTask
        implements SyncGuard.CriticalSection, ConnectionTokenProvider {
    public final Object owner;
    public final Object event;

    public ConnectionTokenTask(Object owner, Object event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        // Throws ClassCastException unless owner is an EventUploader.
        EventUploader vmInstance = (EventUploader) this.owner;
        runtime.EventContext eventContext = (runtime.EventContext) this.event;
        Object retVal = vmInstance.eventStorage.loadBatch(eventContext);
        return retVal;
    }

    @Override
    public final void getToken(boolean forceRefresh, ConnectionTokenProvider.GetTokenCallback callback) {
        TokenProvider tokenProvider = (TokenProvider) this.owner;
        ScheduledExecutorService executor = (ScheduledExecutorService) this.event;
        // This method itself never calls the callback.
        Context.OooO00o(tokenProvider, executor, forceRefresh, callback);
    }
}
