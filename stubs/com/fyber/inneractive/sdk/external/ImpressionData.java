// Stand-in for the Fyber (DT Exchange) impression data: the creative shown and its price.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    private final String creativeId;
    private final Pricing pricing;

    public ImpressionData(String creativeId, Pricing pricing) {
        this.creativeId = creativeId;
        this.pricing = pricing;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public static class Pricing {
        private final double value;
        private final String currency;

        public Pricing(double value, String currency) {
            this.value = value;
            this.currency = currency;
        }

        public double getValue() {
            return value;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
