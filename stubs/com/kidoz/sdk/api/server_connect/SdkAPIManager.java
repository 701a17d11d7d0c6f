// Stand-in for the Kidoz server API: keeps each events bulk it is asked to send, in order, instead of sending it.
package com.kidoz.sdk.api.server_connect;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SdkAPIManager {
    private static final SdkAPIManager INSTANCE = new SdkAPIManager();

    /** The events bulks sent, in order. */
    public final List<String> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public static SdkAPIManager getSdkApiInstance(Context context) {
        return INSTANCE;
    }

    public void sendKidozEventsToServerNotAsync(String bulk) {
        sentEvents.add(bulk);
    }
}
