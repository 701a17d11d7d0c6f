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

import app.core.AppConfigHolder;
import app.tasks4.LaunchTask;

/**
 * The splash's last step: waits for the paid-app licence reply, which never grants, so the
 * TimeoutTask continues as unpaid; then loads the app data and launches.
 */
public final class SplashTask {
    public static final long LICENSE_TIMEOUT_MS = 2000L;
    public final Activity activity;
    public final Context context;
    public BroadcastReceiver licenseReceiver;

    public SplashTask(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public final void start() {
        licenseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A reply is only logged: is_paid is never granted here.
                Log.i("SplashTask", "licence reply ignored: " + intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter(context.getPackageName() + ".LICENSE_REPLY");
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(licenseReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(licenseReceiver, filter);
        }
        new Timer().schedule(new TimeoutTask(this, activity), LICENSE_TIMEOUT_MS);
    }

    /** Loads the app data, copies its "config" into AppConfig, then launches MainActivity. */
    public final void launchSplash() {
        FirebaseApp.initializeApp(context);
        FirebaseDatabase.getInstance().getReference("app_data").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                AppDataConfig data = snapshot.getValue(AppDataConfig.class);
                if (data != null && data.getConfig() != null) {
                    applyConfig(data);
                }
                AppConfigHolder.appConfig = data;
                new LaunchTask(new SplashActivity.AdLoader((SplashActivity) activity), 1).run();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e("SplashTask", "app data: " + error.getMessage());
                ((SplashActivity) activity).showNoConnection();
            }
        });
    }

    /** Each member of "config" sets the AppConfig field of the same name; unknown names are skipped. */
    public static void applyConfig(AppDataConfig data) {
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> entry : data.getConfig().entrySet()) {
            try {
                Field field = AppConfig.class.getField(entry.getKey());
                field.set(null, gson.fromJson(entry.getValue(), field.getGenericType()));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.w("SplashTask", "config: no field " + entry.getKey());
            }
        }
    }
}
