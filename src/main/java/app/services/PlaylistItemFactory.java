/*
 * Combines an extractor factory, a display-name resolver for playlist items, and event and bundle
 * callbacks, none of which share state. extractorsFor returns a new array holding one
 * ContainerExtractor, invoke calls onNamedEvent on the target, and getDisplayName prefers an
 * item's own name over its source.
 */
package app.services;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;

import java.util.Map;

import listeners.NavArgsTarget;

import extract.ExtractorFactory;
import extraction.MediaExtractor;

import container.ContainerExtractor;

import naming.ItemNamer;

import playlist.PlaylistItem;

import events.Dispatcher;

public final class PlaylistItemFactory implements g_2.a, Dispatcher.NavArgsCodecCallback, ExtractorFactory,
        ItemNamer {
    public PlaylistItemFactory() {}

    public PlaylistItemFactory(NavArgsTarget.EventInfo eventInfo, String name) {}

    @Override public final void invoke(Object p0) { ((NavArgsTarget) p0).onNamedEvent(); }

    @Override public final MediaExtractor[] extractorsFor(Uri uri, Map map) { return createExtractorArray(); }

    public final MediaExtractor[] createExtractorArray() {
        return new MediaExtractor[]{new ContainerExtractor()};
    }

    @Override public final g_2 fromBundle_2(Bundle p0) { return ba.a.OooO00o(p0); }

    public final String getDisplayName(PlaylistItem item) {
        String name = item.name;
        // Only a null name falls back to the source's string form; an empty name is returned as it
        // is. If both name and source are null, this throws NullPointerException.
        if (name == null) {
            return item.source.toString();
        }
        return name;
    }

    /**
     * The passed builder is changed in place: builder "n" with 3 and "x" becomes "n3x", and that
     * text is also returned.
     */
    public static String appendIntAndText(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
