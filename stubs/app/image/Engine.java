// Stand-in for the image-loading library's engine copy (package app.image): owns the queue on which collected request targets appear.
package app.image;

import java.lang.ref.ReferenceQueue;

public class Engine {
    public final ReferenceQueue<Object> refQueue = new ReferenceQueue<>();

    /** Where a loaded bitmap came from. */
    public enum LoadedFrom {
    }
}
