// Stand-in for the media engine's supplier of the default media source factory handed to the player builder.
package app.billing;

import app.selection.DefaultMediaSourceFactory;

public final class MediaSourceFactory {
    public final DefaultMediaSourceFactory factory;

    public MediaSourceFactory(DefaultMediaSourceFactory factory) {
        this.factory = factory;
    }
}
