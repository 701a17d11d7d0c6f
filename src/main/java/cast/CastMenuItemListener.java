/*
 * Handles a choice in the cast popup menu by adding one media item to the receiver's queue through
 * RemoteMediaClient. With an empty queue the item is loaded as a new single-item queue whatever
 * option was picked; otherwise it is played now, placed after the current item, or appended.
 * Play-now also opens ExpandedControlsActivity, and play-next and add-to-queue show a toast.
 */
package cast;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.cast.CastActivity;
import com.peltano.xxxapp.cast.ExpandedControlsActivity;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  public final Context context;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;

  public CastMenuItemListener(final CastActivity activity, final MediaInfo mediaInfo, final RemoteMediaClient remoteMediaClient) {
    context = activity;
    this.mediaInfo = mediaInfo;
    remoteClient = remoteMediaClient;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    String queueMessage = null;
    final Context ctx = context;
    final CastQueueManager queueManager = CastQueueManager.getInstance(ctx);
    // The item starts automatically and has a 20-second preload time.
    MediaQueueItem mediaItem = new MediaQueueItem.Builder(mediaInfo)
        .setAutoplay(true)
        .setPreloadTime(20.0)
        .build();

    MediaQueueItem[] itemArray = new MediaQueueItem[]{mediaItem};
    final MediaQueue queue = queueManager.getMediaQueue();
    int mediaQueueSize = queue == null
        ? 0
        : queue.getItemCount();

    if (mediaQueueSize == 0) {
      remoteClient.queueLoad(itemArray, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
    } else {
      final MediaQueueItem currentItem = queueManager.currentItem;
      // -1 stands for no current item.
      final int currentItemId = currentItem == null ? -1 : currentItem.getItemId();
      if (item.getItemId() == R.id.action_play_now) {
        remoteClient.queueInsertAndPlayItem(mediaItem, currentItemId, null);
      } else if (item.getItemId() == R.id.action_play_next) {
        // Finds the queue index of the current item. With ids [5, 7, 9] and current id 7 the index
        // is 1; the size is 3, so the new item is inserted before id 9. If 9 were current (index
        // 2, equal to size - 1) the item would be appended. If the current id is absent, index -1
        // leads to insertion before the first item.
        int currentId = -1;
        final MediaQueue queueNow = queueManager.getMediaQueue();
        if (queueNow != null && queueNow.getItemIds() != null) {
          final int[] ids = queueManager.getMediaQueue().getItemIds();
          for (int i = 0; i < ids.length; i++) {
            if (ids[i] == currentItemId) {
              currentId = i;
              break;
            }
          }
        }
        MediaQueue mediaQueue = queueManager.getMediaQueue();
        int mediaQueueSize1 = mediaQueue == null ? 0 : mediaQueue.getItemCount();
        if (currentId == mediaQueueSize1 - 1) {
          remoteClient.queueAppendItem(mediaItem, null);
        } else {
          int nextId = currentId + 1;
          MediaQueue mediaQueue1 = queueManager.getMediaQueue();
          MediaQueueItem nextItem = mediaQueue1 == null ? null : mediaQueue1.getItemAtIndex(nextId, true);

          // When no item is available at the next index, nothing is inserted and the click is
          // reported unhandled.
          if (nextItem == null) {
            return false;
          }
          remoteClient.queueInsertItems(itemArray, nextItem.getItemId(), null);
        }
        queueMessage = ctx.getString(R.string.queue_item_added_to_play_next);
      } else if (item.getItemId() == R.id.action_add_to_queue) {
        remoteClient.queueAppendItem(mediaItem, null);
        queueMessage = ctx.getString(R.string.queue_item_added_to_queue);
      } else {
        return false;
      }
    }

    // Also runs in the empty-queue case, so play-now opens the controls after a fresh queue load.
    if (item.getItemId() == R.id.action_play_now) {
      ctx.startActivity(new Intent(ctx, ExpandedControlsActivity.class));
    }
    if (!TextUtils.isEmpty(queueMessage)) {
      Toast.makeText(ctx, queueMessage, Toast.LENGTH_SHORT).show();
    }
    return true;
  }
}
