// Stand-in for the Play Core review library's death recipient (renamed copy, package review.service): a dead review service fails the waiting tasks.
package review.service;

import android.os.IBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public BinderDeathRecipient(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.logger.log("reportBinderDeath");
        manager.failAllPendingTasks();
    }
}
