// Stand-in for Retrofit's CallAdapter (renamed copy, package retrofit): turns an HttpCall into the service method's return value.
package retrofit;

import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    /** The body type the response is converted to. */
    Type responseType();

    T adapt(http.HttpCall<R> call);

    /**
     * Retrofit's factory also gets the method's annotations and the Retrofit instance.
     */
    abstract class Factory {
        /** An adapter for the return type, or null when this factory does not handle it. */
        public abstract CallAdapter<?, ?> get(Type returnType);
    }
}
