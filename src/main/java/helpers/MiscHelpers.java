/*
 * Gathers small helpers. One builds RelativeLayout params of the given size with one added rule.
 * One starts a builder with a prefix, a long and a suffix. One reads a g_2 from a Bundle through
 * d.OooO00o. One listener callback casts its argument to an.b and calls cD.
 */
package helpers;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.b.d;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p;

public final class MiscHelpers implements g_2.a, p.a {
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static StringBuilder startBuilder(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return d.OooO00o(bundle);
    }

    @Override
    public void invoke(Object listener) {
        ((an.b) listener).cD();
    }
}
