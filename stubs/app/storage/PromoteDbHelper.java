// Stand-in for the house-ad library's screenshot table (NexaScreen): one comma-joined URL list per ad position.
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class PromoteDbHelper extends SQLiteOpenHelper {
    public PromoteDbHelper(Context context) {
        super(context, "databaseScreen.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE NexaScreen(screen_index TEXT,screen_link TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NexaScreen");
        onCreate(db);
    }

    public void saveScreens(int index, String links) {
        ContentValues values = new ContentValues();
        values.put("screen_index", String.valueOf(index));
        values.put("screen_link", links);
        SQLiteDatabase db = getWritableDatabase();
        db.insert("NexaScreen", null, values);
        db.close();
    }
}
