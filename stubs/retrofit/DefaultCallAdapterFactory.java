// Stand-in for Retrofit's DefaultCallAdapterFactory (renamed copy, package retrofit): HttpCall<T> return types, callbacks run on the executor.
package retrofit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import http.HttpCall;
import http.HttpCallback;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public DefaultCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType) {
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != HttpCall.class) {
            return null;
        }
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, HttpCall<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public HttpCall<Object> adapt(HttpCall<Object> call) {
                // Callbacks always go through callbackExecutor here, unlike Retrofit, which
                // returns the call unwrapped when no executor applies.
                return callback -> call.enqueue(new HttpCallback<Object>() {
                    @Override
                    public void onResponse(HttpCall<Object> c, Response<Object> response) {
                        callbackExecutor.execute(() -> callback.onResponse(c, response));
                    }

                    @Override
                    public void onFailure(HttpCall<Object> c, Throwable t) {
                        callbackExecutor.execute(() -> callback.onFailure(c, t));
                    }
                });
            }
        };
    }
}
