/*
 * Supplies DRM instances for a scheme UUID, along with the extractor and Bundle-restore hooks
 * shared with the other factories. acquireExoMediaDrm wraps every failure of the FrameworkMediaDrm
 * constructor into DrmCreationException and handles it in one place, returning a DummyExoMediaDrm
 * instead of propagating the error.
 */
package app.player.adapter;

import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import media.ExtractorsFactoryDefaults;

import drmsupport.DrmCreationException;

import dispatch.Diagnostics;

public final class DrmMediaFactory implements g_2.a, l, ExoMediaDrm.Provider {
    /**
     * Uses the hash code of str from beginIndex to its end as the rule's anchor; for example "abc"
     * with beginIndex 1 anchors on "bc".hashCode(). substring throws if beginIndex is negative or
     * past the length.
     */
    public static void addRuleFromSuffixHash(String str, int beginIndex, RelativeLayout.LayoutParams layoutParams, int verb) {
        layoutParams.addRule(verb, str.substring(beginIndex).hashCode());
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            try {
                return new FrameworkMediaDrm(uuid);
            } catch (UnsupportedSchemeException e) {
                // Both catches wrap into the same type, so the single outer handler treats scheme
                // and other construction failures alike.
                throw new DrmCreationException(e);
            } catch (Exception e) {
                throw new DrmCreationException(e);
            }
        } catch (DrmCreationException e) {
            // Falls back to a no-op DRM when the framework one cannot be created
            Objects.toString(uuid);
            // Runs before the fallback is returned, once per failed acquisition.
            Diagnostics.reportFailure();
            return new DummyExoMediaDrm();
        }
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return ac.OooO00o();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return new ak(bundle);
    }
}
