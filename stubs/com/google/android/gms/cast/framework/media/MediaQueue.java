// Stand-in for the Cast SDK's media queue view: the item ids and items of the stand-in receiver's queue.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

public final class MediaQueue {
    private final RemoteMediaClient client;
    public int cacheCapacity = 20;

    MediaQueue(RemoteMediaClient client) {
        this.client = client;
    }

    public int getItemCount() {
        return client.queue.size();
    }

    public int[] getItemIds() {
        int[] ids = new int[client.queue.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = client.queue.get(i).getItemId();
        }
        return ids;
    }

    /** Null for an index outside the queue. */
    public MediaQueueItem getItemAtIndex(int index, boolean fetchIfNeeded) {
        return index >= 0 && index < client.queue.size() ? client.queue.get(index) : null;
    }

    public void setCacheCapacity(int cacheCapacity) {
        this.cacheCapacity = cacheCapacity;
    }
}
