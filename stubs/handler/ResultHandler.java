// Stand-in for a renamed library's result handler (package handler): takes a named result.
package handler;

public interface ResultHandler {
    void onResult(Object result);
}
