// Stand-in for a renamed library type (package adrequest): hands finished requests to their callback.
package adrequest;

public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    public interface Callback {
        void onRequestDone(AdRequest request);
    }
}
