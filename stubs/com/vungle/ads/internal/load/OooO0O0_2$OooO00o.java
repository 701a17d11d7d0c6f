// Stand-in for a Vungle SDK internal (an asset loader's posted error): hands a download error to its callback and notes it on the loader.
package com.vungle.ads.internal.load;

import downloads.DownloadCallback;

public final class OooO0O0_2$OooO00o {
    private OooO0O0_2$OooO00o() {
    }

    public static void OooO0O0(OooO0O0_2 loader, Throwable error, DownloadCallback callback) {
        loader.errors.add(error);
        if (callback != null) {
            callback.onError(error);
        }
    }
}
