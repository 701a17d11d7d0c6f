// Stand-in for the InMobi preload manager of an ad: preload() fetches a bid, load() then loads the fetched ad.
package com.inmobi.ads;

public interface PreloadManager {
    void preload();

    void load();
}
