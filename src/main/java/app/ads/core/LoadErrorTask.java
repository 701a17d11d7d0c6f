/*
 * Carries one load failure from AdAgent.notifyError to AdAgent.handleError, which runs on
 * whichever thread executes the task. A null message is replaced by the default text for the error
 * code.
 */
package app.ads.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.network.AdSizeHelper;
import util.ArgChecks;

public final class LoadErrorTask implements Runnable {
    @NonNull public final AdAgent agent;
    @Nullable public final String message;
    public final int errorCode;
    public final int errorSubCode;

    @Override
    public final void run() {
        AdAgent owner = agent;
        ArgChecks.checkNotNull(owner, "this$0");
        final String message = this.message;
        // Example: notifyErrorCode(3) leaves the message null, so the text comes from
        // AdSizeHelper.getErrorMessage(3).
        String msg = message == null ? AdSizeHelper.getErrorMessage(errorCode) : message;
        owner.handleError(errorCode, errorSubCode, msg);
    }

    public LoadErrorTask(@NonNull AdAgent agent, @Nullable String message, int errorCode, int errorSubCode) {
        this.agent = agent;
        this.message = message;
        this.errorCode = errorCode;
        this.errorSubCode = errorSubCode;
    }
}
