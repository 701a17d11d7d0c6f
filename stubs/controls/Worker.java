// Stand-in for the media engine's player-controls layout manager (renamed copy, package controls): whether the
// controls are shown, the views it shows or hides, and its animation state.
package controls;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class Worker {
    public Context context;
    public boolean visible;
    public int state;
    public View overlayView;
    public View progressView;
    public final ArrayList<View> childViews = new ArrayList<>();
    /** Views the shown controls hide (tagged "exclude"). */
    public static boolean isExcluded(View view) {
        return "exclude".equals(view.getTag());
    }
}
