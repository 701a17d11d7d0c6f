// Stand-in for the Kotlin Unit copy (package base): the one value a function with no result returns.
package base;

public final class Unit {
    public static final Unit OooO0oO = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
