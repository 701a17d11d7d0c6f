// Stand-in for a renamed mediation library class (package mediation): its UriHandler opens a URI in the activity that views it.
package mediation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IronSourceInterstitialListener {
    private IronSourceInterstitialListener() {
    }

    public static final class UriHandler {
        /** Whether an open is still waiting to run; the poster clears it before openUri. */
        public boolean pending;
        private final Context context;

        public UriHandler(Context context) {
            this.context = context;
        }

        public void openUri(Uri uri) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
