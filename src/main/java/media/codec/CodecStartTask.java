/*
 * Runs one deferred action on target, chosen by kind. Kind 0 starts a MediaCodec, and any other
 * kind passes target to j.OooO00o, so the target's type must match the kind.
 */
package media.codec;

import android.media.MediaCodec;

import com.applovin.impl.sdk.j;

public final class CodecStartTask implements Runnable {
   // Selects the action performed by run().
   public final int kind;
   public final Object target;

   public CodecStartTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((MediaCodec)this.target).start();
         break;
      default:
         j.OooO00o((j)this.target);
      }

   }
}
