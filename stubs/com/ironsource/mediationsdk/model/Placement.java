// Stand-in for the IronSource ad placement: its name.
package com.ironsource.mediationsdk.model;

import com.ironsource.g9;

public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public Placement(g9 settings) {
        this(settings.name);
    }

    public String getPlacementName() {
        return name;
    }
}
