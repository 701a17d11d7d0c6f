/*
 * Mutable holder whose public data field can be set through setData or assigned directly.
 */
package onesignal.notification;

import scarrequest.AdLoadListener2;

public class DataHolder {

    // stores the given data
    public final void setData(AdLoadListener2 data) {
        this.data = data;
    }

    public Object data;

}
