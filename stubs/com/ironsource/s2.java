// Stand-in for the IronSource SDK's event report: the JSON it sends and, on the shared instance d(), the URL reports go to.
package com.ironsource;

public class s2 {
    private static final s2 SHARED = new s2(null);

    public final Object OooO00o;
    public String OooO0o;

    public s2(Object payload) {
        this.OooO00o = payload;
    }

    public static s2 d() {
        return SHARED;
    }
}
