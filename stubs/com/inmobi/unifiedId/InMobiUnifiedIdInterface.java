// Stand-in for the InMobi unified-id listener: hears the fetched ids, or the error.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject response, Error error);
}
