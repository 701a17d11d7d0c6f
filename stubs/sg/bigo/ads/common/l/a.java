// Stand-in for the Bigo Ads SDK's logger: writes a tagged line at the given level and keeps it for a test to read.
package sg.bigo.ads.common.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a {
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    private a() {
    }

    /** level is an android.util.Log priority; source says which part of the SDK logged. */
    public static void a(int level, int source, String tag, String message) {
        lines.add(level + " " + source + " " + tag + ": " + message);
        Log.println(level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.DEBUG, tag, message);
    }
}
