// Stand-in for the Fyber spot manager: makes spots and keeps each one it made.
package com.fyber.inneractive.sdk.external;

import java.util.ArrayList;
import java.util.List;

public class InneractiveAdSpotManager {
    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    /** Every spot made in this process, in order. */
    public final List<InneractiveAdSpot> spots = new ArrayList<>();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        InneractiveAdSpot spot = new InneractiveAdSpot();
        spots.add(spot);
        return spot;
    }
}
