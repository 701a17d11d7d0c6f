/*
 * Completes a future with a result; an already completed future keeps its value.
 */
package callback;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
public static void completeFuture(CompletableFuture future, Object res) {
    future.complete(res);
}
}
