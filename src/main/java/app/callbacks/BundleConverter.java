/*
 * Converts between argument containers and holds no state, so the constructor arguments are
 * dropped. fromBundle builds a MediaItem.SafeArgsNavDefault from a Bundle's URI, name and extras
 * entries, and invoke calls handleEvent on a NavArgsTarget. Two static helpers pack integer pairs
 * into a JSONObject or four key/value pairs into a HashMap.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

import app.billing.BundleReader;
import app.billing.MediaItem;

import listeners.NavArgsTarget;

import events.Dispatcher;

import org.json.JSONObject;

public final class BundleConverter implements Dispatcher.NavArgsCodecCallback, BundleReader.NavArgsReaderCallback {
   public BundleConverter() {
   }

   public BundleConverter(NavArgsTarget.NavArgsTargetCallback callback, int flags) {
   }

   /**
    * A repeated key keeps only the later value. Example: pairToJson("w", 3, "w", 4) gives {"w":4},
    * while pairToJson("w", 3, "h", 4) gives {"w":3,"h":4}.
    */
   public static JSONObject pairToJson(String firstKey, int firstValue, String secondKey, int secondValue) {
      try {
         JSONObject json = new JSONObject();
         json.put(firstKey, firstValue);
         json.put(secondKey, secondValue);
         return json;
      } catch (Throwable thrown) {
         // rethrow never returns normally, and the throw keyword here only lets the method compile
         // without a return after the catch.
         throw rethrow(thrown);
      }
   }

   /**
    * Values are autoboxed to Integer, and puts run in argument order, so a duplicate key keeps the
    * later value.
    */
   public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
      map.put(thirdKey, thirdValue);
      map.put(fourthKey, fourthValue);
   }

   @Override
   public final BundleReader fromBundle(Bundle bundle) {
      MediaItem.SafeArgsNavDefault.Builder builder = new MediaItem.SafeArgsNavDefault.Builder();
      // Missing keys leave uri, name or extras null, and no defaults are substituted.
      builder.uri = (Uri)bundle.getParcelable(MediaItem.SafeArgsNavDefault.KEY_URI);
      builder.name = bundle.getString(MediaItem.SafeArgsNavDefault.KEY_NAME);
      builder.extras = bundle.getBundle(MediaItem.SafeArgsNavDefault.KEY_EXTRAS);
      return new MediaItem.SafeArgsNavDefault(builder);
   }

   @Override
   public final void invoke(Object listener) {
      ((NavArgsTarget)listener).handleEvent();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
