// Stand-in for Retrofit's Call (renamed copy, package http): one API call whose result arrives on a callback.
package http;

public interface HttpCall<T> {
    void enqueue(HttpCallback<T> callback);
}
