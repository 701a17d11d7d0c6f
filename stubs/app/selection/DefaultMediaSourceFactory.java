// Stand-in for the media engine's default media source factory handed to the player builder; it keeps its inputs.
package app.selection;

import android.content.Context;

import extractor.provider.MediaExtractorFactory;

public final class DefaultMediaSourceFactory {
    public final Context context;
    public final MediaExtractorFactory.MediaExtractorFactoryBuilder extractorsFactory;

    public DefaultMediaSourceFactory(Context context, MediaExtractorFactory.MediaExtractorFactoryBuilder extractorsFactory) {
        this.context = context;
        this.extractorsFactory = extractorsFactory;
    }
}
