// Stand-in for the IronSource SDK's native-ad placement settings: the placement's name.
package com.ironsource;

public class g9 {
    public final String name;

    public g9(String name) {
        this.name = name;
    }
}
