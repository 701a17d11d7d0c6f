// Stand-in for a content loader copy (package content): a request carries the callback its loaded text is delivered to.
package content;

public final class ContentLoader {
    public interface Callback {
        void deliver(String text);
    }

    public static final class Request {
        public final Callback callback;

        public Request(Callback callback) {
            this.callback = callback;
        }
    }
}
