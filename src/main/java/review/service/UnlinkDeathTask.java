/*
 * Unregisters the manager's death recipient from the connected binder, then clears the proxy and
 * the bound flag.
 */
package review.service;

public final class UnlinkDeathTask extends TaskRunnable {

    public final ServiceConnectionImpl connection;

    @Override
    public final void execute() {
        final ServiceConnectionImpl connection = UnlinkDeathTask.this.connection;
        final ServiceConnectionManager manager = connection.manager;

        manager.logger.log("unlinkToDeath");
        // Requires a connected service; a null one throws NullPointerException, which run swallows
        // because this task has no completion source.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        ServiceConnectionManager manager2 = connection.manager;
        manager2.service = null;
        manager2.isBound = false;
    }

    public UnlinkDeathTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }
}
