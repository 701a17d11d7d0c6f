// Stand-in for the Room runtime's multi-instance invalidation client: keeps a line for each call it is told of, for a test to read.
package androidx.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiInstanceInvalidationClient {
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public static void OooO00o(MultiInstanceInvalidationClient client) {
        client.log.add("OooO00o");
    }
}
