/*
 * getForCurrentApp passes the string returned by b.d().h() to response.b and returns that result,
 * while fromBundle_2 hands the bundle unchanged to ba.c.OooO00o.
 */
package app.player.adapter;

import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.mbridge.msdk.c.e;
import com.mbridge.msdk.c.f;
import com.mbridge.msdk.foundation.controller.b;

public final class AdFallback implements g_2.a {
    public static e getForCurrentApp(f response) {
        String id = b.d().h();
        return response.b(id);
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return ba.c.OooO00o(bundle);
    }
}
