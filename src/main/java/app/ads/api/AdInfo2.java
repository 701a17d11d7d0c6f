/*
 * Describes one ad: placement, network index and name, response ID, format and price.
 */
package app.ads.api;

import androidx.annotation.NonNull;

public interface AdInfo2 {

    String getPlacementId();

    int getNetworkIndex();

    String getResponseId();

    String getNetworkName();
    
    @NonNull
    AdType getAdType();

    double getPrice();
}
