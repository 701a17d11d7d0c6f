/*
 * Immutable pair of an Android Context and a string tag, both set once at construction.
 */
package onesignal.notification;

import android.content.Context;

public final class ContextWithTag {
    public final String tag;

    public final Context context;

    public ContextWithTag(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }
}
