package app.config;

import java.util.ArrayList;

import app.intrinsics.TypeChecks;
import app.jobs.Continuation2;
import app.support.ResultFailure;
import app.text.SuspendResults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Process-wide mutable settings with no synchronization. Tracker writes some fields from an
 * AsyncTask background thread, and the UI thread reads them.
 */
public final class AppConfig {
   public static String appTitle;
   public static String mainLink;
   public static String baseUrl = "";
   public static String apiPath = "";
   public static String locale;
   public static String contactEmail;
   public static String dividerColor;
   public static String bannerUrl;
   public static String shieldSecret;
   public static String adUnitTag;
   public static String productName;
   public static String cipherSalt;
   public static String manufacturer = "Unknown";
   public static int iconPadding;
   public static String hardwareName = "Unknown";
   public static int opacityLevel;
   public static int metricsX;
   public static int cacheSize;
   public static long sessionTimeoutSeconds = 120L;
   public static String bannerTitle;
   public static String shieldPath;
   public static int dialogAlpha;
   public static String sessionToken;
   public static String shieldToken;
   public static String privacyUrl;
   public static String promoImageUrl;
   public static long firstInstallTime;
   public static int cipherBlockSize;
   public static int keyCount;
   public static int thresholdPercent = 100;
   public static int scrollSpeed;
   public static int pingIntervalSeconds;
   public static int shadowRadius;
   public static int iconMargin;
   public static int volumeLevel = 100;
   public static int connectTimeout;
   public static int brightnessLevel = 100;
   public static String screenDensity;
   public static String cipherKey;
   public static String bannerText;
   public static String cpuAbi;
   public static int bannerWidth;
   public static String screenSize;
   public static String installSource;
   public static String headerColor = "#a40308";
   public static String cipherProvider;
   public static String pageUrl;
   public static int batchOffset;
   public static String buttonColor = "#a40308";
   public static String installReferrer;
   public static String supportUrl;
   /**
    * Replaced by the device id when the first Tracker is constructed.
    */
   public static String deviceToken = "not_set";
   public static String termsUrl = "https://play.google.com/intl/en-US_us/about/play-terms/index.html";
   public static int maxAttempts = 3;
   /**
    * Copied into closeDelaySeconds of each house interstitial.
    */
   public static int interstitialDelay = 5;
   public static String timeZone;
   public static String brandName = "Unknown";
   public static int requestCount;
   public static String bannerPlacement;
   public static int cipherRounds;
   public static String campaignId;
   public static int networkStrength;
   public static int ramSize;
   public static int animationRepeat;
   public static int marginTop;
   public static int metricsY;
   public static int batchDelay;
   public static int cipherKeySize;
   public static int marginRight;
   public static int shieldLevel;
   public static int sessionCount;
   public static int iconSize;
   public static int buttonHeight;
   public static int columnCount;
   public static int paddingTop;
   public static int dialogWidth;
   public static int cellWidth;
   /**
    * Value 2 makes AdController hide the spinner instead of running the fallback.
    */
   public static int adFlowMode;
   public static int animationSpeed;
   public static int marginBottom;
   public static int cipherPadding;
   public static int buttonWidth;
   public static int layoutWidth;
   public static int textColorIndex;
   public static int dpiLevel;
   public static int paddingLeft;
   public static int adRefreshSeconds;
   public static int promoCount;
   public static int dialogDuration;
   public static int lastErrorCode;
   public static int paddingRight;
   public static int textSize;
   public static int signatureVersion;
   public static int cellHeight;
   public static int shieldMaxRetry;
   public static int dialogRadius;
   public static int iconColorIndex;
   public static int defaultColor;
   public static String supportEmail = "testing@mail.example";
   public static String fallbackUrl = "https://www.google.com/";
   public static int fallbackCode;
   /**
    * Defaults to on until the fetched config supplies isShieldOn.
    */
   public static boolean shieldEnabled = true;
   public static String signatureHash = "";
   public static String userAgent;
   public static String kernelVersion;
   public static int paddingBottom;
   public static String bootloader;
   public static String buildId;
   public static String refreshToken;
   public static int batchLimit;
   public static int bannerDelay;
   public static String osVersion;
   public static int rowCount;
   public static int readTimeout;
   public static String errorColor = "#a40308";
   /**
    * Raw list of the String values under "apk_public_key". Null until a config fetch succeeds.
    */
   public static ArrayList<String> publicKeys;
   public static int shieldCacheSize;
   public static String promoTitle = "";
   public static int errorCount;
   public static int signingMode;
   public static int marginLeft;
   public static String shieldHost;
   public static String shieldQuery;
   public static String referrer;
   public static String deviceModel;
   public static int cipherMode;
   public static int dialogHeight;
   public static String appVersion;
   public static int animationDelay;
   public static String accentColor = "#4285F4";
   public static int retryLimit;
   public static String textColor;
   public static String iconColor;
   public static String iconUrl;
   public static int maxFailures;
   public static int promoInterval;
   public static int sessionLimit;
   public static String bannerAction;
   /**
    * Read elsewhere but set by no code of their own: SplashTask.applyConfig fills them by name from
    * the "config" object of the app data.
    */
   public static String code, sessionTitle, shield, batchLabel, target, country, countryCode, ipAddress, carrierName;
   public static String networkType, shieldKey, feedbackEmail, billingKey, WEB_URL, keywords, adKeywords;
   public static String primaryAdUnitId, bannerUnitId, interstitialUnitId, nativeUnitId, bannerAdUnitId;
   public static String fallbackAdUnitId, interstitialAdUnitId, nativeAdUnitId, bannerId, interstitialId;
   public static String placementId, nativeId, IS_BANNER_AD_UNIT, IS_INTERSTITIAL_PLACEMENT, MAX_BANNER_AD_UNIT_ID;
   public static String MAX_NATIVE_AD_UNIT_ID, maxInterstitialUnitId, fanBannerPlacementId;
   public static String fanInterstitialPlacementId, fanNativeAdId, backgroundColor, nativeBackgroundColor;
   public static String themeColorHex, pangleAppId;
   public static int BANNER_AD_NETWORK, INTERSTITIAL_AD_NETWORK, NATIVE_AD_NETWORK, CLICK_SPAN_MINUTES;
   public static int IS_BANNER_CLICKS_LIMIT, MAX_CLICKS_LIMIT, adFrequency, adMode, admobLoadMode, pangleLoadMode;
   public static int configMode, eligibilityMode, minDays, minSessions, maxDays, bannerType1, bannerType2;
   public static int bannerType3, bannerType4, interstitialType1, interstitialType2, interstitialType3;
   public static int interstitialType4, nativeType1, nativeType2, nativeType3, nativeType4, currentBannerType;
   public static int currentInterstitialType, fallbackBannerType, fallbackNativeType, fallbackInterstitialType;
   public static int fallbackInterstitialType2, nextBannerType1, nextBannerType2, nextBannerType3, nextBannerType4;
   public static int nextInterstitialType1, nextInterstitialType2, nextInterstitialType3, nextInterstitialType4;
   public static int nextNativeType1, nextNativeType2, nextNativeType3, nextNativeType4, nextCurrentBannerType;
   public static int nextCurrentInterstitialType, nextFallbackBannerType, nextFallbackNativeType;
   public static int nextFallbackInterstitialType, nextFallbackInterstitialType2, bannerMode, nativeMode;
   public static int interstitialMode, bannerDisplayMode, nativeDisplayMode, interstitialDisplayMode;
   public static int bannerFallbackMode, nativeFallbackMode, interstitialFallbackMode, bannerFallbackType;
   public static int nativeFallbackType, interstitialFallbackType, bannerLimit, nativeLimit, clickLimit;
   public static int requestLimit, placementBanner, bannerAnimationSpeed, fanInterstitialCap, fanNativeClickLimit;
   public static int maxInterstitialCap, ironSourceInterstitialCap, interstitialClickLimit, nativeClickLimit;
   public static int interstitialEnabled, backPressAdEnabled, backAdFrequency, backAdLimit, backAdOffset;
   public static int sessionThreshold, dayThreshold, installDaysThreshold, delaySeconds, pollDelaySeconds;
   public static int idleTimeout, pipOnBackEnabled, pipOnBackAllowed, playerActivityAdType, playerActivity1AdType;
   public static int castMode, batteryLevel;

   // Runs the block directly; returns the suspend marker when it suspends or is still waiting, else the unwrapped result.
   public static final Object callSuspendBlock(Continuation2 coroutine, Continuation2 receiver, Function2 block) {
      try {
         Object result;
         try {
            // The arity is checked before invoking, so a mismatched block fails inside the try and
            // becomes a failure result.
            TypeChecks.checkFunctionArity(2, block);
            result = block.invoke(receiver, coroutine);
         } catch (Throwable e) {
            // Exceptions from the block go to the continuation as a failure result instead of
            // escaping directly.
            result = new ResultFailure(false, e);
         }

         Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A block that suspended returns the marker without resuming the coroutine.
         if (result != outcome) {
            Object state = coroutine.resumeWith(result);
            // UNDECIDED also leaves the suspended marker as the return value.
            if (state != SuspendResults.UNDECIDED) {
               if (state instanceof ResultFailure) {
                  // A failed resumption rethrows its original exception, which the outer catch
                  // passes on unchanged.
                  throw ((ResultFailure) state).exception;
               }

               outcome = SuspendResults.unwrap(state);
            }
         }

         return outcome;
      } catch (Throwable thrown) {
         // Rethrows anything, checked exceptions included, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
