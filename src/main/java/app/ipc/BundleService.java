/*
 * Client side of a Binder interface with one call. It sends a Bundle to another process and
 * returns the Bundle sent back, or null.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.BaseStub;
import binder.CleverAdsTimeoutTask;

public interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends BaseStub implements BundleService {
        public static final int firstCallCode = 0x00;

        public static final class Proxy extends BaseProxy implements BundleService {

            public Proxy(IBinder remote) {
                super(remote);
            }

            @Override
            public final Bundle exchangeBundle(Bundle bundle) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken("o00oO00o.o0000Ooo");
                int taskState = CleverAdsTimeoutTask.state;
                // The 1 marks that a Bundle follows, the same convention used when reading the
                // reply. A null bundle throws NullPointerException on the next line.
                _data.writeInt(1);
                bundle.writeToParcel(_data, 0);
                final Parcel _reply = Parcel.obtain();

                try {
                    // Flags 0 make this a blocking call, and readException rethrows any exception
                    // the remote side wrote into the reply.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } catch (RuntimeException e) {
                    _reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is recycled on every path. The reply is also recycled
                    // when a RuntimeException escapes.
                    _data.recycle();
                }

                // 根据自定义的契约，读取 Binder Driver 上边准备好的 Bundle 对象
                Bundle result = _reply.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(_reply) : null;
                _reply.recycle();
                return result;
            }
        }
    }

}
