// Stand-in for the IronSource waterfall configuration: the floor price (USD per thousand) an ad unit loads with, if any.
package com.ironsource.mediationsdk;

public final class WaterfallConfiguration {
    public static final Companion Companion = new Companion();

    private final Double floor;

    private WaterfallConfiguration(Double floor) {
        this.floor = floor;
    }

    public Double getFloor() {
        return floor;
    }

    public static final class Companion {
        public Builder builder() {
            return new Builder();
        }

        public WaterfallConfiguration empty() {
            return new WaterfallConfiguration(null);
        }
    }

    public static final class Builder {
        private Double floor;

        public Builder setFloor(double floor) {
            this.floor = floor;
            return this;
        }

        public WaterfallConfiguration build() {
            return new WaterfallConfiguration(floor);
        }
    }
}
