// Stand-in for the Kotlin Pair copy (package base): a unit paired with its floor price.
package base;

public final class FloorEntry<U, F> {
    public final U unit;
    public final F floor;

    public FloorEntry(U unit, F floor) {
        this.unit = unit;
        this.floor = floor;
    }
}
