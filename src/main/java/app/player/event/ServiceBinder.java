/*
 * Binds a service through Context.bindService's executor overload, which delivers
 * ServiceConnection callbacks on the given executor, and returns whether binding started.
 */
package app.player.event;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBinder {
    public static boolean bindServiceWith(Context context, Intent intent, ServiceConnection serviceConnection, int autoCreate, Executor executor) {
        // The framework's argument order differs from this signature: flags come before the
        // executor, and the connection comes last.
        boolean bindService = context.bindService(intent, autoCreate, executor, serviceConnection);
        return bindService;
    }
}
