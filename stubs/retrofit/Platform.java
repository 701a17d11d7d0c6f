// Stand-in for Retrofit's Platform (renamed copy, package retrofit): on Android, callbacks go to the main thread.
package retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Platform {
    public static final Platform PLATFORM = new Platform();
    /**
     * Fixed to true here, unlike Retrofit, which checks the Android API level.
     */
    public final boolean hasJava8Types = true;

    public Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
