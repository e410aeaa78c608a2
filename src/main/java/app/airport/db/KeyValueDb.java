/*
 * A small string key-value store in its own SQLite file, where putValue and getValue each open the
 * database through a shared reference count and close it when the last user releases it.
 */
package app.airport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class KeyValueDb extends SQLiteOpenHelper {

    /**
     * Counts callers between acquireDatabase and releaseDatabase; database is opened when this
     * goes from 0 to 1 and closed when it returns to 0.
     */
    public AtomicInteger openCount = new AtomicInteger();
    public SQLiteDatabase database = null;

    public KeyValueDb(Context context) {
        super(context, "key_value.db", null, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table key_value (" +
                "key varchar primary key, value varchar )";
        db.execSQL(sql);
    }

    /**
     * Both methods are synchronized so the count change and the open or close happen together for
     * concurrent callers.
     */
    public synchronized SQLiteDatabase acquireDatabase() {
        if (openCount.incrementAndGet() == 1)
            database = getWritableDatabase();
        return database;
    }

    public synchronized void releaseDatabase() {
        if (openCount.decrementAndGet() == 0 && database != null)
            database.close();
    }

    /**
     * Returns false for a null or empty key; replace overwrites the row of an existing key because
     * key is the primary key.
     */
    public boolean putValue(String key, String value) {
        if (TextUtils.isEmpty(key))
            return false;
        SQLiteDatabase db = acquireDatabase();
        boolean isSuccess = false;
        try {
            db.beginTransaction();
            isSuccess = true;
            ContentValues values = new ContentValues(2);
            values.put("key", key);
            values.put("value", value);
            long result = db.replace("key_value", null, values);
            if (result < 0) {
                isSuccess = false;
            }
            if (isSuccess)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            try {
                if (db != null) db.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        releaseDatabase();
        return isSuccess;
    }

    /**
     * Returns null for a missing key, for a key stored with a null value and for a failed query
     * alike.
     */
    public String getValue(String key) {
        SQLiteDatabase db = acquireDatabase();
        String value = null;
        try {
            Cursor cursor = db.rawQuery("select value from key_value where key=? limit 1", new String[]{key});
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseDatabase();
        return value;
    }
}
