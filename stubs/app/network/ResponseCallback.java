// Stand-in for a renamed media library's load listener (package app.network): told of each response.
package app.network;

public interface ResponseCallback {
    void onResponse(int code, NetworkResponse.Key key);

    void onResponseWithConfig(int code, NetworkResponse.Key key, ConfigStore config);
}
