/*
 * Declares the host side of a load unit, extending LabelProvider: setUnit is the unit's report
 * back, and the three getters are its inputs.
 */
package ads.core;

import android.content.Context;

import app.ads.api.AdSize2;
import app.ads.api.AdType;
import app.ads.core.BaseAdRequest;
import app.cas.LabelProvider;

/**
 * The owner of a load unit (a waterfall or a bidding round): hears of its state changes and
 * supplies the ad type, banner size and context the unit loads with.
 */
public interface AdAgentHost extends LabelProvider {
    void setUnit(BaseAdRequest unit);

    AdType getAdType();

    AdSize2 getManager();

    Context getContext();
}
