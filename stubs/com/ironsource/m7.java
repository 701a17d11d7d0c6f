// Stand-in for the IronSource interstitial configuration: d() is the part an instance is made with.
package com.ironsource;

public class m7 {
    public final Object config;

    public m7(Object config) {
        this.config = config;
    }

    public Object d() {
        return config;
    }
}
