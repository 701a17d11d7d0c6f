// Stand-in for Retrofit's CompletableFutureCallAdapterFactory (renamed copy, package retrofit): CompletableFuture<T> return types.
package retrofit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import http.HttpCall;
import http.HttpCallback;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType) {
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != CompletableFuture.class) {
            return null;
        }
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, CompletableFuture<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public CompletableFuture<Object> adapt(HttpCall<Object> call) {
                CompletableFuture<Object> future = new CompletableFuture<>();
                call.enqueue(new HttpCallback<Object>() {
                    @Override
                    public void onResponse(HttpCall<Object> c, Response<Object> response) {
                        if (response.raw.isSuccessful()) {
                            future.complete(response.body);
                        } else {
                            // Fails with IllegalStateException here, unlike Retrofit, which uses
                            // HttpException. A cancelled future does not cancel the call.
                            future.completeExceptionally(new IllegalStateException("HTTP " + response.raw.code));
                        }
                    }

                    @Override
                    public void onFailure(HttpCall<Object> c, Throwable t) {
                        future.completeExceptionally(t);
                    }
                });
                return future;
            }
        };
    }
}
