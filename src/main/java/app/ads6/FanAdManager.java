/*
 * Loads Audience Network native ads into the activity's container and keeps click limits under
 * keys built with the "FAN_" prefix. loadFanNativeAd creates the ad and inflates its view; the
 * listener fills and registers the view on load, and on a click it records the click, hides the
 * container, and starts a fresh load, which will not run once the limit is reached. The static
 * fields hold the current ad and views between callbacks, and FanInterstitialListener reads
 * interstitialAd from here. As the SDK init listener, the class also notifies AdManager2's
 * interstitial helper when initialization reports back.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import app.ads.Strings;

public final class FanAdManager implements  AudienceNetworkAds.InitListener
{
    public static NativeAd nativeAd;
    public static NativeAdLayout nativeAdContainer;
    public static LinearLayout nativeAdView;
    public static InterstitialAd interstitialAd;


    public static void loadFanNativeAd(final Activity activity)
    {
        if (!isFanClickLimited(activity, AppConfig.fanNativeClickLimit, "native"))
        {
            // Replacing the static ad here makes callbacks from any earlier ad fail the identity
            // check in onAdLoaded.
            nativeAd = new NativeAd(activity, AppConfig.fanNativeAdId);
            nativeAdContainer = activity.findViewById(R.id.fan_native_ad_container);
            nativeAdView = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.fan_native_ad_view, nativeAdContainer, false);
            NativeAdListener nativeAdListener = new NativeAdListener()
            {
                @Override
                public final void onAdClicked(final Ad ad)
                {
                    recordFanClick(activity, "native");
                    nativeAdContainer.setVisibility(View.GONE);
                    loadFanNativeAd(activity);
                }

                @Override
                public final void onAdLoaded(final Ad ad)
                {
                    NativeAd nativeAd2 = nativeAd;
                    // Acts only when the callback is for the current ad, so a late load from a
                    // replaced ad cannot overwrite the view.
                    if (nativeAd2 != null && nativeAd2 == ad)
                    {
                        // Releases any earlier registration before the same inflated view is
                        // registered again.
                        nativeAd2.unregisterView();
                        // Clearing the container first keeps the inflated view from being added
                        // twice when loads repeat.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);
                        nativeAdContainer.setVisibility(View.VISIBLE);
                        LinearLayout linearLayout = activity.findViewById(R.id.ad_choices_container);
                        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd2, nativeAdContainer);
                        linearLayout.removeAllViews();
                        // Index 0 puts the ad-choices view before any other children in its
                        // container.
                        linearLayout.addView(adOptionsView, 0);
                        MediaView mediaView = nativeAdView.findViewById(R.id.native_ad_icon);
                        TextView textView = nativeAdView.findViewById(R.id.native_ad_title);
                        MediaView mediaView2 = nativeAdView.findViewById(R.id.native_ad_media);
                        TextView textView2 = nativeAdView.findViewById(R.id.native_ad_social_context);
                        TextView textView3 = nativeAdView.findViewById(R.id.native_ad_body);
                        TextView textView4 = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                        Button button = nativeAdView.findViewById(R.id.native_ad_call_to_action);
                        textView.setText(nativeAd2.getAdvertiserName());
                        textView3.setText(nativeAd2.getAdBodyText());
                        textView2.setText(nativeAd2.getAdSocialContext());
                        // INVISIBLE hides a missing call-to-action button but keeps its space, so
                        // the layout does not shift.
                        button.setVisibility(!nativeAd2.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
                        button.setText(nativeAd2.getAdCallToAction());
                        textView4.setText(nativeAd2.getSponsoredTranslation());
                        ArrayList<View> arrayList = new ArrayList<>();
                        arrayList.add(textView);
                        arrayList.add(button);
                        // Only the title and the call-to-action button are made clickable;
                        // mediaView2 is passed as the media view and mediaView as the icon.
                        nativeAd2.registerViewForInteraction(FanAdManager.nativeAdView, mediaView2, mediaView, arrayList);
                    }
                }

                @Override
                public final void onError(final Ad ad, final AdError adError)
                {
                    adError.getErrorMessage();
                    // Native display mode 4 suppresses the failure handler for both load errors
                    // and a reached click limit.
                    if (AppConfig.nativeDisplayMode != 4)
                    {
                        AdFailureHandler.onNativeFailed(activity);
                    }
                }

                @Override
                public final void onLoggingImpression(final Ad ad)
                {
                }

                @Override
                public final void onMediaDownloaded(final Ad ad)
                {
                }
            };

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
        else if (AppConfig.nativeDisplayMode != 4)
        {
            AdFailureHandler.onNativeFailed(activity);
        }
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result)
    {
        // The helper is told the ads are ready whatever the result says, because the result is
        // never checked.
        result.getMessage();

        if (AdManager2.hasInterstitialHelper())
        {
            AdManager2.interstitialHelper.onAdReady();
        }
    }

    // Looks for an installed Facebook-family app; the result is not used.
    public static void checkFacebookApps(final Activity activity)
    {
        String[] packageNames = {"com.facebook.katana", "com.instagram.android", "com.facebook.lite"};
        PackageManager packageManager = activity.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        // Collecting installed package names into a set makes each lookup below a single hash
        // check.
        HashSet<String> hashSet = new HashSet<>();
        for (PackageInfo packageInfo : installedPackages)
        {
            hashSet.add(packageInfo.packageName);
        }

        for (String str : packageNames)
        {
            if (hashSet.contains(str))
            {
                return;
            }
        }
    }

    public static void hideProgressBar(final Activity activity)
    {
        LinearLayout linearLayout = activity.findViewById(R.id.progressBarLayout);
        if (linearLayout != null)
        {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For "native" the keys end "_native_click_count" and "_native_last_click" after the "FAN_"
     * prefix; recordFanClick must build the same strings.
     */
    public static boolean isFanClickLimited(final Context context, final int clickLimit, final String placementType)
    {
        String concatThree = Strings.concatThree("FAN_", placementType, "_last_click");
        return CasPrefs.isLimitReached(context, clickLimit, Strings.concatThree("FAN_", placementType, "_click_count"), concatThree);
    }

    public static void recordFanClick(final Activity activity, final String placementType)
    {
        String concatThree = Strings.concatThree("FAN_", placementType, "_last_click");
        String concatThree2 = Strings.concatThree("FAN_", placementType, "_click_count");
        // Updates the count and last-click keys that isFanClickLimited reads, then logs the count
        // key as an event.
        CasPrefs.recordClick(activity, concatThree2, concatThree);

        AnalyticsUtils.logEvent2(activity, concatThree2);
    }
}
