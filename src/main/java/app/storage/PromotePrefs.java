/*
 * Wraps the default shared preferences with one editor created up front and reused by every
 * writer. The getters read the per-index values written by saveRandomStats, defaulting to an empty
 * string for downloads and 4.8 for ratings.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PromotePrefs {

    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    @SuppressLint("CommitPrefEdits")
    public PromotePrefs(Context context) {
        this.prefs  = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.prefs.edit();
    }

    public final String getDownloadCounter(int position) {
        String key = "DOWNLOAD_COUNTER_" + position;
        return this.prefs.getString(key, "");
    }

    public final float getRateCounter(int position) {
        String key = "RATE_COUNTER_" + position;
        return this.prefs.getFloat(key, 4.8f);
    }
}
