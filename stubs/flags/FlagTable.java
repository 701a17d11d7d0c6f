// Stand-in for a renamed library's flag table (package flags): a reader looks a flag up by index.
package flags;

public final class FlagTable {
    private FlagTable() {
    }

    /** Gives the flag at an index, or null when the table has none there. */
    public interface Reader {
        Boolean lookup(int index);
    }
}
