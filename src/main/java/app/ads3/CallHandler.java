/*
 * Runs and schedules Runnables on a Looper and turns delays of 50 ms or more into timed messages
 * the caller can cancel. scheduleTask either runs the work at once, posts it, or sends a message
 * whose arg1 carries the delay. dispatchMessage passes that callback and delay to runAction. After
 * running the work, runAction schedules it again with the same delay when the work is a
 * still-active cancellable task and the delay is above 40, so the task repeats.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import ad.request.AdsManager;

import ads.pangle.PangleAdUtils;

import app.ads.thread.CancellableTask;

import util.ArgChecks;

public final class CallHandler extends Handler
{
    public CallHandler(@NonNull final Looper looper) {
        super(looper);
    }

    public final void runAction(int delay, Runnable action) {
        ArgChecks.checkNotNullParameter(action, "action");

        // In debug mode a failure from the work is rethrown. Otherwise it is handed to
        // PangleAdUtils.appendErrorClass and then swallowed, so it does not propagate into the
        // looper.
        try {
            action.run();
            // Repeating tasks are scheduled again while they stay active
            if (delay > 40 && action instanceof CancellableTask
                    && ((CancellableTask) action).isActive()) {
                scheduleTask(delay, action);
            }
        } catch (Throwable e) {
            if (AdsManager.debugMode) {
                throw e;
            }
            try {
                String message = "CallHandler: ".concat(e.getClass().getName());
                if (ArgChecks.areEqual(getLooper(), Looper.myLooper())) {
                    PangleAdUtils.appendErrorClass(e, "CallHandler: ");
                } else {
                    PangleAdUtils.appendErrorClass(e, "CallHandler: ");
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public final CancellableTask scheduleTask(final int delay, @NonNull final Runnable runnable)
    {
        ArgChecks.checkNotNullParameter(runnable, "action");

        // Delays under 50 ms return null and never repeat, because both paths carry a delay of 0.
        // A delay below 1 on the handler's own thread runs at once; any other such delay is posted
        // to the end of the queue. A delay of 30, for example, does not wait 30 ms.
        if (delay < 50)
        {
            if (delay < 1 && ArgChecks.areEqual(getLooper(), Looper.myLooper()))
            {
                runAction(0, runnable);
            }
            else
            {
                post(runnable);
            }
            return null;
        }

        Message messageObj = Message.obtain((Handler) this, runnable);

        CancellableTask cancelTask;
        // A Runnable that is already a CancellableTask is bound to this handler and returned as
        // is. Any other Runnable is wrapped, so the caller gets a handle that can remove the
        // queued message.
        if (runnable instanceof CancellableTask)
        {
            CancellableTask obj = (CancellableTask) runnable;
            obj.attachHandler((Handler) this);
            cancelTask = obj;
        }
        else
        {
            cancelTask = new CancelableHandlerTask((Handler) this, runnable);
        }
        // arg1 carries the delay through to dispatchMessage. A task scheduled with 1000 that stays
        // active therefore runs again about every 1000 ms.
        messageObj.arg1 = delay;

        try
        {
            long time = SystemClock.uptimeMillis();
            // When the message is not queued, whether sendMessageAtTime returns false or throws
            // IllegalStateException, the method returns null.
            if (sendMessageAtTime(messageObj, time + delay))
            {
                return cancelTask;
            }
        } catch (IllegalStateException exception)
        {
            String message = "CallHandler send job failed: ".concat(exception.getClass().getName());
        }
        return null;
    }

    @Override
    public final void dispatchMessage(@NonNull Message message) {
        ArgChecks.checkNotNullParameter(message, "msg");
        // Messages without a callback are ignored.
        Runnable callback = message.getCallback();

        if (callback != null) {
            runAction(message.arg1, callback);
        }
    }
}
