// Stand-in for the IronSource SDK's analytics event: its extra data as JSON text, id and time.
package com.ironsource;

public class y3 {
    private final int id;
    private final long timestamp;
    private final String data;

    public y3(int id, long timestamp, String data) {
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }

    public String a() {
        return data;
    }

    public int c() {
        return id;
    }

    public long d() {
        return timestamp;
    }
}
