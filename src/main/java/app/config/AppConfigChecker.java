package app.config;

import helpers.MediaUtils;

import platform.KeyBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;

public final class AppConfigChecker {
   public AlertDialog dialog;
   public final Activity activity;
   public final Context context;
   public final Tracker deviceReporter;
   /**
    * Empty until a check finds something. Only the last positive check's value remains.
    */
   public String detectedApp = "";
   public String detectionReason = "";

   public AppConfigChecker(Activity activity, Context context) {
      this.activity = activity;
      this.context = context;
      this.deviceReporter = new Tracker(context);
   }

   /**
    * Scans "ps" output for "frida-server". An IOException counts as not found.
    */
   public static boolean IsFridaExist() {
      boolean found = false;

      try {
         Process process = Runtime.getRuntime().exec("ps");
         BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
         String line;
         while ((line = reader.readLine()) != null) {
            if (line.contains("frida-server")) {
               found = true;
               break;
            }
         }

         reader.close();
         return found;
      } catch (IOException e) {
         e.printStackTrace();
      }

      return found;
   }

   /**
    * An empty radio version returns true. A null version throws NullPointerException here, which
    * is caught and returns false.
    */
   public static boolean hasNoRadio() {
      try {
         String.valueOf(Build.getRadioVersion().length());
         return Build.getRadioVersion().length() == 0;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * With a VPN the dialog cannot be dismissed, and OK closes every activity in the task.
    * Otherwise the config fetch starts.
    */
   public final void runSecurityCheck(Activity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      if (isVpnActive()) {
         builder.setTitle("VPN Detected");
         builder.setMessage("Please disable your VPN to continue using this app.");
         builder.setCancelable(false);
         builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
               activity.finishAffinity();
            }
         });
         this.dialog = builder.create();
         this.dialog.show();
      } else {
         ConfigResultHandler handler = new ConfigResultHandler(this);
         Tracker reporter = this.deviceReporter;
         AsyncTask<Void, Void, Boolean> task = reporter.new ConfigFetchTask();
         // The listener is attached before execute so onPostExecute can reach it.
         reporter.listener = handler;
         task.execute();
      }
   }

   /**
    * With the shield on (config "isShieldOn"), a VPN, an interception app or a running
    * frida-server means the player must close; the finding is reported through the Tracker.
    */
   public final boolean shouldExit() {
      if (!AppConfig.shieldEnabled) {
         return false;
      }
      String finding = isVpnActive() ? "vpn" : hasInterceptionApp() ? this.detectedApp : IsFridaExist() ? "frida-server" : null;
      if (finding == null) {
         return false;
      }
      addDeviceInfo("detected", finding);
      this.deviceReporter.new ReportSendTask().execute();
      return true;
   }

   public final boolean isRestricted() {
      return shouldExit();
   }

   public final void addDeviceInfo(String key, String value) {
      // For example, key "model" ends up at deviceInfo.deviceInfo.model.
      String path = "deviceInfo-_-".concat(key);
      this.deviceReporter.putNestedValue(path, value);
   }

   /**
    * One installed package from the list is enough. Results depend on package visibility, which
    * newer Android releases restrict.
    */
   public final boolean hasCommonApps() {
      String[] packages = {"com.google.android.apps.maps", "com.google.android.gm", "com.whatsapp",
              "org.telegram.messenger", "com.facebook.katana", "com.instagram.android", "com.twitter.android",
              "com.zhiliaoapp.musically", "com.spotify.music", "com.netflix.mediaclient"};
      List<PackageInfo> installedPackages = this.activity.getPackageManager().getInstalledPackages(0);
      HashSet<String> installed = new HashSet<>();
      for (PackageInfo info : installedPackages) {
         installed.add(info.packageName);
      }

      for (String packageName : packages) {
         if (installed.contains(packageName)) {
            return true;
         }
      }

      return false;
   }

   // Reports true for rooted devices and emulators; the cause is kept in detectionReason.
   public final boolean isRooted() {
      if (!new File("/system/xbin/su").exists() && !new File("/system/bin/su").exists()) {
         try {
            // Throws NameNotFoundException when the package is absent. The catch block is the
            // normal path for the remaining checks.
            this.context.getPackageManager().getPackageInfo("com.noshufou.android.su", 0);
            this.detectionReason = "Superuser package com.noshufou.android.su";
            return true;
         } catch (Exception e) {
            String[] dirs = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/",
                    "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
            for (String dir : dirs) {
               if (new File(MediaUtils.concat(dir, "busybox")).exists()) {
                  this.detectionReason = "busybox binary";
                  return true;
               }
            }

            String fingerprint = Build.FINGERPRINT;
            if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")) {
               String model = Build.MODEL;
               // Inside this block every path returns, so the emulator result below is reached
               // only for generic or unknown fingerprints or emulator model names.
               if (!model.contains("google_sdk") && !model.contains("Emulator")
                       && !model.contains("Android SDK built for x86")) {
                  if (new File("/system/app/Superuser.apk").exists()) {
                     this.detectionReason = "/system/app/Superuser.apk";
                     return true;
                  }
                  if (new File("/system/app/SuperSU.apk").exists()) {
                     this.detectionReason = "/system/app/SuperSU.apk";
                     return true;
                  }
                  if (new File("/system/app/BusyBox.apk").exists()) {
                     this.detectionReason = "/system/app/BusyBox.apk";
                     return true;
                  }
                  if (new File("/system/xbin/which").exists()) {
                     this.detectionReason = "/system/xbin/which";
                     return true;
                  }

                  String tags = Build.TAGS;
                  if (tags != null && tags.contains("test-keys")) {
                     this.detectionReason = "existence of test-keys";
                     return true;
                  }

                  for (String pathEntry : System.getenv("PATH").split(":")) {
                     if (new File(MediaUtils.concat(pathEntry, "/su")).exists()) {
                        this.detectionReason = "binary in PATH environment variable";
                        return true;
                     }
                  }

                  Process process = null;
                  try {
                     // Any line of output from su counts as root, and readLine blocks until output
                     // or end of stream. Failure to start su returns false, and the process is
                     // always destroyed.
                     process = Runtime.getRuntime().exec("su");
                     if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                        this.detectionReason = "executing a command as root";
                        return true;
                     }
                     process.waitFor();
                     return false;
                  } catch (Exception suException) {
                     return false;
                  } finally {
                     if (process != null) {
                        process.destroy();
                     }
                  }
               }
            }

            // Emulators count as positive here. The reason records the fingerprint.
            this.detectionReason = KeyBuilder.concat("Emulator FINGERPRINT", fingerprint);
            return true;
         }
      }

      this.detectionReason = "su binary";
      return true;
   }

   public final boolean hasInterceptionApp() {
      PackageManager packageManager = this.activity.getPackageManager();
      String[] packages = new String[]{"com.portswigger.burp", "com.guoshi.httpcanary", "com.xk72.charles", "org.mitmproxy.mitmproxy", "de.robv.android.xposed.installer", "com.termux", "com.dvssystems.frida", "com.kimcy929.packetcapture", "com.desklamp.httpdebugger", "tech.httptoolkit.android.v1", "com.minhui.networkcapture", "app.greyshirts.sslcapture"};
      for (String packageName : packages) {
         // Apps without a launcher activity return null here, so they are not matched. The first
         // match is stored in detectedApp.
         if (packageManager.getLaunchIntentForPackage(packageName) != null) {
            this.detectedApp = packageName;
            return true;
         }
      }

      return false;
   }

   public final boolean isVpnActive() {
      try {
         // A SecurityException, such as from a missing network-state permission, is caught and
         // reported as no VPN.
         ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
         Network[] networks = connectivityManager.getAllNetworks();
         for (Network network : networks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // Transport 4 is the VPN transport.
            if (capabilities != null && capabilities.hasTransport(4)) {
               return true;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }
}
