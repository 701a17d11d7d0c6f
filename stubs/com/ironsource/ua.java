// Stand-in for the IronSource rewarded-video configuration: h() is the part an instance is made with.
package com.ironsource;

public class ua {
    public final Object config;

    public ua(Object config) {
        this.config = config;
    }

    public Object h() {
        return config;
    }
}
