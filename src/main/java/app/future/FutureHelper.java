/*
 * Fails a future with the given error; a future that is already completed stays unchanged.
 */
package app.future;

import java.util.concurrent.CompletableFuture;

public final class FutureHelper {

    public static void completeWithError(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }
}
