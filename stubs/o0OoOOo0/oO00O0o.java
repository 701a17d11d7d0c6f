// Stand-in for Retrofit.create's invocation handler (renamed copy, package o0OoOOo0): each service-interface call runs its parsed method.
package o0OoOOo0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import retrofit.Retrofit;

public final class oO00O0o implements InvocationHandler {
    public final Retrofit retrofit;

    public oO00O0o(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Default interface methods also go through loadServiceMethod here, unlike Retrofit, which
        // runs their own body.
        return retrofit.loadServiceMethod(method).invoke(args == null ? new Object[0] : args);
    }
}
