/*
 * Client proxy that turns requestReview into binder transaction 2 on the remote IBinder. It writes
 * the interface token, the package name, a non-null marker with the Bundle and the callback
 * binder, then sends the parcel without waiting for a reply.
 */
package review.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.OooO0OO_2;

public final class ReviewServiceProxy implements ReviewService, IInterface {

    public final IBinder remote;

    @Override
    public final void requestReview(String str, Bundle bundle, OooO0OO_2 cb) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The service's enforceInterface check compares against this token and rejects a mismatch.
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        int i = ParcelConstants.FLAG_NONE;

        // The Bundle is always written after a 1 marker, so a null bundle throws
        // NullPointerException at writeToParcel.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);

        obtain.writeStrongBinder(cb);
        try {
            // One-way call; the result comes back through the callback binder.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            // Recycled in finally so the pooled Parcel is returned even when transact throws
            // RemoteException.
            obtain.recycle();
        }

    }

    public ReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

}
