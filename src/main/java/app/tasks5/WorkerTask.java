/*
 * Runnable holding a kind and two untyped arguments that it casts when run. Kind 0 calls
 * WorkerWrapper.OooO00o, kind 1 passes the WorkItem to the processor of a
 * WorkProcessor.ProcessorTask, and any other kind calls b.b with an AdMetaInfo.
 */
package app.tasks5;

import androidx.work.impl.WorkerWrapper;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;

import work.WorkerCallback;

import processing.WorkProcessor;

import items.WorkItem;

import util.Util;

public final class WorkerTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WorkerWrapper.OooO00o((WorkerWrapper) first, (WorkerCallback) second);
                return;
            case 1:
                WorkProcessor.ProcessorTask task = (WorkProcessor.ProcessorTask) first;
                WorkItem workItem = (WorkItem) second;
                // getClass serves only as a null check on the task.
                task.getClass();
                // takes and releases the item's lock before it is processed
                synchronized (workItem) {}
                WorkProcessor processor = task.processor;
                int unused = Util.SDK_INT;
                processor.process(workItem);
                break;
            default:
                b.b((b) first, (AdMetaInfo) second);
                return;
        }
    }

    /**
     * Arguments are stored as given; their types are checked only by the casts in run.
     */
    public WorkerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
