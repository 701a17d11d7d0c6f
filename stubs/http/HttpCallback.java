// Stand-in for Retrofit's Callback (renamed copy, package http): hears the response or the failure of an HttpCall.
package http;

import retrofit.Response;

public interface HttpCallback<T> {
    void onResponse(HttpCall<T> call, Response<T> response);

    void onFailure(HttpCall<T> call, Throwable t);
}
