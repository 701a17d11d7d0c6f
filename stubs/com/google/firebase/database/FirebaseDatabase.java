// Stand-in for the Firebase Realtime Database: reads go to the REST form of the database URL (string resource
// firebase_database_url, i.e. the stub server); goOffline/goOnline switch reads off and on (a read made while
// offline waits for goOnline).
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    public final String url;
    public volatile boolean online = true;
    /** The reads made while offline, run again by goOnline(). */
    final List<Runnable> waiting = new ArrayList<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            Context context = FirebaseApp.getInstance().context;
            int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
            // Without a firebase_database_url resource the URL stays null and each read ends in
            // onCancelled, where Firebase's getInstance throws instead.
            instance = new FirebaseDatabase(id == 0 ? null : context.getString(id));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    public void goOffline() {
        online = false;
    }

    public void goOnline() {
        online = true;
        List<Runnable> reads = new ArrayList<>(waiting);
        waiting.clear();
        reads.forEach(Runnable::run);
    }
}
