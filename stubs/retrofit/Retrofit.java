// Stand-in for Retrofit (renamed copy, package retrofit): reads a service method's annotations, sends the call with the OkHttp stand-in on a worker thread, converts the body.
package retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import http.HttpCall;
import http.HttpCallback;
import http.HttpRequest;
import http.HttpResponse;
import o0OoOo00.o0000O0O_2;
import o0OoOo00.o000O00O_2;
import o0OoOo00.o000O_2;
import o0OoOo00.o00O00O_2;
import okhttp.HttpUrl;
import okhttp.OkHttpClient;
import okhttp.RequestBody;
import payload.ResponsePayload;

public final class Retrofit {
    public final OkHttpClient callFactory;
    public final HttpUrl baseUrl;
    public final List<BodyConverter> converterFactories;
    public final List<CallAdapter.Factory> callAdapterFactories;
    public final Executor callbackExecutor;
    public boolean validateEagerly;
    final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public Retrofit(OkHttpClient callFactory, HttpUrl baseUrl, List converterFactories, List callAdapterFactories,
                    Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    public ServiceMethod loadServiceMethod(Method method) {
        return serviceMethods.computeIfAbsent(method, m -> new ServiceMethod(this, m));
    }

    /** The body converted by the first converter that takes the type. */
    public Object convert(Type type, ResponsePayload body) throws IOException {
        for (BodyConverter converter : converterFactories) {
            Object value = converter.convert(this, type, body);
            if (value != BodyConverter.NOT_MINE) {
                return value;
            }
        }
        throw new IllegalArgumentException("Could not locate converter for " + type);
    }

    /** A response body converter; answers NOT_MINE for types it does not handle. */
    public interface BodyConverter {
        Object NOT_MINE = new Object();

        Object convert(Retrofit retrofit, Type type, ResponsePayload body) throws IOException;
    }

    /** One parsed method of a service interface. */
    public static final class ServiceMethod {
        final Retrofit retrofit;
        final String httpMethod;
        final String relativeUrl;
        final Annotation[] parameterKinds;
        final CallAdapter<Object, Object> callAdapter;

        @SuppressWarnings("unchecked")
        ServiceMethod(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            // Only this one annotation is read and the verb is always POST, unlike Retrofit, which
            // accepts any HTTP method annotation such as GET or PUT.
            o000O_2 post = method.getAnnotation(o000O_2.class);
            if (post == null) {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @POST) on " + method);
            }
            this.httpMethod = "POST";
            this.relativeUrl = post.value();
            Annotation[][] all = method.getParameterAnnotations();
            this.parameterKinds = new Annotation[all.length];
            for (int i = 0; i < all.length; i++) {
                for (Annotation a : all[i]) {
                    // Only three parameter annotation kinds are accepted, unlike Retrofit, which
                    // also knows query, field, part and others.
                    if (a instanceof o00O00O_2 || a instanceof o000O00O_2 || a instanceof o0000O0O_2) {
                        parameterKinds[i] = a;
                    }
                }
                if (parameterKinds[i] == null) {
                    throw new IllegalArgumentException("No Retrofit annotation found. (parameter #" + (i + 1) + ") of " + method);
                }
            }
            CallAdapter<?, ?> adapter = null;
            for (CallAdapter.Factory factory : retrofit.callAdapterFactories) {
                if ((adapter = factory.get(method.getGenericReturnType())) != null) {
                    break;
                }
            }
            if (adapter == null) {
                throw new IllegalArgumentException("Unable to create call adapter for " + method.getGenericReturnType());
            }
            this.callAdapter = (CallAdapter<Object, Object>) adapter;
        }

        @SuppressWarnings("unchecked")
        public Object invoke(Object[] args) {
            HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
            String url = relativeUrl;
            RequestBody body = null;
            for (int i = 0; i < parameterKinds.length; i++) {
                if (parameterKinds[i] instanceof o00O00O_2) {
                    url = String.valueOf(args[i]);
                } else if (parameterKinds[i] instanceof o000O00O_2) {
                    for (Map.Entry<String, String> e : ((Map<String, String>) args[i]).entrySet()) {
                        builder.header(e.getKey(), e.getValue());
                    }
                } else {
                    body = (RequestBody) args[i];
                }
            }
            HttpUrl resolved = retrofit.baseUrl.resolve(url);
            if (resolved == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl + ", Relative: " + url);
            }
            HttpRequest request = builder.url(resolved.toString()).post(body).build();
            return callAdapter.adapt(new OkHttpCall(this, request));
        }
    }

    /** Sends the request on its own thread and reports on that thread. */
    static final class OkHttpCall implements HttpCall<Object> {
        final ServiceMethod method;
        final HttpRequest request;

        OkHttpCall(ServiceMethod method, HttpRequest request) {
            this.method = method;
            this.request = request;
        }

        @Override
        public void enqueue(HttpCallback<Object> callback) {
            // Each call starts its own thread here, unlike Retrofit, which hands the call to
            // OkHttp's asynchronous dispatcher. The callback runs on that thread until an adapter
            // moves it.
            new Thread(() -> {
                HttpResponse raw;
                Object body;
                try {
                    raw = method.retrofit.callFactory.newCall(request).execute();
                    body = raw.isSuccessful() ? method.retrofit.convert(method.callAdapter.responseType(), raw.body) : null;
                } catch (Throwable t) {
                    callback.onFailure(this, t);
                    return;
                }
                callback.onResponse(this, new Response<>(raw, body));
            }, "retrofit-call").start();
        }
    }
}
