// Stand-in for the Unity Ads SCAR load listener copy (package scarrequest): hears that its ad loaded.
package scarrequest;

public interface AdLoadListener2 {
    void onAdLoaded();
}
