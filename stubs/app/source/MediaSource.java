// Stand-in for the media engine's media source: the item to play and, for HTTP streams, the settings to request it with.
package app.source;

import app.billing.MediaItem;
import app.upstream.DataSourceFactory;

public interface MediaSource {
    MediaItem getMediaItem();

    /** Null for a source that is not read over HTTP. */
    DataSourceFactory.DataSourceFactoryBuilder getDataSourceFactory();
}
