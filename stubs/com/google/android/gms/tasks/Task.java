// Stand-in for Play services' asynchronous task: the result of an operation once it completed.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract TResult getResult();

    /** A task that has a result unless it failed; TaskCompletionSource's tasks override this. */
    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return getException() == null;
    }

    public Exception getException() {
        return null;
    }

    /** Runs the listener with the result once the task completed successfully. */
    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    /** Runs the listener once the task is complete (at once when it already is). */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs at once on the calling thread here; Play services posts listeners to the main
        // thread.
        listener.onComplete(this);
        return this;
    }
}
