// Stand-in for the AIDL helper copy (package binder): the base of a generated binder Proxy, holding the remote binder.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseProxy implements IInterface {
    public final IBinder remote;

    protected BaseProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
