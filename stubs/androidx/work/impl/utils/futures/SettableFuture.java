// Stand-in for WorkManager's settable future: a future its producer completes by hand.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Built on CompletableFuture, so it is completed with complete instead of WorkManager's set.
 */
public final class SettableFuture<V> extends CompletableFuture<V> {
}
