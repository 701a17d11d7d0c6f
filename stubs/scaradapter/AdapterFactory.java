// Stand-in for the Unity Ads SCAR adapter factory copy (package scaradapter): only its type is used.
package scaradapter;

public interface AdapterFactory<T> {
}
