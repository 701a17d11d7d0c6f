/*
 * Receives a MediationAdapter once its content is ready, on a worker thread.
 */
package app.ads.core;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface ContentCallback {
    @WorkerThread
    void onContentReady(@NonNull final MediationAdapter wrapper);
}
