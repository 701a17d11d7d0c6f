/*
 * Races two events before MainActivity opens: the one-time Firebase read of app_data and a 2,000
 * ms Timer that fires TimeoutTask. dataLoaded and launchWanted record which has happened, and
 * whichever comes second runs LaunchTask, so the launch waits for the data. A licence reply
 * broadcast may show a toast meanwhile, and a cancelled read shows the no-connection screen
 * instead of launching.
 */
package app.config;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.peltano.xxxapp.Activity.SplashActivity;
import com.peltano.xxxapp.models.AppDataConfig;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Timer;

import app.ads.task.LicenseToastTask;
import app.core.AppConfigHolder;
import app.dispatch4.ToastRunnable;
import app.tasks4.LaunchTask;

/**
 * The splash's last step: loads the app data while it waits for the paid-app licence reply, which
 * never grants, so the TimeoutTask continues as unpaid and launches once the app data is in.
 */
public final class SplashTask {
    public static final long LICENSE_TIMEOUT_MS = 2000L;
    public final Activity activity;
    public final Context context;
    public BroadcastReceiver licenseReceiver;
    private boolean dataLoaded, launchWanted;

    public SplashTask(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public final void start() {
        licenseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A refusal shows its toast; no reply grants is_paid.
                String reply = String.valueOf(intent.getStringExtra("reply"));
                // A missing extra reads as the string "null" and lands in the log branch.
                if (reply.equals("not_licensed")) {
                    activity.runOnUiThread(new LicenseToastTask(SplashTask.this, 4));
                } else if (reply.equals("paid_app_uninstalled")) {
                    activity.runOnUiThread(new ToastRunnable(SplashTask.this, 3));
                } else {
                    Log.i("SplashTask", "licence reply ignored: " + reply);
                }
            }
        };
        // The action carries this app's package name, so only the LICENSE_REPLY meant for this app
        // matches.
        IntentFilter filter = new IntentFilter(context.getPackageName() + ".LICENSE_REPLY");
        // RECEIVER_EXPORTED exists from API 33 and lets broadcasts from other apps reach the
        // receiver; earlier releases use the two-argument call.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(licenseReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(licenseReceiver, filter);
        }
        // The app data is read and applied now, so it is in AppConfig when the ad SDK starts.
        FirebaseApp.initializeApp(context);
        // The main screen takes the database offline; a splash started after it brings it back.
        FirebaseDatabase.getInstance().goOnline();
        FirebaseDatabase.getInstance().getReference("app_data").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getValue maps the snapshot onto AppDataConfig and is null when app_data is
                // absent.
                AppDataConfig data = snapshot.getValue(AppDataConfig.class);
                if (data != null && data.getConfig() != null) {
                    applyConfig(data);
                }
                // Stored even when null, and dataLoaded is set either way.
                AppConfigHolder.appConfig = data;
                dataLoaded = true;
                // The timer already asked to launch, so this read is the second event and launches
                // now.
                if (launchWanted) {
                    launchSplash();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read never sets dataLoaded, so no launch follows.
                Log.e("SplashTask", "app data: " + error.getMessage());
                ((SplashActivity) activity).showNoConnection();
            }
        });
        // TimeoutTask runs on the Timer's thread after LICENSE_TIMEOUT_MS.
        new Timer().schedule(new TimeoutTask(this, activity), LICENSE_TIMEOUT_MS);
    }

    /** Launches MainActivity once the app data is in. */
    public final void launchSplash() {
        launchWanted = true;
        if (dataLoaded) {
            // Reached from the Timer's thread or the Firebase callback, and LaunchTask runs
            // directly on that thread.
            new LaunchTask(new SplashActivity.AdLoader((SplashActivity) activity), 1).run();
        }
    }

    /** Each member of "config" sets the AppConfig field of the same name; unknown names are skipped. */
    public static void applyConfig(AppDataConfig data) {
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> entry : data.getConfig().entrySet()) {
            try {
                // getField finds public fields only, so a non-public or unknown name throws
                // NoSuchFieldException and is logged and skipped.
                Field field = AppConfig.class.getField(entry.getKey());
                // A null target sets a static field; Gson converts the JSON to the field's
                // declared generic type, so a member x with value [1,2] fills a List<Integer>
                // field x.
                field.set(null, gson.fromJson(entry.getValue(), field.getGenericType()));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.w("SplashTask", "config: no field " + entry.getKey());
            }
        }
    }
}
