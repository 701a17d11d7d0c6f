/*
 * Static helpers used by the network adapter for sizing and filling a native ad view, turning
 * network error strings and numeric codes into error codes and messages, picking load timeouts and
 * banner gravity, and small view, window, permission and cleanup utilities. applyNativeAdLayout
 * inflates one of three layouts by ad height, then removes optional views with removeFromParent
 * and scales text. parseErrorCode returns codes that getErrorMessage turns back into text, so the
 * two need to stay aligned. The view and window helpers catch their own failures and pass them to
 * PangleAdUtils.appendErrorClass instead of throwing.
 */
package ad.network;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.cleveradssolutions.sdk.nativead.CASChoicesView;
import com.cleveradssolutions.sdk.nativead.CASMediaView;
import com.cleveradssolutions.sdk.nativead.CASStarRatingView;
import com.smithtommy.tvdemocode.R;

import java.io.File;

import app.ads.Strings;

import app.ads3.AdsSettings;

import app.window.util.CutoutHelper;

import app.cas.AppUtilsKt;
import app.cas.LabelProvider;

import app.ads.api.AdManager;

import nativead2.NativeAdLayout2;

import core.Pair2;

import kotlin.collections.ArraysKt;

import util.ArgChecks;

import kotlin.text.StringsKt;

import app.ads.api.AdSize2;

import app.ads.core.BaseAdRequest;
import app.ads.core.BaseNativeAd;
import ads.core.AdFallback;

import ads.pangle.PangleAdUtils;

