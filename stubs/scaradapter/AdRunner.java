// Stand-in for the Unity Ads SCAR task runner copy (package scaradapter): runs a task on a worker thread.
package scaradapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private AdRunner() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
