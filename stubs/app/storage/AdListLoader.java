// Stand-in for the house-ad library's ad table (NexaAdApps): stores the fetched promote list and reads it back.
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import ads.model.EventRecord;

public final class AdListLoader extends SQLiteOpenHelper {
    private static final String[] COLUMNS = {"app_title", "app_icon", "app_short_description", "app_package",
            "app_preview", "app_button_color", "app_button_text"};

    public AdListLoader(Context context) {
        super(context, "databaseAdApps.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE NexaAdApps(app_title TEXT,app_icon TEXT,app_short_description TEXT,app_package TEXT,"
                + "app_preview TEXT,app_button_color TEXT,app_button_text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NexaAdApps");
        onCreate(db);
    }

    /** Adds one ad: name, icon URL, short description, package, preview URL, button colour, button text. */
    public void insert(String title, String icon, String shortDescription, String packageName, String preview,
            String buttonColor, String buttonText) {
        ContentValues values = new ContentValues();
        String[] row = {title, icon, shortDescription, packageName, preview, buttonColor, buttonText};
        for (int i = 0; i < COLUMNS.length; i++) {
            values.put(COLUMNS[i], row[i]);
        }
        SQLiteDatabase db = getWritableDatabase();
        db.insert("NexaAdApps", null, values);
        db.close();
    }

    /** Every stored ad, in insertion order. */
    public ArrayList<EventRecord> getRecords() {
        ArrayList<EventRecord> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor c = db.query("NexaAdApps", COLUMNS, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                // EventRecord takes name, icon, description, package, preview, then colour and button text.
                records.add(new EventRecord(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        db.close();
        return records;
    }

    public ArrayList<EventRecord> loadAds() {
        return getRecords();
    }
}
