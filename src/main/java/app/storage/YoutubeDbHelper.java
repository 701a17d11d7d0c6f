/*
 * Opens databaseYoutube.sqlite at schema version 3 with one all-text NexaAdYoutube table. Any
 * upgrade drops and recreates that table, discarding stored rows instead of migrating them.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class YoutubeDbHelper extends SQLiteOpenHelper {

    public YoutubeDbHelper(Context context) {
        super(context, "databaseYoutube.sqlite", null, 3);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE NexaAdYoutube(youtube_title TEXT,youtube_icon TEXT,youtube_preview TEXT,youtube_preview_small TEXT,youtube_video TEXT,youtube_channel TEXT,youtube_description TEXT,AllYoutube TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NexaAdYoutube");
        onCreate(db);
    }
}
