// Stand-in for the Cast SDK's remote media client: keeps the stand-in receiver's queue, current item and play state,
// and tells the registered callbacks after every change.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import com.google.android.gms.cast.MediaQueueItem;

public final class RemoteMediaClient {
    final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final MediaQueue mediaQueue = new MediaQueue(this);
    private int nextItemId = 1;
    private MediaQueueItem current;
    private boolean playing;
    public int repeatMode;

    public abstract static class Callback {
        public void onStatusUpdated() {}
        public void onPreloadStatusUpdated() {}
        public void onQueueStatusUpdated() {}
    }

    public void registerCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public MediaQueueItem getCurrentItem() {
        return current;
    }

    /** The item after the current one, which the receiver loads ahead. */
    public MediaQueueItem getPreloadedItem() {
        int index = queue.indexOf(current);
        return index >= 0 && index + 1 < queue.size() ? queue.get(index + 1) : null;
    }

    public boolean isPlaying() {
        return playing && current != null;
    }

    public void play() {
        playing = true;
        changed(false);
    }

    public void pause() {
        playing = false;
        changed(false);
    }

    /**
     * Applied at once and returning nothing, where the real client sends a request to the receiver
     * and returns a pending result; callbacks fire before this returns.
     */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        for (MediaQueueItem item : items) {
            add(queue.size(), item);
        }
        this.repeatMode = repeatMode;
        current = queue.isEmpty() ? null : queue.get(startIndex);
        playing = current != null;
        changed(true);
    }

    /**
     * customData is ignored in every queue call, where the real client passes it to the receiver.
     */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        for (MediaQueueItem item : items) {
            add(index < 0 ? queue.size() : index++, item);
        }
        changed(true);
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        add(index < 0 ? queue.size() : index, item);
        current = item;
        playing = true;
        changed(true);
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    public void queueRemoveItems(int[] itemIds, JSONObject customData) {
        for (int id : itemIds) {
            int index = indexOf(id);
            if (index >= 0) {
                MediaQueueItem removed = queue.remove(index);
                if (removed == current) {
                    current = index < queue.size() ? queue.get(index) : null;
                }
            }
        }
        changed(true);
    }

    /** The titles of the queue in order, for reading in tests and logs. */
    public String toString() {
        List<String> ids = new ArrayList<>();
        for (MediaQueueItem item : queue) {
            ids.add(item.getItemId() + ":" + item.getMedia().getContentId());
        }
        return "queue " + Arrays.toString(ids.toArray()) + ", current " + (current == null ? "none" : current.getItemId());
    }

    private void add(int index, MediaQueueItem item) {
        // Ids count up from 1 across the client's life; the real receiver assigns item ids itself.
        item.setItemId(nextItemId++);
        queue.add(index, item);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private void changed(boolean queueChanged) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
            if (queueChanged) {
                callback.onQueueStatusUpdated();
                callback.onPreloadStatusUpdated();
            }
        }
    }
}
