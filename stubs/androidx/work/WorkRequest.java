// Stand-in for WorkManager's work request: only its type is used.
package androidx.work;

public abstract class WorkRequest {
}
