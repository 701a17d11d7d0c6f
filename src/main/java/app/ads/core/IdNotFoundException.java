/*
 * Unchecked exception for a lookup key with no ID; the message appends the key, so key abc gives
 * "ID not found with key abc".
 */
package app.ads.core;

import androidx.annotation.NonNull;

import util.ArgChecks;

public final class IdNotFoundException extends RuntimeException {

    public IdNotFoundException(@NonNull String key) {
        super(buildMessage(key));
    }

    // Checks the key before the message is built
    private static String buildMessage(String key) {
        ArgChecks.checkNotNull(key, "key");
        return "ID not found with key ".concat(key);
    }
}
