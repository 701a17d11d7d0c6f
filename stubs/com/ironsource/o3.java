// Stand-in for the IronSource SDK's download result: a status code.
package com.ironsource;

public class o3 {
    private final int code;

    public o3(int code) {
        this.code = code;
    }

    public int b() {
        return code;
    }
}
