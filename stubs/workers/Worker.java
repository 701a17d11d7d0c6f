// Stand-in for a renamed library's worker (package workers): the thread it runs on.
package workers;

public class Worker {
    public final Thread thread;

    public Worker(Thread thread) {
        this.thread = thread;
    }
}
