/*
 * Reads ad configuration from JSON and turns absent or empty values into IdNotFoundException
 * instead of defaults. getString fails on a missing or empty string, and getInt and getLong fail
 * on a missing value or zero, so a stored zero cannot be told apart from an absent key. bannerKey,
 * interKey and rewardKey prefix the placement id and read the result through getString.
 */
package app.ads.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ArgChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig extends JSONObject {


    public AdConfig(@NotNull String json) throws JSONException {
        // The text is parsed first, so malformed JSON fails with JSONException before the name
        // check runs.
        super(json);
        ArgChecks.checkNotNull(json, "json");
    }

    @NotNull
    public final String bannerKey(@NotNull String placementId) {
        // Example: bannerKey("main") reads the key "banner_main" and throws if that key is missing
        // or empty.
        return this.getString("banner_".concat(placementId));
    }

    @NotNull
    @Override
    public final String getString(@NotNull String name) {
        ArgChecks.checkNotNull(name, "name");
        // optString gives an empty string for a missing key, so missing and empty both end in the
        // exception below.
        String res = this.optString(name);
        ArgChecks.checkNotNullExpressionValue(res, "res");
        boolean lgth0 = res.length() == 0;
        if (lgth0) {
            throw new IdNotFoundException(name);
        } else {
            return res;
        }
    }

    @Nullable
    @Override
    public final Object opt(@Nullable String key) {
        // A null key returns null here instead of being passed to JSONObject.
        return key == null ? null : super.opt(key);
    }

    @Override
    public final int getInt(@NotNull String name) {
        ArgChecks.checkNotNull(name, "name");
        // Zero doubles as the absent marker, so a real value of 0 is rejected as well.
        int res = this.optInt(name, 0);
        if (res == 0) {
            throw new IdNotFoundException(name);
        } else {
            return res;
        }
    }

    @Override
    public final long getLong(@NotNull String name) {
        ArgChecks.checkNotNull(name, "name");
        long res = this.optLong(name, 0L);
        if (res == 0L) {
            throw new IdNotFoundException(name);
        } else {
            return res;
        }
    }

    @NotNull
    public final String interKey(@NotNull String placementId) {
        return this.getString("inter_".concat(placementId));
    }

    @NotNull
    public final String rewardKey(@NotNull String placementId) {
        return this.getString("reward_".concat(placementId));
    }
}
