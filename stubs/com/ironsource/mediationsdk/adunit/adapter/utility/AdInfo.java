// Stand-in for the IronSource description of one ad: its ad unit, network, instance and revenue.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adUnit;
    private final String instanceId;
    private final Double revenue;
    private final String precision;

    public AdInfo(String adUnit) {
        this(adUnit, null, null, "UNDISCLOSED");
    }

    public AdInfo(String adUnit, String instanceId, Double revenue, String precision) {
        this.adUnit = adUnit;
        this.instanceId = instanceId;
        this.revenue = revenue;
        this.precision = precision;
    }

    public String getAdUnit() {
        return adUnit;
    }

    /**
     * Always names ironsource, whereas the SDK reports the network that actually served the ad.
     */
    public String getAdNetwork() {
        return "ironsource";
    }

    public String getInstanceId() {
        return instanceId;
    }

    /** Revenue of one impression in USD, or null when not known. */
    public Double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return precision;
    }

    /** The stand-in sends no encrypted prices. */
    public String getEncryptedCPM() {
        return null;
    }
}