public abstract class AdSizeHelper {
    /**
     * Heights below 50 select the small layout (3), 50 to 89 the plain banner (0), 90 to 199 the
     * large-text banner (1), and 200 or more the medium rectangle (2). For example, a 320x100 size
     * gives type 1. Sizes are in dp and are converted to pixels with the screen density, rounded
     * to the nearest pixel.
     */
    public static final void applyNativeAdLayout(NativeAdLayout2 layout, BaseNativeAd data, AdSize2 size) {
        // 3 = small, 0 and 1 = banner (1 with larger text), 2 = medium rectangle
        int layoutType;
        ArgChecks.checkParameter(layout, "<this>");
        ArgChecks.checkParameter(size, "size");
        int i = size.height;
        if (i < 50) {
            layoutType = 3;
        } else if (i < 90) {
            layoutType = 0;
        } else if (i < 200) {
            layoutType = 1;
        } else {
            layoutType = 2;
        }
        DisplayMetrics metrics = layout.getContext().getResources().getDisplayMetrics();
        ArgChecks.checkExpression(metrics, "metrics");
        int adWidth = size.width;
        float f = metrics.density;
        // Rounds dp to pixels. A 320x50 size at density 2.625 gives 840 by 131, because
        // 50*2.625+0.5 = 131.75 is truncated to 131.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) ((adWidth * f) + 0.5f), (int) ((i * f) + 0.5f));
        layout.setLayoutParams(layoutParams);
        boolean mediaPresent = false;
        // Types 0 and 1 share the banner layout and differ only in the text sizes set further
        // down.
        int layoutId = layoutType != 2 ? layoutType != 3 ? R.layout.cas_native_ad_banner_view : R.layout.cas_native_ad_small_view
                : R.layout.cas_native_ad_mrec_view;
        // Attaches the inflated views to layout itself, so every findViewById call after this
        // searches the new content.
        LayoutInflater.from(layout.getContext()).inflate(layoutId, (ViewGroup) layout, true);
        layout.setAdChoicesView((CASChoicesView) layout.findViewById(R.id.cas_native_ad_choices));
        layout.setHeadlineView((TextView) layout.findViewById(R.id.cas_native_headline));
        layout.setBodyView((TextView) layout.findViewById(R.id.cas_native_body));
        layout.setCallToActionView((TextView) layout.findViewById(R.id.cas_native_cta));
        View callToActionView = layout.getCallToActionView();
        if (callToActionView != null) {
            // Clears any tint so the button's own background colours show.
            callToActionView.setBackgroundTintList(null);
        }
        layout.setPriceView((TextView) layout.findViewById(R.id.cas_native_price));
        layout.setAdLabelView((TextView) layout.findViewById(R.id.cas_native_ad_badge));
        layout.setAdvertiserView((TextView) layout.findViewById(R.id.cas_native_advertiser));
        layout.setStoreView((TextView) layout.findViewById(R.id.cas_native_store));
        layout.setIconView((ImageView) layout.findViewById(R.id.cas_native_icon));
        // The media view is kept for a medium rectangle, or for a banner layout taller than the
        // ad's cacheTime value. With height 100 and cacheTime 80 it is kept; the small layout
        // never keeps it.
        if (layoutType == 2 || (layoutType != 3 && i > data.cacheTime)) {
            mediaPresent = true;
        }
        layout.setMediaView(mediaPresent ? (CASMediaView) layout.findViewById(R.id.cas_native_media_content) : null);
        CASStarRatingView starRatingView = (CASStarRatingView) layout.findViewById(R.id.cas_native_rating);
        if (starRatingView != null) {
            Double starRating = data.starRating;
            // The rating is dropped when there is no rating. In a non-rectangle layout it is also
            // dropped when media is shown, an advertiser or store line is present and the width is
            // at most 450, so those lines keep their space.
            boolean notCompact = starRating != null && layoutType != 2 && layout.getMediaView() != null && (data.advertiser != null || data.store != null) && size.width <= 450;
            if (starRating == null || notCompact) {
                removeFromParent(starRatingView);
                starRatingView = null;
            }
        }
        layout.setStarRatingView(starRatingView);
        // The review count only makes sense next to a rating, so its view is removed whenever the
        // rating view was.
        if (layout.getStarRatingView() != null) {
            layout.setReviewCountView((TextView) layout.findViewById(R.id.cas_native_reviews));
        } else {
            View reviewsView = layout.findViewById(R.id.cas_native_reviews);
            if (reviewsView != null) {
                removeFromParent(reviewsView);
            }
        }
        // In the strip layouts the icon becomes a square as tall as the ad. The media view is as
        // tall as the ad and aspectRatio times that wide: 1.5 x 131 px gives 196 px.
        if (layoutType != 2) {
            View iconView = layout.getIconView();
            if (iconView != null) {
                ViewGroup.LayoutParams g = iconView.getLayoutParams();
                if (g != null) {
                    g.height = layoutParams.height;
                    g.width = layoutParams.height;
                } else {
                    g = null;
                }
                iconView.setLayoutParams(g);
            }
            View mediaView = layout.getMediaView();
            if (mediaView != null) {
                ViewGroup.LayoutParams g2 = mediaView.getLayoutParams();
                if (g2 != null) {
                    g2.width = (int) (data.aspectRatio * layoutParams.height);
                    g2.height = layoutParams.height;
                } else {
                    g2 = null;
                }
                mediaView.setLayoutParams(g2);
            }
        }
        float descriptionTextSize;
        // The large-text banner uses 20sp headlines and 17sp other text, and caps the button at
        // 160dp (420 px at density 2.625).
        if (layoutType == 1) {
            TextView headlineView = layout.getHeadlineView();
            if (headlineView != null) {
                headlineView.setTextSize(20.0f);
            }
            TextView priceView = layout.getPriceView();
            if (priceView != null) {
                priceView.setTextSize(17.0f);
            }
            TextView bodyView = layout.getBodyView();
            if (bodyView != null) {
                bodyView.setTextSize(17.0f);
            }
            TextView callToActionView2 = layout.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setTextSize(17.0f);
                callToActionView2.setMaxWidth((int) ((metrics.density * 160.0f) + 0.5f));
            }
            descriptionTextSize = 17.0f;
        } else {
            // In the small layout the divider only separates the body from other text, so it is
            // removed when the body is null or empty.
            if (layoutType == 3) {
                String str = data.body;
                if (str == null || str.length() == 0) {
                    View bodyDivider = layout.findViewById(R.id.cas_native_body_divider);
                    if (bodyDivider != null) {
                        removeFromParent(bodyDivider);
                    }
                }
            }
            descriptionTextSize = 10.0f;
        }
        // When both advertiser and store are shown, the secondary text shrinks by 2sp (17 to 15,
        // or 10 to 8) so both fit on the line.
        if (!(data.advertiser == null || data.store == null)) {
            descriptionTextSize -= 2.0f;
        }
        TextView adLabelView = layout.getAdLabelView();
        if (adLabelView != null) {
            adLabelView.setTextSize(descriptionTextSize);
        }
        TextView advertiserView = layout.getAdvertiserView();
        if (advertiserView != null) {
            advertiserView.setTextSize(descriptionTextSize);
        }
        TextView storeView = layout.getStoreView();
        if (storeView != null) {
            storeView.setTextSize(descriptionTextSize);
        }
        TextView reviewCountView = layout.getReviewCountView();
        if (reviewCountView != null) {
            reviewCountView.setTextSize(descriptionTextSize);
        }
    }

    /**
     * Returns a pair of error code and message. Exact network strings are matched first, then
     * substrings. The codes match getErrorMessage: 6 means invalid configuration, 3 means no fill,
     * 2 means no connection and 0 means an internal error. A null message counts as no fill.
     */
    public static final Pair2<Integer, String> parseErrorCode(String str) {
        if (str == null) {
            return new Pair2<>(3, "No Fill");
        }
        switch (str) {
            case "EXCEPTION_UNIT_NOT_FOUND":
                return new Pair2<>(6, "Can not find the unitID in dashboard");
            case "EXCEPTION_UNIT_BIDDING_TYPE_ERROR":
                return new Pair2<>(6, "Bidding type is error\uff0crecreate a new unitID for bid");
            case "EXCEPTION_FILTER_BY_PLACEMENTID_INCONSISTENT":
                return new Pair2<>(6, "PlacementId is incorrect");
            case "init error":
            case "EXCEPTION_IV_RECALLNET_INVALIDATE":
                return new Pair2<>(0, "Not initialized");
            case "EXCEPTION_APP_NOT_FOUND":
                return new Pair2<>(6, "Can not find the appId");
            case "EXCEPTION_RETURN_EMPTY":
            case "has no bid":
                return new Pair2<>(3, "No Fill");
            case "EXCEPTION_UNIT_ADTYPE_ERROR":
                return new Pair2<>(6, "The adtype of the unitID is wrong");
            case "EXCEPTION_SIGN_ERROR":
                return new Pair2<>(6, "AppID and appKey do not match correctly");
            case "EXCEPTION_UNIT_NOT_FOUND_IN_APP":
                return new Pair2<>(6, "Can not find the unitID of the appID");
            default:
                break;
        }
        // These substring checks are case-sensitive, so "No ads available" with a capital N does
        // not match and falls through to code 0.
        if (StringsKt.contains(str, "no ads available can show", false) || StringsKt.contains(str, "no ads available", false) || StringsKt.contains(str, "no server ads available", false) || StringsKt.contains(str, "no ads source", false) || StringsKt.contains(str, "load no ad", false)) {
            return new Pair2<>(3, "No Fill");
        } else if (StringsKt.contains(str, "Network error,I/O exception", false) || StringsKt.equals("network exception", str, true)) {
            return new Pair2<>(2, "No Connection");
        }
        // An unknown message is kept as it is, with code 0.
        return new Pair2<>(0, str);
    }

    /**
     * Picks a timeout from the settings' adFormat, with negative values treated as 2. Format 0
     * gives 20 s, 1 gives 350 s, 3 gives 70 s, 4 gives 120 s, and 2 or any other value gives 50 s.
     */
    public static final int getTimeoutMillis(AdsSettings settings) {
        int score;
        ArgChecks.checkParameter(settings, "<this>");
        int i = settings.adFormat;
        if (i < 0) {
            score = 2;
        } else {
            score = i;
        }
        if (score != 0) {
            if (score != 1) {
                return score != 3 ? score != 4 ? 50000 : 120000 : 70000;
            }
            return 350000;
        }
        return 20000;
    }

    /**
     * Combines a position value from flags with a size bit from the largest standard size that
     * fits. Flags 2 gives 8; flags 3 gives 32 when a size fits and 48 when none does; other flags
     * give 0. The size bit is 1 for BANNER, 2 for LEADERBOARD, 4 for MEDIUM_RECTANGLE and 0
     * otherwise, including no fit. For example, flags 3 with a BANNER fit returns 33.
     */
    public static final int getLayoutGravity(AdSize2 size) {
        int position;
        ArgChecks.checkParameter(size, "<this>");
        AdSize2 largestFit = size.findLargestFit();
        int sizeFlag = 2;
        int i = size.flags;
        if (i == 2) {
            position = 8;
        } else if (i == 3) {
            position = largestFit == null ? 48 : 32;
        } else {
            position = 0;
        }
        if (ArgChecks.areEqual(largestFit, AdSize2.BANNER)) {
            sizeFlag = 1;
        } else if (!ArgChecks.areEqual(largestFit, AdSize2.LEADERBOARD)) {
            sizeFlag = ArgChecks.areEqual(largestFit, AdSize2.MEDIUM_RECTANGLE) ? 4 : 0;
        }
        return position | sizeFlag;
    }

    public static final File getPrefFile(Context context, String prefSuffix) {
        ArgChecks.checkParameter(prefSuffix, "prefSuffix");
        // The file is placed in the app cache directory, so the system may delete it when storage
        // is low.
        return new File(context.getCacheDir(), "CAStata".concat(prefSuffix));
    }

    /**
     * Builds a short key prefix from the network name: its length followed by its first letter in
     * lower case, so "Alpha" gives "5a". An empty name gives an empty prefix.
     */
    public static final String getKeyPrefix(AdManager manager) {
        boolean z;
        if (manager.getNetworkName().length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(manager.getNetworkName().length());
        sb.append(Character.toLowerCase(StringsKt.first(manager.getNetworkName())));
        return sb.toString();
    }

    /**
     * Detaches view only when its parent is a ViewGroup; a view with no parent is left as it is.
     * Failures are reported rather than thrown, so layout code can call this freely.
     */
    public static final void removeFromParent(View view) {
        ViewGroup viewGroup;
        ArgChecks.checkParameter(view, "<this>");
        try {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "Remove View from parent failed: ");
        }
    }

    /**
     * Clears the request's state. A failure is logged at warning priority (5) with the listener
     * label and network key, and only when a listener exists; otherwise it is ignored.
     */
    public static final void disposeSafely(BaseAdRequest request) {
        ArgChecks.checkParameter(request, "<this>");
        try {
            request.clearState();
        } catch (Throwable t) {
            LabelProvider listener = request.getListener();
            if (listener != null) {
                String message = "Dispose error: " + t;
                Log.println(5, "CAS.AI", Strings.logMessage(listener.getLabel(), " [", ((AdFallback) request.networkInfo).getKey(), "] ", message));
            }
        }
    }

    /**
     * Returns true or false when the app's requested-permission list can be read, using flag 4096,
     * which is PackageManager.GET_PERMISSIONS. It returns null when the list is absent or the
     * package is not found, so callers must handle three outcomes.
     */
    public static final Boolean hasPermission(Context context, String permission) {
        ArgChecks.checkParameter(context, "<this>");
        try {
            String[] strArr = AppUtilsKt.getPackageInfo2(4096, context).requestedPermissions;
            if (strArr != null) {
                return ArraysKt.contains(strArr, permission);
            }
        } catch (PackageManager.NameNotFoundException e) {
            "Find ".concat(permission);
        }
        return null;
    }

    public static final void hideSystemBars(Activity activity) {
        ArgChecks.checkParameter(activity, "<this>");
        try {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            if (controller != null) {
                // Behavior 2 lets a swipe show the bars for a moment, after which they hide again.
                controller.setSystemBarsBehavior(2);
                controller.hide(WindowInsetsCompat.Type.systemBars());
            }
        } catch (Throwable e) {
            PangleAdUtils.appendErrorClass(e, "Hide System bars failed: ");
        }
    }

    /**
     * Applies only on API 28 and above. The window attributes are edited by CutoutHelper and then
     * set back on the window, because the change takes effect only when setAttributes is called.
     */
    public static final void allowDisplayCutout(Activity activity) {
        ArgChecks.checkParameter(activity, "<this>");
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                CutoutHelper.enableCutoutLayout(layoutParams);
                window.setAttributes(layoutParams);
            } catch (Throwable e) {
                PangleAdUtils.appendErrorClass(e, "Layout In Display Cutout Mode: ");
            }
        }
    }

    /**
     * Turns a code from parseErrorCode or mapCodeToError into a message. Any code not listed,
     * including 0, reads "Internal error".
     */
    public static final String getErrorMessage(int code) {
        switch (code) {
            case 2:
                return "No internet connection detected";
            case 3:
                return "No Fill";
            case 6:
                return "Invalid configuration";
            case 1001:
                return "Ad are not ready";
            case 1002:
                return "Manager is disabled";
            case 1004:
                return "Reached cap for user";
            case 1005:
                return "Not enough space to display ads";
            case 2001:
                return "The interval between Ad impressions has not yet passed";
            case 2002:
                return "Ad already displayed";
            case 2003:
                return "Application is paused";
            default:
                return "Internal error";
        }
    }

    /**
     * Maps a network code to the codes above: 35 becomes 1004, 41 becomes 3, and codes 4 through
     * 39 are shifted down by 30, so 32 gives 2 and 36 gives 6. Everything else gives 0.
     */
    public static final int mapCodeToError(int code) {
        if (code == 35) {
            return 1004;
        }
        if (code == 41) {
            return 3;
        }
        if (!(3 < code && code < 40)) {
            return 0;
        }
        return code - 30;
    }
}
