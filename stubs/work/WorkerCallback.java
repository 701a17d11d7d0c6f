// Stand-in for WorkManager's worker callback (renamed copy, package work): only its type is used.
package work;

public interface WorkerCallback {
}
