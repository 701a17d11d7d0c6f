/*
 * Lets shared Pangle helpers store and read back an agent's loaded ad.
 */
package ads.pangle;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.PangleAd;

public interface PangleAdHolder {
    void setAd(PangleAd pangleAd);

    @Nullable
    PangleAd getAd();
}
