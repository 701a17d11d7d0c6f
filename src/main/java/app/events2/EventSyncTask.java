/*
 * Uploads one EventBatch off the main thread. doInBackground serializes the first batch with
 * EventBatch.toString and sends the string through SdkAPIManager from this worker thread. Nothing
 * is sent when the context has been collected, the context is a destroyed or finishing Activity,
 * or serialization yields null. Every exception is swallowed, so a failed upload is lost without
 * notice.
 */
package app.events2;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.kidoz.sdk.api.general.utils.SDKLogger;
import com.kidoz.sdk.api.server_connect.SdkAPIManager;

import java.lang.ref.WeakReference;

public final class EventSyncTask extends AsyncTask<EventBatch, Void, Void> {

    /*Data Members*/
    public WeakReference<Context> contextRef = null;

    public EventSyncTask(final Context context) {
        contextRef = new WeakReference<>(context);
    }


    @Override
    public final Void doInBackground(EventBatch... params) {
        Context context;
        // Check reference
        if (contextRef != null) {
            context = contextRef.get();
        } else {
            context = null;
        }

        try {
            SDKLogger.printWarningLog(" ----------------------  ********************* ----------------------");
            SDKLogger.printWarningLog(" -----------------    START EVENTS SYNCING THREAD ---------------------");
            SDKLogger.printWarningLog(" ----------------------  ******************** ----------------------");

            if (context != null) {
                if (params != null && params.length > 0) {
                    if (context instanceof Activity) {
                        if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                            return null;
                        }
                    }

                    // Batches after the first are ignored.
                    final EventBatch eventBatch = params[0];
                    if (eventBatch != null) {
                        final String bulkString = eventBatch.toString();
                        SDKLogger.printWarningLog("Log Events Sync info : bulk value:" + bulkString);

                        //send bulk to the server
                        if (bulkString != null) {
                            SdkAPIManager.getSdkApiInstance(context).sendKidozEventsToServerNotAsync(bulkString);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // No need to handle here
        }

        // Releases the reference once done; the early return for a closing Activity skips this
        // step.
        if (contextRef != null) {
            contextRef.clear();
        }

        return null;
    }


}
