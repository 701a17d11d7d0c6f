/*
 * Building a manager opens the ad, screenshot and preference stores and immediately starts a
 * FetchTask. fetchPromoteJson gets the promotion JSON from the endpoint when online, or from the
 * AdPromoteCache.json file otherwise, and each successful HTTP read rewrites that cache. FetchTask
 * parses the "AppsPromote" array on the main thread and clears both tables. It then inserts every
 * entry not already stored, saving random stats and its screenshot list under the entry's array
 * index, and finally notifies the listener. If parsing fails while a network is available, a
 * RetryTimer starts another FetchTask five seconds later, so retries repeat until a parse succeeds
 * or the network is gone.
 */
package app.promote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.StatsDefaults;
import app.listeners.PromoteListener;
import app.ads.Strings;
import app.storage.AdListLoader;
import app.storage.PromoteDbHelper;
import app.storage.PromotePrefs;
import app.storage.YoutubeDbHelper;
import ads.callbacks.AdEventMarker;
import ads.model.EventRecord;

public final class PromoteManager {

    public final Context context;
    /**
     * Optional, but when set it must also be a PromoteListener, because FetchTask casts it before
     * every onSuccess or onError call.
     */
    public AdEventMarker listener;
    public final String endpoint;
    /**
     * Rebuilt from endpoint on every online fetch.
     */
    public URL url;

    public final AdListLoader adDb;
    public final PromoteDbHelper screenDb;
    public final PromotePrefs prefs;

    public PromoteManager(Context context, String endpoint) {
        this.context  = context;
        this.endpoint = endpoint;
        this.adDb     = new AdListLoader(context);
        this.screenDb = new PromoteDbHelper(context);
        new YoutubeDbHelper(context);
        this.prefs    = new PromotePrefs(context);
        // onPostExecute is posted to the main thread, so when the manager is built on that thread,
        // a listener assigned right after construction is in place before results arrive.
        new FetchTask().execute(new String[0]);
    }

