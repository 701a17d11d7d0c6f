/*
 * Opens CastActivity with a stream's URL, title, content type and image, connects through the
 * media route button, and then works the queue. It uses the RemoteMediaClient of the current cast
 * session and a CastMenuItemListener built by the test. It then checks the queue count, the
 * current item's URL, the expanded controls' toggle, the "Added to queue" toast, and that a second
 * route tap ends the session. The steps run in order because each one needs the session or queue
 * the one before it left.
 */
package com.peltano.xxxapp.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smithtommy.tvdemocode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cast.CastMenuItemListener;

/** The cast screen sends the stream a player passed on to the stand-in receiver's queue. */
@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {

    @Test
    public void connectsAndQueuesTheStream() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastActivity.class)
                .putExtra("mediaUrl", "http://127.0.0.1/live.m3u8").putExtra("mediaTitle", "News 24")
                .putExtra("mediaContentType", "application/x-mpegURL").putExtra("imgUrl", "");
        // The holder's title shows the mediaTitle extra.
        CastActivity cast = Robolectric.buildActivity(CastActivity.class, intent).setup().get();
        assertEquals("News 24", cast.holder.title.getText().toString());

        // The route button connects to the stand-in receiver; Play then offers the queue menu.
        cast.findViewById(R.id.media_route_button).performClick();
        // Play is clicked only after the route button has connected, because the client below is
        // read from the current cast session.
        cast.holder.play.performClick();
        RemoteMediaClient client = CastContext.getSharedInstance(cast).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        // The test inflates the queue menu itself and hands its items straight to the listener,
        // without showing a popup.
        PopupMenu menu = new PopupMenu(cast, cast.holder.play);
        menu.inflate(R.menu.popup_add_to_queue);
        CastMenuItemListener listener = new CastMenuItemListener(cast, cast.mediaInfo, client);

        // "Play now" puts the stream into an empty queue, makes it the current item and starts
        // ExpandedControlsActivity.
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.action_play_now));
        assertEquals(1, client.getMediaQueue().getItemCount());
        assertEquals("http://127.0.0.1/live.m3u8", client.getCurrentItem().getMedia().getContentId());
        Intent expanded = shadowOf(cast).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), expanded.getComponent().getClassName());
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, expanded).setup().get();
        // One tap on the toggle of the playing item leaves its text at "Play".
        controls.toggleButton.performClick();
        assertEquals("Play", controls.toggleButton.getText().toString());

        // "Add to queue" appends a second item to the same queue and shows a toast.
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.action_add_to_queue));
        assertEquals(2, client.getMediaQueue().getItemCount());
        assertEquals("Added to queue", ShadowToast.getTextOfLatestToast());

        // A second tap disconnects.
        cast.findViewById(R.id.media_route_button).performClick();
        // After the second route tap the session manager holds no current session.
        assertNull(CastContext.getSharedInstance(cast).getSessionManager().getCurrentCastSession());
    }
}
