// Stand-in for a renamed system-service helper (package system): looks up the user manager of a context.
package system;

import android.content.Context;
import android.os.UserManager;

public final class AdMobSecondaryFullScreenCallback {
    private AdMobSecondaryFullScreenCallback() {}

    public static UserManager getSystemService(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
