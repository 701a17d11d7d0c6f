// Stand-in for AndroidX Browser's trusted-web-activity connection pool (not in the build; only called by an obfuscated member): keeps each step run on it, in order, for a test to read.
package androidx.browser.trusted;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrustedWebActivityServiceConnectionPool {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(TrustedWebActivityServiceConnectionPool target, Uri uri) {
        target.calls.add(new Object[] {"OooO00o", uri});
    }

}
