// Stand-in for one IronSource auction response: the instance, its bidding data (null when it didn't bid), the reason and how long it took.
package com.ironsource;

public class b2 {
    private final String instanceName;
    private final int instanceType;
    private final Object data;
    private final String reason;
    private final long duration;

    public b2(String instanceName, int instanceType, Object data, String reason, long duration) {
        this.instanceName = instanceName;
        this.instanceType = instanceType;
        this.data = data;
        this.reason = reason;
        this.duration = duration;
    }

    public Object a() {
        return data;
    }

    public String b() {
        return reason;
    }

    public String c() {
        return instanceName;
    }

    public int d() {
        return instanceType;
    }

    public long e() {
        return duration;
    }
}
