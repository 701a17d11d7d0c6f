/*
 * Opens a channel either in an external player app or in the in-app PlayerActivity1.
 * AppConfig.shadowRadius picks the route: 1 always uses the external app, 2 uses it only once
 * install age and session count reach AppConfig thresholds, and any other value stays internal.
 * Before using the external app, the code checks that it is installed and that the Base64 SHA-256
 * of its first signing certificate equals the configured value. A mismatch shows a toast and sends
 * the user to the store three seconds later; a missing app shows a download dialog. Analytics
 * events record each path.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.config.AppConfig;
import app.core.AnalyticsUtils;
import com.smithtommy.tvdemocode.R;
import com.peltano.xxxapp.Activity.PlayerActivity1;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class ChannelLauncher {
    /**
     * These four AppConfig values are used as the external player's package name, its activity
     * class name, its expected signature digest, and the extra key that carries the URL.
     */
    public static final String playerPackage = AppConfig.shieldKey;
    public static final String playerActivity = AppConfig.shieldPath;
    public static final String playerSignature = AppConfig.shieldHost;
    public static final String urlExtraKey = AppConfig.shieldQuery;

    public static void launch(Context context, Activity activity, String url,
                              String title, String userAgent, String image) {
        AnalyticsUtils.logEventOnce(activity, "first_channel_clicked");

        // Decide whether the external player should be used
        int dayCheck = AppConfig.iconColorIndex;
        int sessionCheck = AppConfig.batchDelay;
        int daysSinceInstall = AnalyticsUtils.getDaysSinceInstall(context);
        int sessionCount = AnalyticsUtils.getSessionCount(context);
        // Both thresholds must be met. For example, with thresholds 3 and 5, a user on day 4 with
        // 2 sessions stays on the internal player in mode 2.
        boolean isValidDayAndSession = daysSinceInstall >= dayCheck
                && sessionCount >= sessionCheck;
        String shouldUsePlayer2 = String.valueOf(isValidDayAndSession);

        boolean shouldUsePlayer2Bool;
        int exoWarnState = AppConfig.shadowRadius;
        if (exoWarnState == 1) {
            shouldUsePlayer2Bool = true;
        } else if (exoWarnState == 2) {
            shouldUsePlayer2Bool = isValidDayAndSession;
        } else {
            shouldUsePlayer2Bool = false;
        }

        if (shouldUsePlayer2Bool) {
            boolean isInstalled = false;
            try {
                // A lookup that does not throw counts as installed.
                context.getPackageManager().getPackageInfo(playerPackage, PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Player is not installed
            }
            if (isInstalled) {
                String sha256Key = null;
                try {
                    Signature[] signatures;
                    // On API 28 and later, signers are read through signingInfo; older versions
                    // use the signatures field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(playerPackage, PackageManager.GET_SIGNING_CERTIFICATES);
                        signatures = packageInfo.signingInfo.getApkContentsSigners();
                    } else {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(playerPackage, PackageManager.GET_SIGNATURES);
                        signatures = packageInfo.signatures;
                    }
                    try {
                        MessageDigest md = MessageDigest.getInstance("SHA-256");
                        // Only the first signer is hashed. An empty array leaves sha256Key null,
                        // which then counts as a mismatch.
                        if (signatures.length > 0) {
                            md.update(signatures[0].toByteArray());
                            sha256Key = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                            // Base64.DEFAULT output ends with a newline, so trimming is needed for
                            // the equals test against the configured value.
                            sha256Key = sha256Key.trim();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null also covers every failure above: lookup and digest exceptions are only
                // printed, and then this branch treats them as a wrong signature.
                if (sha256Key != null && sha256Key.equals(playerSignature)) {
                    Intent intent = new Intent();
                    // The explicit component targets one activity in the player package. Unlike
                    // the internal route, the external player gets no image URL.
                    intent.setComponent(new ComponentName(playerPackage, playerActivity));
                    intent.putExtra(urlExtraKey, url);
                    intent.putExtra("title", title);
                    intent.putExtra("user_agent", userAgent);
                    intent.putExtra("ext_admob_app_id", AppConfig.screenSize);
                    intent.putExtra("ext_admob_inter_id", AppConfig.manufacturer);
                    intent.putExtra("ext_adType", AppConfig.batteryLevel);
                    intent.putExtra("source", context.getPackageName());
                    intent.putExtra("country_name", AppConfig.brandName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(intent);

                    AnalyticsUtils.logEventOnce(context, "player_installed");
                    // A saved boolean keeps firstInstallPlayer1stSession to one log, and it is
                    // logged only during the first session.
                    if (AnalyticsUtils.getSessionCount(context) == 1 &&
                        !AnalyticsUtils.getBoolean(context, "firstInstallPlayer1stSession")) {
                        AnalyticsUtils.logEvent(context, "firstInstallPlayer1stSession");
                        AnalyticsUtils.saveBoolean(context, "firstInstallPlayer1stSession", true);
                    }

                    // Log stream start event
                    HashMap<String, String> additionalParams = new HashMap<>();
                    additionalParams.put("stream_name", title);
                    AnalyticsUtils.logEventWithParams(context, "stream_started_external", additionalParams);

                    for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                    }
                } else {
                    Toast.makeText(context, R.string.wrong_signature, Toast.LENGTH_LONG).show();
                    // new Handler() binds to the calling thread's looper, so the store page for
                    // reinstalling opens three seconds after the toast.
                    new Handler().postDelayed(new ReinstallRunnable(context), 3000);
                }
            } else {
                // When the player is missing, a cancelable dialog offers a button. The button's
                // DownloadClickListener receives the dialog so it can dismiss it.
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_player, null);
                alertDialog.setView(dialogLayout);
                alertDialog.setCancelable(true);

                Button downloadButton = dialogLayout.findViewById(R.id.redirect_button_gplay);
                downloadButton.setOnClickListener(new DownloadClickListener(activity, alertDialog));
                alertDialog.show();
            }
        } else {
            // The in-app player receives the URL under the plain "url" key, along with the image
            // URL.
            Intent intent = new Intent(context, PlayerActivity1.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("user_agent", userAgent);
            intent.putExtra("imageUrl", image);
            context.startActivity(intent);

            // Log internal player event
            AnalyticsUtils.logEventOnce(context, "internal_player_started");
        }
    }
}
