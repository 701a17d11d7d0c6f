// Stand-in for the IronSource SDK's event type: its name.
package com.ironsource;

public class t {
    public final String name;

    public t(String name) {
        this.name = name;
    }
}
