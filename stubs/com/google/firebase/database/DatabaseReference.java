// Stand-in for a Firebase Realtime Database location: a one-time read fetches <url>/<path>.json on a worker
// thread and answers on the main thread; while the database is offline the read waits for goOnline().
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DatabaseReference {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final FirebaseDatabase database;
    public final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (!database.online) {
            // As the real database does, a read while offline waits until goOnline().
            database.waiting.add(() -> addListenerForSingleValueEvent(listener));
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (database.url == null) {
                    throw new IOException("No database URL");
                }
                Request request = new Request.Builder().url(database.url + "/" + path + ".json").build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String json = response.body().string();
                    // The snapshot's key is the whole path given to getReference, unlike Firebase,
                    // where a snapshot's key is the last path segment only.
                    main.post(() -> listener.onDataChange(new DataSnapshot(path, json)));
                }
            } catch (IOException e) {
                main.post(() -> listener.onCancelled(new DatabaseError(e.getMessage())));
            }
        }, "firebase-database").start();
    }
}
