/*
 * Disconnects from the review service if a proxy is connected and clears the bound flag, proxy and
 * connection.
 */
package review.service;

public final class UnbindServiceTask extends TaskRunnable {

    public final ServiceConnectionManager manager;

    @Override
    public final void execute() {
        final ServiceConnectionManager manager = UnbindServiceTask.this.manager;

        if (manager.service != null) {
            manager.logger.log("Unbind from service.", new Object[0]);
            manager.context.unbindService(manager.serviceConnection);
            manager.isBound = false;
            manager.service = null;
            manager.serviceConnection = null;
        }
        // Runs even when nothing was connected, so in-flight calls are always failed with a
        // RemoteException.
        manager.failAllPendingTasks();
    }

    public UnbindServiceTask(ServiceConnectionManager manager) {
        this.manager = manager;
    }
}
