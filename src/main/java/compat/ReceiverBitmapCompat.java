/*
 * Static helpers that clear the decoded bitmap config on BitmapFactory options and register a
 * broadcast receiver with a flag argument.
 */
package compat;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public final class ReceiverBitmapCompat {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
    public static void registerReceiverCompat(Context context, android.content.BroadcastReceiver receiver, IntentFilter filter) {
        // The null permission means senders need no permission. The null handler means onReceive
        // runs on the main thread. The flag value passed is 2.
        context.registerReceiver(receiver, filter, null, null, 2);
    }

}
