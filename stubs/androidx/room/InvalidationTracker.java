// Stand-in for Room's invalidation tracker (Room is not in the build; the code calls it by an internal member): counts the auto-close callbacks it is told of.
package androidx.room;

public class InvalidationTracker {
    public int autoCloses;

    public void onAutoCloseCallback$room_runtime_release() {
        autoCloses++;
    }
}
