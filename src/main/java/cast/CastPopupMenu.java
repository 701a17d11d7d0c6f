/*
 * Shows the add-to-queue popup menu for a media item, but only while a connected cast session with
 * a remote media client exists. The menu resource depends on queue state from CastQueueManager.
 * Clicks go to a CastMenuItemListener bound to the same item and client.
 */
package cast;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.cast.CastActivity;

public final class CastPopupMenu {
  public static CastContext castContext;
  public static CastActivity.CastActivityHolder activityHolder;
  public static MediaRouteButton mediaRouteButton;

  public static void showPopup(final CastActivity activity, View v, final MediaInfo item) {
    // Without a connected session or a client the call returns without showing anything.
    CastSession castSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
    if (castSession == null || !castSession.isConnected()) {
      return;
    }
    final RemoteMediaClient remoteClient = castSession.getRemoteMediaClient();
    if (remoteClient == null) {
      return;
    }
    final CastQueueManager queueManager = CastQueueManager.getInstance(activity);
    PopupMenu popupMenu = new PopupMenu(activity, v);
    MenuInflater inflater = popupMenu.getMenuInflater();
    int menuRes;
    // A detached manager or an empty queue gets the detached menu; only a non-empty attached queue
    // gets popup_add_to_queue.
    if (queueManager.isDetached()) {
      menuRes = R.menu.detached_popup_add_to_queue;
    } else {
      MediaQueue queue = queueManager.getMediaQueue();
      if ((queue == null ? 0 : queue.getItemCount()) == 0) {
        menuRes = R.menu.detached_popup_add_to_queue;
      } else {
        menuRes = R.menu.popup_add_to_queue;
      }
    }
    inflater.inflate(menuRes, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(new CastMenuItemListener(activity, item, remoteClient));
    popupMenu.show();
  }
}
