/*
 * Shared state for one connection to the review service: context, bind intent, bound flag,
 * connected proxy, current ServiceConnection, the queue of tasks waiting on a bind and the set of
 * completion sources for in-flight remote calls. BindServiceTask, UnbindServiceTask and
 * UnlinkDeathTask read and change these fields directly. getHandler supplies the background
 * Handler they can be posted to, one per service name for the whole process. failAllPendingTasks
 * fails every attached source with a RemoteException and empties the set under its lock.
 */
package review.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {

    @GuardedBy("attachedRemoteTasksLock")
    public final HashSet attachedRemoteTasks = new HashSet();

    public final Object attachedRemoteTasksLock = new Object();

    public final Context context;

    /**
     * Set when BindServiceTask starts a bind; reset on bind failure, unbind and unlinkToDeath.
     */
    public boolean isBound;

    public final BinderDeathRecipient deathRecipient;

    /**
     * Under the static map's lock it creates, once per service name, a started HandlerThread at
     * priority 10 (THREAD_PRIORITY_BACKGROUND) and caches its Handler, which every later call with
     * that name reuses.
     */
    public final Handler getHandler() {
        HashMap map = handlers;
        synchronized (map) {
            if (!map.containsKey(this.serviceClassName)) {
                String str = this.serviceClassName;
                HandlerThread handlerThread = new HandlerThread(str, 10);
                handlerThread.start();
                map.put(str, new Handler(handlerThread.getLooper()));
            }
            return (Handler) map.get(this.serviceClassName);
        }
    }

    public final void failAllPendingTasks() {
        final Object obj = attachedRemoteTasksLock;
        synchronized (obj) {
            Iterator it = attachedRemoteTasks.iterator();
            while (it.hasNext()) {
                ((TaskCompletionSource) it.next())
                        .trySetException(
                                new RemoteException(String.valueOf(serviceClassName).concat(" : Binder "
                                        + "has died.")));
            }
            // Cleared while still holding the lock, so no source attached during the loop is
            // dropped without being failed.
            attachedRemoteTasks.clear();
        }
    }

    public ServiceConnectionManager(
            Context context,
            ReviewLogger logger,
            Intent intent) {

        ArrayList arrayList = new ArrayList();
        this.pendingTasks = arrayList;

        this.deathRecipient = new BinderDeathRecipient(this);

        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.pendingCount = atomicInteger;
        this.context = context;
        this.logger = logger;
        // Fixed whatever intent is passed in; it names the handler thread and keys the shared
        // handler map.
        this.serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;

        this.weakRef = new WeakReference(null);
    }

    /**
     * Static, so all managers in the process share one Handler per service name.
     */
    public static final HashMap handlers = new HashMap();

    /**
     * Tasks waiting for a bind to finish; BindServiceTask adds to it and fails and clears it when
     * bindService fails.
     */
    public final ArrayList pendingTasks;

    public final WeakReference weakRef;

    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger pendingCount;

    @Nullable
    public IInterface service;

    @Nullable
    public ServiceConnectionImpl serviceConnection;

    public final String serviceClassName;

    public final ReviewLogger logger;

    public final Intent serviceIntent;
}
