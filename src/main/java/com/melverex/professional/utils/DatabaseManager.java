/*
 * Lazily builds one shared greenDAO session over a writable SQLite database named
 * "professional-db" and hands it out through getDaoSession. The constructor opens the database
 * through the application object from MainApplication.getInstance(), so the first getInstance call
 * does the disk work.
 */
package com.melverex.professional.utils;

import android.database.sqlite.SQLiteDatabase;

import com.melverex.professional.app.MainApplication;
import com.melverex.professional.greendao.DaoMaster;
import com.melverex.professional.greendao.DaoSession;

public class DatabaseManager {
    private static DatabaseManager instance;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database;

    private DatabaseManager() {
        initDatabase();
    }

    /**
     * Creates the manager on the first call, and with it the database connection. Later calls
     * return that same object.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    private void initDatabase() {
        // 通过 DaoMaster 的内部类 DevOpenHelper 获取 sqlite 数据库的操作对象
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MainApplication.getInstance(), "professional-db", null);
        // getWritableDatabase opens or creates the database file before DaoMaster wraps it, so
        // every session from this manager shares that one connection.
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

}
