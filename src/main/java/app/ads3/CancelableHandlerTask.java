/*
 * Wraps a Runnable so it can be run once or cancelled through the handler that queued it. The work
 * is held only through a weak reference, so it can be garbage collected while still queued. run,
 * cancel and isActive all read it through the holder. cancel and a normal run both clear the
 * handler, which makes the task report inactive afterwards.
 */
package app.ads3;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.ads.thread.CancellableTask;
import app.cas.WeakReferenceHolder;

import util.ArgChecks;

public final class CancelableHandlerTask implements CancellableTask
{
    public Handler handler;
    public final WeakReferenceHolder holder;

    public CancelableHandlerTask(@Nullable final Handler handler, @NonNull final Runnable work)
    {
        ArgChecks.checkNotNullParameter(work, "work");

        this.handler = handler;

        WeakReference<Runnable> weakRef = new WeakReference<>(work);
        holder = new WeakReferenceHolder(weakRef);
    }

    @Override
    public final void cancel()
    {
        WeakReferenceHolder hld = holder;
        Reference refObj = hld.reference;

        Runnable runnable;

        if (refObj != null)
        {
            runnable = (Runnable) refObj.get();
        }
        else
        {
            runnable = null;
        }

        if (runnable != null)
        {
            // Removes queued messages whose callback is the wrapped work, then drops the reference
            // so a later run does nothing.
            Handler handleObj = handler;

            if (handleObj != null)
            {
                handleObj.removeCallbacks(runnable);
            }

            hld.reference = null;
        }

        handler = null;
    }

    @Override
    public final boolean isActive()
    {
        Reference refObj = holder.reference;
        Runnable runnable = (Runnable) (refObj != null ? refObj.get() : null);
        // Becomes false once the work has been collected or the task has been cancelled or run.
        // CallHandler relies on this to stop rescheduling the task.
        return runnable != null && handler != null;
    }

    @Override
    public final void run()
    {
        WeakReferenceHolder hld = holder;
        Reference refObj = hld.reference;

        Runnable runnable;

        if (refObj != null)
        {
            runnable = (Runnable) refObj.get();
        }
        else
        {
            runnable = null;
        }

        if (runnable != null)
        {
            runnable.run();
        }

        // These lines are reached only when the work returns normally. A second run then does
        // nothing, and isActive reports false.
        hld.reference = null;
        handler = null;
    }

    @Override
    public final void attachHandler(@Nullable final Handler handler)
    {
        // Replaces any handler given to the constructor. CallHandler calls this for each
        // cancellable task it schedules.
        this.handler = handler;
    }
}
