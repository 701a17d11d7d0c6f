// Stand-in for the IronSource network adapter base: the settings it was made for.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

import org.json.JSONObject;

public class AbstractAdapter {
    public final NetworkSettings settings;
    public final JSONObject adUnitSettings;

    public AbstractAdapter(NetworkSettings settings, JSONObject adUnitSettings) {
        this.settings = settings;
        this.adUnitSettings = adUnitSettings;
    }
}
