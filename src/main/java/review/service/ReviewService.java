/*
 * Remote review service interface: requestReview sends package name and Bundle, with results
 * returned through the callback.
 */
package review.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.OooO0OO_2;

public interface ReviewService extends IInterface {

    void requestReview(String str, Bundle bundle, OooO0OO_2 cb) throws RemoteException;
}
