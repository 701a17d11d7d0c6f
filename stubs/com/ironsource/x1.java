// Stand-in for an IronSource auction candidate: the instance that bids.
package com.ironsource;

import com.ironsource.mediationsdk.r;

public class x1 {
    public final int instanceType;
    public final String instanceName;
    public final r provider;

    public x1(int instanceType, String instanceName, Object biddingData, r provider, Object extra, Object options) {
        this.instanceType = instanceType;
        this.instanceName = instanceName;
        this.provider = provider;
    }
}
