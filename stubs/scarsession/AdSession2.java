// Stand-in for the Unity Ads SCAR session copy (package scarsession): keeps the tag it was made with.
package scarsession;

public class AdSession2 {
    public final Object tag;

    public AdSession2(Object tag) {
        this.tag = tag;
    }
}
