/*
 * Keeps no state and serves several callback interfaces at once, each method working only on its
 * own argument. The one-argument fromBundle rebuilds a Timeline.Window from keyed bundle entries.
 * fromBundle_2 delegates bundle decoding to i.OooO00o. apply turns a MessagingClientEventExtension
 * into bytes. The two invoke overloads either notify a NavArgsTarget or forward a listener and
 * flags to a.OooooO0. isReadyState is a static test on an integer state.
 */
package app.dispatch6;

import android.os.Bundle;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.i;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import functions.Transform;

import listeners.NavArgsTarget;

import app.billing.Timeline;

import media.PlaybackConfig;

import events.Dispatcher;

public final class BundleReader implements p.b, g_2.a, app.billing.BundleReader.NavArgsReaderCallback, Transform, Dispatcher.NavArgsCodecCallback {

    public BundleReader() {}

    @Override
    public app.billing.BundleReader fromBundle(Bundle bundle) {
        // Every read has a default, so a bundle with missing keys still yields a window. For
        // example, an empty bundle gives index 0, position 0, flag false and the default config.
        int i = bundle.getInt(Timeline.Window.KEY_INDEX, 0);
        long readerLong = bundle.getLong(Timeline.Window.KEY_DURATION, -9223372036854775807L);
        long readerLong2 = bundle.getLong(Timeline.Window.KEY_POSITION, 0L);
        boolean readerBoolean = bundle.getBoolean(Timeline.Window.KEY_FLAG, false);
        Bundle readerBundle = bundle.getBundle(Timeline.Window.KEY_CONFIG);
        // A missing nested config bundle falls back to PlaybackConfig.DEFAULT and is not decoded.
        PlaybackConfig config = readerBundle != null ? (PlaybackConfig) PlaybackConfig.CREATOR.fromBundle(readerBundle) : PlaybackConfig.DEFAULT;
        Timeline.Window readerWindow = new Timeline.Window();
        // The first two parameters get null because the bundle holds no value for them.
        readerWindow.set(null, null, i, readerLong, readerLong2, config, readerBoolean);
        return readerWindow;
    }

    @Override
    public void invoke(Object obj) {
        ((NavArgsTarget) obj).onStateRefreshed();
    }

    /**
     * Both arguments are discarded, so this instance acts exactly like one built with the
     * no-argument constructor.
     */
    public BundleReader(NavArgsTarget.Source source, Metadata metadata) {}

    /**
     * Returns true only for 4 and 6; for example, 5 and 0 give false.
     */
    public static final boolean isReadyState(int state) {
        return state == 6 || state == 4;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a MessagingClientEventExtension; any other type throws
        // ClassCastException.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return i.OooO00o(bundle);
    }

    @Override
    public void invoke(Object obj, m flags) {
        a.OooooO0((b) obj, flags);
    }
}
