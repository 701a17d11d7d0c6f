/*
 * Reads the default WebView user agent for a stored context and passes it to a callback on the
 * calling thread. When the lookup throws, the consumer receives null instead of an exception.
 */
package app.useragent;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;

import androidx.core.util.Consumer;

public final class UserAgentProvider {

    /**
     * Companion has a private constructor and no members, so this field holds its only instance.
     */
    public static final Companion Companion = new Companion();
    private static final String TAG = UserAgentProvider.class.getSimpleName();

    private final Context context;

    public UserAgentProvider(final Context context) {
        this.context = context;
    }

    public final void getUserAgent(final Consumer<String> consumer) {
        try {
            consumer.accept(WebSettings.getDefaultUserAgent(context));
        } catch (Exception e) {
            boolean isAndroidRuntimeError = e instanceof AndroidRuntimeException;
            consumer.accept(null);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
