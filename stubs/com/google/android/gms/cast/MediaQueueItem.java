// Stand-in for the Cast SDK's queue item: one media entry of the receiver's queue; the queue gives it its id.
package com.google.android.gms.cast;

public final class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private boolean autoplay = true;
    private double preloadTime;
    int itemId = INVALID_ITEM_ID;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    /** Called by the stand-in receiver queue when the item joins it. */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    public static final class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            item.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
