// Stand-in for AndroidX MediaRouter's route button (not served by the package registry): a click connects to the one
// stand-in cast receiver, and a second click disconnects.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

public class MediaRouteButton extends ImageButton {
    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_menu_share);
        setContentDescription("Cast");
    }

    /**
     * A click here starts or ends the cast session at once, while AndroidX's button opens a route
     * chooser or controller dialog instead.
     */
    @Override
    public boolean performClick() {
        SessionManager sessions = CastContext.getSharedInstance(getContext()).getSessionManager();
        CastSession session = sessions.getCurrentCastSession();
        if (session != null && session.isConnected()) {
            sessions.endCurrentSession(true);
        } else {
            sessions.startSession();
        }
        return super.performClick();
    }
}
