package app.ads.api;

import util.ArgChecks;

/**
 * Ad response holding a content description; the manager is only checked, not kept.
 */
public final class AdResponse {

    /**
     * A null manager throws, but only the content string is stored.
     */
    public AdResponse(String content, AdManager manager) {
        ArgChecks.checkNotNull(manager, "manager");
        this.content = content;
    }

    public final String content;
}
