// Stand-in for the house-ad library's shared selection: which stored ad each house banner, native and
// interstitial shows, and opening an advertised app in the store.
package ads.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.callbacks.AdCallback;

public final class AdClickHandler {
    /** Position of the stored ad the next house banner shows. */
    public static int bannerIndex;
    /** Position of the stored ad the next house native shows. */
    public static int nativeIndex;
    /** Position of the stored ad the next house interstitial shows. */
    public static int selectedIndex;
    /** Click code of the next house interstitial, as the app stores it (its position plus 4). */
    public static int pendingCode;
    /** Ad type codes the players set when they open; the house-ad library keeps them. */
    public static int primaryAdType;
    public static int secondaryAdType;
    public static int tertiaryAdType;
    /** The listener the app registered for house-ad clicks. */
    public static Object clickListener;
    /** Package names opened through openAd, in order. */
    public static final java.util.List<String> opened = new java.util.ArrayList<>();

    private AdClickHandler() {
    }

    /** Opens the store page of the advertised package. */
    public static void openAd(Context context, String packageName) {
        opened.add(packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
