// Stand-in for Play services' API exception: a failed call and its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