    /**
     * Returns the response body, the cached body, "" (non-200 with no cache), or an exception's
     * toString. The last two are not JSON, so FetchTask handles them as parse errors.
     */
    public static String fetchPromoteJson(PromoteManager manager) {
        Context context = manager.context;
        // Same file that readStream writes through openFileOutput, which stores into
        // getFilesDir().
        File cacheFile = new File(context.getFilesDir().getPath() + "/AdPromoteCache.json");
        try {
            if (!manager.isNetworkAvailable()) {
                // Offline with no cache file, FileReader throws FileNotFoundException, and the
                // outer catch returns its text.
                return manager.readStream(new FileReader(cacheFile), false);
            }
            try {
                manager.url = new URL(manager.endpoint);
            } catch (MalformedURLException e) {
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) manager.url.openConnection();
                conn.setReadTimeout(15000 /* milliseconds */);
                conn.setConnectTimeout(10000 /* milliseconds */);
                conn.setRequestMethod("GET");
                String n = context.getPackageName();
                // Flag 0 is Base64.DEFAULT, which appends a line break; trim removes it so the
                // header value stays on one line.
                String encoded = Base64.encodeToString(n.getBytes(StandardCharsets.UTF_8), 0);
                conn.setRequestProperty("N", encoded.trim());
                conn.setRequestProperty("User-Agent", "YOUR_CLIENT_ID");
                try {
                    // Start the query
                    if (conn.getResponseCode() == 200)
                        return manager.readStream(new InputStreamReader(conn.getInputStream()), true);
                    else if (cacheFile.exists())
                        return manager.readStream(new FileReader(cacheFile), false);
                    else
                        return "";
                } finally {
                    // Runs after readStream has consumed the whole body, since the return
                    // expression is evaluated before the finally block.
                    conn.disconnect();
                }
            } catch (IOException e) {
                // Connect or read failures, including the 10 s connect and 15 s read timeouts,
                // return the error text instead of falling back to the cache.
                return e.toString();
            }
        } catch (IOException e) {
            return e.toString();
        }
    }

    public static void startFetchThread(PromoteManager manager) {
        new Thread(new PromoteLoader(manager)).start();
    }

    /**
     * Reads every line and, when v is true, overwrites the cache with the result; a failed cache
     * write is only logged and the text is still returned.
     */
    public final String readStream(InputStreamReader in, boolean v) {
        try {
            BufferedReader reader = new BufferedReader(in);
            StringBuilder out = new StringBuilder();
            String cur;
            // Lines are joined with no separator, so line breaks in the source are dropped.
            while ((cur = reader.readLine()) != null) {
                out.append(cur);
            }
            if (v && !out.toString().equals(null)) {
                String json = out.toString();
                try {
                    // MODE_PRIVATE replaces any earlier cache contents rather than appending.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("AdPromoteCache.json", Context.MODE_PRIVATE));
                    outputStreamWriter.write(json);
                    outputStreamWriter.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return out.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    /**
     * A null active network means offline; a Wi-Fi or mobile network counts as available even
     * while it is still connecting.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            } else if (activeNetwork.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first five fields are appended in order and Strings.appendTwo combines them with the
     * last two into the key compared against each stored record's checksum. The loop scans every
     * record without stopping early.
     */
    public final boolean isAdStored(String title, String pic, String desc, String url, String aPicUrl, String bgColor, String caption) {
        boolean found = false;
        ArrayList<EventRecord> items = this.adDb.getRecords();
        StringBuilder sb = new StringBuilder();
        sb.append(title);
        sb.append(pic);
        sb.append(desc);
        sb.append(url);
        sb.append(aPicUrl);
        String sBuilder = Strings.appendTwo(sb, bgColor, caption);
        for (int i = 0; i < items.size(); i++) {
            EventRecord item = items.get(i);
            if (item.checksum.equals(sBuilder)) {
                found = true;
            }
        }
        return found;
    }

    /**
     * Writes three display values keyed by index, which FetchTask passes as the entry's position
     * in the JSON array.
     */
    public final void saveRandomStats(int index) {
        PromotePrefs ptPrefs = this.prefs;
        if (ptPrefs != null) {
            String[] storage = StatsDefaults.downloadCounterValues;
            // nextInt(7) gives 0..6; if downloadCounterValues is shorter, the out-of-range
            // exception falls back to element 0.
            int rnd = new Random().nextInt(7);
            String random;
            try {
                random = storage[rnd];
            } catch (Exception e) {
                random = storage[0];
            }
            // All three writes share the one editor held by PromotePrefs, and each apply commits
            // whatever is pending on it.
            SharedPreferences.Editor downloadEditor = ptPrefs.editor;
            downloadEditor.putString("DOWNLOAD_COUNTER_" + index, random);
            downloadEditor.apply();

            float[] rate = StatsDefaults.rateCounterValues;
            // nextInt(5) gives 0..4, with the same fallback to element 0 for a shorter array.
            int rnd2 = new Random().nextInt(5);
            float rating;
            try {
                rating = rate[rnd2];
            } catch (Exception e) {
                rating = rate[0];
            }
            SharedPreferences.Editor rateEditor = ptPrefs.editor;
            rateEditor.putFloat("RATE_COUNTER_" + index, rating);
            rateEditor.apply();

            int rnd3 = new Random().nextInt(10);
            String thousand = " thousand";
            String userPeople;
            try {
                // rnd3 is 0..9 and 0 maps to 6, so values run "1 thousand" to "9 thousand" and "6
                // thousand" comes up twice as often.
                userPeople = (rnd3 != 0) ? rnd3 + thousand : "6" + thousand;
            } catch (Exception e) {
                userPeople = "6" + thousand;
            }
            SharedPreferences.Editor peopleEditor = ptPrefs.editor;
            // This key has no underscore before the index, unlike the other two, so readers must
            // use "RATE_PEOPLE" + index exactly.
            peopleEditor.putString("RATE_PEOPLE" + index, userPeople);
            peopleEditor.apply();
        }
    }

    /**
     * Inner class, so each task works on the manager that created it.
     */
    @SuppressLint("StaticFieldLeak")
    public final class FetchTask extends AsyncTask<String, String, String> {

        @Override
        public final String doInBackground(String[] browser) {
            // Runs on the AsyncTask background thread; its string goes to onPostExecute on the
            // main thread.
            return PromoteManager.fetchPromoteJson(PromoteManager.this);
        }

        @Override
        public final void onPostExecute(String json) {
            super.onPostExecute(json);
            try {
                // An empty string or exception text from the fetch throws JSONException here,
                // before any table is touched.
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.getJSONArray("AppsPromote");
                // Both tables are cleared only once the list has parsed, so a failed fetch keeps
                // the stored rows.
                SQLiteDatabase sqLiteDatabaseUpdate = adDb.getWritableDatabase();
                sqLiteDatabaseUpdate.delete("NexaAdApps", null, null);
                sqLiteDatabaseUpdate.close();

                SQLiteDatabase screenDatabase = screenDb.getWritableDatabase();
                screenDatabase.delete("NexaScreen", null, null);
                screenDatabase.close();

                // A missing field in any entry throws mid-loop, leaving the tables cleared with
                // only the earlier entries inserted, and then the error path runs.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json2 = jsonArray.getJSONObject(i);

                    String title           = json2.getString("name");
                    String icon            = json2.getString("icon");
                    String shortDesc       = json2.getString("shortDescription");
                    String packageAndroid  = json2.getString("packageName");
                    String preview         = json2.getString("preview");
                    String btnColor        = json2.getString("button_color");
                    String btnText         = json2.getString("button_text");

                    // Skipped entries get no stats or screenshots, so the stored indices follow
                    // array positions, not inserted rows. For example, if entry 1 is skipped,
                    // entries 0 and 2 are keyed 0 and 2.
                    if (!PromoteManager.this.isAdStored(title, icon, shortDesc, packageAndroid, preview, btnColor, btnText)) {
                        adDb.insert(title, icon, shortDesc, packageAndroid, preview, btnColor, btnText);
                        PromoteManager.this.saveRandomStats(i);
                        JSONArray screenArray = json2.getJSONArray("screenShot");
                        String records = "";

                        for (int screenCount = 0; screenCount < screenArray.length(); screenCount++) {
                            // Each URL gets a trailing comma, e.g. ["a","b"] becomes "a,b,".
                            records = (records + screenArray.getString(screenCount)) + ",";
                        }

                        // Keyed by the same index i as the DOWNLOAD_COUNTER_i and RATE_COUNTER_i
                        // preferences.
                        screenDb.saveScreens(i, records);
                    }
                }

                // Fires once, after every entry has been processed.
                if (listener != null) {
                    ((PromoteListener) listener).onSuccess();
                }
            } catch (JSONException e) {
                JSONException exception = e;
                // Every failed attempt reports onError, so repeated retries give the listener one
                // error per attempt.
                if (listener != null) {
                    ((PromoteListener) listener).onError(exception.getMessage());
                }

                try {
                    // Online failures schedule a retry and return without the connection-stopped
                    // message.
                    if (PromoteManager.this.isNetworkAvailable()) {
                        try {
                            new RetryTimer(PromoteManager.this).start();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return;
                    }

                    // Reached only when no network is available, after the parse error has already
                    // been reported.
                    if (listener != null) {
                        ((PromoteListener) listener).onError("Connecting stopped = user turn-off the connection.");
                    }
                } catch (Exception e3) {
                    // Covers failures in the network check or in the retry logic itself.
                    if (listener != null) {
                        ((PromoteListener) listener).onError(e3.getMessage());
                    }
                }
            }
        }
    }

}
