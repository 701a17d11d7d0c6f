// Stand-in for the Audience Network ad: its placement id.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
