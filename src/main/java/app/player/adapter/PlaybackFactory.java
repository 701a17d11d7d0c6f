/*
 * Combines an extractor factory, a Bundle restorer and two casting callbacks in one class. invoke
 * casts its argument to NavArgsTarget and calls handleEvent, and accept casts to g.a and calls hH,
 * so an argument of the wrong type throws ClassCastException. Extractor building goes through
 * ExtractorsFactoryDefaults.buildExtractors with this instance or through a.OooO00o(), and
 * restoring goes through aj.OooO0O0.
 */
package app.player.adapter;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.a;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;
import com.mbridge.msdk.foundation.same.report.s;

import java.util.Map;

import media.ExtractorsFactoryDefaults;

import events.Dispatcher;

import listeners.NavArgsTarget;

public final class PlaybackFactory implements g_2.a, l, h, Dispatcher.NavArgsCodecCallback {
    public PlaybackFactory() {}

    public static s buildItem(final String s) {
        return new s.a(s).a();
    }

    @Override
    public void invoke(Object o) {
        ((NavArgsTarget) o).handleEvent();
    }

    public PlaybackFactory(NavArgsTarget.Listener listener) {}

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public void accept(Object o) {
        ((g.a) o).hH();
    }

    @Override
    public h_2[] createExtractors() {
        return a.OooO00o();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return aj.OooO0O0(bundle);
    }
}
