// Stand-in for the Unity Ads SCAR request copy (package scarrequest): the ad unit to load.
package scarrequest;

public class AdRequestInfo {
    public final String adUnitId;

    public AdRequestInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
