package app.config;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

import com.smithtommy.tvdemocode.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.AuthUtil;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.MediaUtils;

public final class Tracker {
   public static String deviceId;
   public final Context context;
   public final JSONObject deviceInfo;
   public ReportResultListener listener;

   public Tracker(Context context) {
      this.context = context;
      this.deviceInfo = new JSONObject();
      String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      // Without an android_id a random number from 0 to 999999 is used. It is not stored, so each
      // new Tracker on such a device gets a different id.
      if (androidId == null || androidId.isEmpty()) {
         androidId = MediaUtils.concat("ran", String.valueOf((new Random()).nextInt(1000000)));
      }

      // Static, so the latest Tracker's id is the one every request sends.
      deviceId = androidId;
      AppConfig.deviceToken = androidId;
   }

   // Keys joined by "-_-" form a path of nested objects; the last part receives the value.
   public final void putNestedValue(String path, String value) {
      try {
         // For example, "deviceInfo-_-model" yields {"deviceInfo":{"model":value}}. A path with no
         // separator sets a top-level key.
         String[] keys = path.split("-_-");
         JSONObject node = this.deviceInfo;

         for(int i = 0; i < keys.length - 1; ++i) {
            String key = keys[i];
            // A JSON null is replaced as well. A non-object value at a middle key makes
            // getJSONObject throw, and the value is dropped.
            if (!node.has(key) || node.isNull(key)) {
               node.put(key, new JSONObject());
            }

            node = node.getJSONObject(key);
         }

         node.put(keys[keys.length - 1], value);
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   public final class ConfigFetchTask extends AsyncTask<Void, Void, Boolean> {
      public JSONObject response;

      @Override
      public final Boolean doInBackground(Void... params) {
         // Set from the resource first, so this value stays if the request or parsing fails.
         AppConfig.mainLink = context.getString(R.string.mainlink);
         new AuthUtil(context);

         try {
            JSONObject result = AuthUtil.requestConfig(3, AuthUtil.enc("{}"), Tracker.deviceId);
            this.response = result;
            if (result != null) {
               // A reply without "status" is the config and returns false. A reply with "status",
               // a null reply or an exception returns true.
               if (!result.has("status")) {
                  AppConfig.shieldEnabled = this.response.getBoolean("isShieldOn");
                  AppConfig.mainLink = this.response.getString("mainlink");
                  JSONObject keyObject = this.response.getJSONObject("apk_public_key");
                  ArrayList<String> keys = new ArrayList<>();
                  Iterator<String> iterator = keyObject.keys();

                  while(iterator.hasNext()) {
                     keys.add(keyObject.getString(iterator.next()));
                  }

                  AppConfig.publicKeys = keys;
                  return false;
               }

               AuthUtil.version = this.response.getString("message");
               AppConfig.supportUrl = this.response.getString("onesignal");
               return true;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return true;
      }

      @Override
      public final void onPostExecute(Boolean result) {
         ReportResultListener resultListener = listener;
         // Notified only when some reply arrived, even if parsing it failed.
         if (resultListener != null && this.response != null) {
            ((ConfigResultHandler) resultListener).onResult(result);
         }

      }
   }

   /**
    * Declares no methods. Both tasks cast the listener to ConfigResultHandler, so it must be one.
    */
   public interface ReportResultListener {
   }

   public final class ReportSendTask extends AsyncTask<Void, Void, Boolean> {
      @Override
      public final Boolean doInBackground(Void... params) {
         try {
            JSONObject result = AuthUtil.requestConfig(4, AuthUtil.enc(String.valueOf(deviceInfo)), Tracker.deviceId);
            // Success needs a reply carrying "status". Anything else returns false.
            if (result == null || !result.has("status")) {
               return false;
            }

            AuthUtil.version = result.getString("message");
         } catch (Exception e) {
            e.printStackTrace();
            return false;
         }

         return true;
      }

      @Override
      public final void onPostExecute(Boolean result) {
         // The listener hears only about successful sends.
         if (result) {
            ReportResultListener resultListener = listener;
            if (resultListener != null) {
               ((ConfigResultHandler) resultListener).onResult(true);
            }
         }

      }
   }
}
