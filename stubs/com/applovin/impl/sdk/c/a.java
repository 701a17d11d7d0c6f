// Stand-in for the AppLovin SDK's setting keys that the code names.
package com.applovin.impl.sdk.c;

public final class a {
    public static final b mra = new b("mra", Boolean.TRUE);
    public static final b aJn = new b("auto_init_mediation_debugger", Boolean.TRUE);
}
