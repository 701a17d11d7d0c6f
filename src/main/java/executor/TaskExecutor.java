package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Mode is fixed at construction, so every task given to one instance always takes the same path.
 */
public final class TaskExecutor implements Executor {
    public final int mode;

    public TaskExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 hands the task to ArchTaskExecutor, any other mode runs it on the calling thread.
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.OooO0O0(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
