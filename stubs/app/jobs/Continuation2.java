// Stand-in for the coroutine library's job continuation (package app.jobs): takes a result, answers the job's new state.
package app.jobs;

public interface Continuation2 {
    Object resumeWith(Object result);
}
