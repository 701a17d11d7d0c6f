// Stand-in for a renamed media library's renderer event (package event); only its type is used.
package event;

public final class EventPayload {
}
