// Stand-in for a renamed media library's audio track releaser (package audio): the shared release executor and how many releases still use it.
package audio;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;
}
