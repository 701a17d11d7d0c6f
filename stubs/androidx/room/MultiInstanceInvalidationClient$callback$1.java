// Stand-in for the Room runtime's invalidation callback: tells its client which tables changed.
package androidx.room;

public final class MultiInstanceInvalidationClient$callback$1 {
    public static void OooO0OO(MultiInstanceInvalidationClient client, String[] tables) {
        client.log.add("invalidated " + java.util.Arrays.toString(tables));
    }
}
