// Stand-in for the media engine's player message copy (package app.billing): a message for a target, with its type and payload; recycle(true) marks it delivered.
package app.billing;

public final class QueuedMessage {
    /** The receiver of a message. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }

    public final Target handler;
    public final int message;
    public final Object data;
    public boolean delivered;
    public boolean processed;

    public QueuedMessage(Target handler, int message, Object data) {
        this.handler = handler;
        this.message = message;
        this.data = data;
    }

    /** Marks the message delivered, and processed or not. */
    public synchronized void recycle(boolean processed) {
        this.processed = processed;
        this.delivered = true;
        notifyAll();
    }
}
