/*
 * Adapts MediaCodec's frame-rendered callback by forwarding the codec, presentation time in
 * microseconds and render time in nanoseconds to the static m.OooO00o. The stored renderer m and
 * listener g.c are passed along with them.
 */
package media.codec;

import android.media.MediaCodec;

import com.applovin.exoplayer2.f.g;
import com.applovin.exoplayer2.f.m;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
   public final g.c listener;
   public final m renderer;

   public FrameRenderListener(m renderer, g.c listener) {
      this.renderer = renderer;
      this.listener = listener;
   }

   @Override
   public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
      m.OooO00o(this.renderer, this.listener, codec, presentationTimeUs, nanoTime);
   }
}
