/*
 * Contract for an object that exposes an ad type, size and context and accepts the request
 * attached to it.
 */
package ads.core;

import android.content.Context;

import app.ads.api.AdSize2;
import app.ads.api.AdType;

import app.ads.core.BaseAdRequest;

import app.cas.LabelProvider;

public interface AdRequestHost extends LabelProvider {
    AdType getAdType();

    void attachRequest(BaseAdRequest request);

    AdSize2 getAdSize();

    Context getContext();
}
