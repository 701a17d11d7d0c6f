/*
 * Binder receiving the review service's replies on the caller's side. The constructor registers it
 * under the callback interface descriptor. onTransact unmarshals transaction 2 into a nullable
 * Bundle, rejects leftover bytes and passes the Bundle to zzb on the OooO0OO_2 subclass.
 */
package review.service;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.play.core.review.OooO0OO_2;

import helpers.MediaUtils;

public class ReviewCallbackStub extends Binder implements IInterface {

    public ReviewCallbackStub() {
        // attachInterface lets queryLocalInterface return this object directly for callers in the
        // same process.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = false;
        // 16777215 is IBinder.LAST_CALL_TRANSACTION; higher codes are system transactions tried on
        // Binder first, while user codes must carry the interface token.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        AbstractCallbackStub abstractCallbackStub = (AbstractCallbackStub) this;
        // Transaction 2 hands the result bundle to the callback.
        if (i == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int i3 = ParcelConstants.FLAG_NONE;
            // A leading int of 0 marks null; any other value means a Bundle follows, matching the
            // proxy's writeInt(1).
            Bundle bundle = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);

            // Leftover bytes mean the two sides disagree on the layout, so the call fails rather
            // than being half-read.
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(MediaUtils.concat("Parcel data not fully consumed, unread size: ", String.valueOf(dataAvail)));
            }
            ((OooO0OO_2) abstractCallbackStub).zzb(bundle);
            return true;
        }
        // Codes other than 2 return false, reporting the transaction as unhandled.
        return z;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
