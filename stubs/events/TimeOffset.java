// Stand-in for a renamed media library's timestamp offset (package events): the offset its timestamps are shifted by.
package events;

public final class TimeOffset {
    public final long offset;

    public TimeOffset(long offset) {
        this.offset = offset;
    }
}
