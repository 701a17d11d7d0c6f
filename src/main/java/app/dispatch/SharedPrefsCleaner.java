package app.dispatch;

import android.content.Context;

public final class SharedPrefsCleaner {

    public static void clearSharedPrefs(Context context) {
        // Deletes one fixed-name shared preferences file through the given context.
        context.deleteSharedPreferences("com.vungle.sdk");
    }
}
