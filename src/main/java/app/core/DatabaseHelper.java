/*
 * Reference-counts one writable SQLite database: the first acquire() opens it, and the release()
 * that brings the count to zero closes it.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DatabaseHelper extends SQLiteOpenHelper {

    // 实现SQLiteOpenHelper的抽象类需要传入数据库名和版本号
    public DatabaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public SQLiteDatabase database;
    public AtomicInteger openCount = new AtomicInteger();

    /**
     * 关闭数据库
     */
    public synchronized void release() {
        if (openCount.decrementAndGet() == 0 && database != null) {
            database.close();
        }
    }

    /**
     * Each acquire() needs a matching release(). Two acquires share one database at count 2, and
     * only the second release, which brings the count to 0, closes it.
     */
    public synchronized SQLiteDatabase acquire() {
        if (openCount.incrementAndGet() == 1) {
            database = getWritableDatabase();
        }
        return database;
    }

}
