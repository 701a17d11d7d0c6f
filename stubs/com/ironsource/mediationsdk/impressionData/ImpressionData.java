// Stand-in for the IronSource impression data: which ad unit, network and instance showed an ad, and its revenue.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceId;
    private final Double revenue;
    private final String precision;

    public ImpressionData(String adUnit, String adNetwork, String instanceId, Double revenue, String precision) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceId = instanceId;
        this.revenue = revenue;
        this.precision = precision;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return precision;
    }
}
