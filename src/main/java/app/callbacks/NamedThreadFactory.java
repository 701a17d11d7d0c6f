/*
 * Thread factory that passes each runnable, together with the fixed name given at construction, to
 * ai.OooO00o and returns the Thread it yields.
 */
package app.callbacks;

import com.applovin.exoplayer2.l.ai;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String name;

   public NamedThreadFactory(String name) {
      this.name = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      return ai.OooO00o(runnable, this.name);
   }
}
