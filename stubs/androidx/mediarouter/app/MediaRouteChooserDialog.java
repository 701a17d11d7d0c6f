// Stand-in for AndroidX MediaRouter's route chooser dialog (not served by the package registry; only called by an obfuscated member): keeps each step run on it, in order, for a test to read.
package androidx.mediarouter.app;

import android.view.View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub is not a dialog and shows nothing, while AndroidX's chooser extends AppCompatDialog.
 */
public class MediaRouteChooserDialog {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0O0(MediaRouteChooserDialog target, View view) {
        target.calls.add(new Object[] {"OooO0O0", view});
    }

}
