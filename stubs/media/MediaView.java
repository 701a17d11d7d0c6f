// Stand-in for the Vungle SDK's native media view (renamed copy, package media).
package media;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
