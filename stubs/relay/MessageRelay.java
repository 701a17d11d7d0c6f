// Stand-in for a renamed messaging library's relay (package relay): a listener hands each message to its delegate.
package relay;

public class MessageRelay {
    /** Takes a message. */
    public interface Callback {
        void onMessage(String message);
    }

    /** Hands messages to its delegate. */
    public static class Listener {
        public final Callback delegate;

        public Listener(Callback delegate) {
            this.delegate = delegate;
        }
    }
}
