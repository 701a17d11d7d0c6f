// Stand-in for the Play Core review library's service connection (renamed copy, package review.service): on connect it
// keeps the review service and runs the tasks that waited for it, on the manager's handler.
package review.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public ServiceConnectionImpl(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        manager.getHandler().post(new TaskRunnable() {
            @Override
            public void execute() {
                manager.service = new ReviewServiceProxy(binder);
                try {
                    binder.linkToDeath(manager.deathRecipient, 0);
                } catch (RemoteException e) {
                    manager.logger.log("linkToDeath failed");
                }
                manager.isBound = false;
                ArrayList pending = new ArrayList(manager.pendingTasks);
                manager.pendingTasks.clear();
                for (Object task : pending) {
                    ((Runnable) task).run();
                }
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        manager.getHandler().post(new UnlinkDeathTask(this));
    }
}
