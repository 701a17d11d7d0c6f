/*
 * Abstract native ad content: text fields, an icon, a star rating, and a destroy call for the main
 * thread. NativeAdLayout2 reads these getters to fill its views. It hides the rating view when the
 * rating is null, and hides the icon when the ad has neither an icon drawable nor an icon URI.
 */
package nativead2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.MainThread;

public abstract class NativeAd2 {
    public abstract String getAdLabel();
    public abstract String getAdvertiser();
    public abstract String getBody();
    public abstract String getHeadline();
    public abstract String getCallToAction();
    public abstract Drawable getIconDrawable();
    public abstract Uri getIconUri();
    public abstract String getDomain();
    public abstract Double getStarRating();
    public abstract String getStore();
    public abstract String getPrice();

    @MainThread
    public abstract void destroy();
}
