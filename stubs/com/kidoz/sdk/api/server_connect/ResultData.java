// Stand-in for a Kidoz server result: its status and data.
package com.kidoz.sdk.api.server_connect;

public class ResultData<T> {
    private ResponseStatus status;
    private T data;

    public void setResponseStatus(ResponseStatus status) {
        this.status = status;
    }

    public ResponseStatus getResponseStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }
}
