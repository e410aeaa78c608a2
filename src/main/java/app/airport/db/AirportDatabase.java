/*
 * Keeps airport records in one SQLite table named airport, where each row is an airport tagged
 * with a list type (full list, hot list, location city or history record) stored as the
 * StationTypeEnum ordinal. Because the primary key is (id, type), one airport can sit in several
 * lists at once. importAirports reads the bundled JSON and passes it to storeAirports, which
 * rebuilds every list in a fixed order and carries over the saved location city and history. Each
 * method that touches the table pairs acquire() with release(), and the write methods run inside a
 * transaction that commits only while their success flag is still set.
 */
package app.airport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.AirportList;
import com.melverex.app.pojo.comparator.StationComparator;
import com.melverex.app.pojo.enumeration.OrderByEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.train.act.R;

import app.core.DatabaseHelper;
import app.station.constants.CityLists;
import app.util.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 使用SQLite数据库持久化航站信息
 */
public class AirportDatabase extends DatabaseHelper {
    /**
     * 上下文
     */
    public Context context;

    /**
     * The context is kept so importAirports can open the raw JSON resource; version 2 sends older
     * version 1 databases through onUpgrade.
     */
    public AirportDatabase(Context context) {
        super(context, "airport.db", null, 2);
        this.context = context;
    }

    /**
     * 根据城市名称获取航站对象
     *
     * @param cityName 城市名称
     * @return 查找到的航站对象, 若未找到则返回null
     */
    public Airport findByCityName(String cityName) {
        // A null or empty name returns null without opening the database.
        if (TextUtils.isEmpty(cityName)) return null;
        Airport airport = null;
        SQLiteDatabase db = acquire();
        try {
            // Only the first matching row is used, and city_name is not unique across list types,
            // so the row's type depends on which row SQLite returns first; storeAirports calls
            // this when only full-list rows exist.
            Cursor cursor = db.rawQuery(
                    "select * from airport where city_name= ?", new String[]{cityName});
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    airport = new Airport();
                    airport.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    airport.setAirport((cursor.getString(cursor.getColumnIndex("airport"))));
                    airport.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    airport.setCityCode(cursor.getString(cursor.getColumnIndex("city_code")));
                    airport.setStationName(cursor.getString(cursor.getColumnIndex("city_name")));
                    airport.setSortLetters(cursor.getString(cursor.getColumnIndex("sort_letters")));
                    airport.setType(cursor.getInt(cursor.getColumnIndex("type")));
                    airport.setShortPinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // release() sits after the catch, so it is reached even when the query throws.
        release();
        return airport;
    }

    /**
     * 根据航站类型获取航站列表
     *
     * @param type 航站类型
     * @return 根据类型查找到的航站列表
     */
    public List<Airport> listByType(StationTypeEnum type) {
        // No name prefix, no row limit and no ordering.
        return queryAirports(null, type, 0, null);
    }

    /**
     * 根据航站类型统计航站数目
     * 若传入的航站类型为null, 则统计全部航站数目
     *
     * @param type 航站类型
     * @return 数据库中存放的所有航站数目
     */
    public int countByType(StationTypeEnum type) {
        SQLiteDatabase db = acquire();
        int size = 0;
        String sql;
        String[] selArgs;
        // The type column holds the enum ordinal, so reordering StationTypeEnum constants changes
        // which stored rows match each type.
        if (type != null) {
            sql = "SELECT COUNT(id) FROM airport where type=?";
            selArgs = new String[]{String.valueOf(type.ordinal())};
        } else {
            sql = "SELECT COUNT(id) FROM airport";
            selArgs = null;
        }
        try {
            Cursor cursor = db.rawQuery(sql, selArgs);
            // COUNT always yields one row; if the query throws, size stays 0, so a 0 result can
            // also mean failure.
            if (cursor.moveToFirst()) {
                size = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        release();
        return size;
    }

    /**
     * 从raw资源中的json文件读取所有航站信息并写入到数据库中
     *
     * @return 是否成功
     */
    public boolean importAirports() {
        InputStream ins = null;
        try {
            // The whole resource is read into memory before parsing.
            ins = context.getResources().openRawResource(R.raw.airport);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] byteBuff = new byte[8192];
            // 每次读取的长度为上一次实际读取的字节数
            int len = 8192;
            while ((len = ins.read(byteBuff, 0, len)) != -1) {
                os.write(byteBuff, 0, len);
            }
            // Bytes are decoded as UTF-8 and parsed into an AirportList, whose list goes through
            // storeAirports, so the result is that method's result.
            String json = new String(os.toByteArray(), "UTF-8");
            return storeAirports(JsonUtil.getInstance().getMapper().readValue(json, AirportList.class).getList());
        } catch (IOException e) {
            // A read or parse IOException gives false; the finally block closes the stream either
            // way.
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 创建数据库，建立表
     *
     * @param db 数据库实例
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The (id, type) key lets an id appear once per list type; a second insert of the same id
        // and type fails and makes insertAll or insert return false. created_time is filled by its
        // default and drives ordering in queryAirports.
        final String createSql = "create table if not exists airport (" +
                "id integer," +
                " city_code varchar," +
                " city_name varchar," +
                " country integer," +
                " airport varchar," +
                " pinyin varchar," +
                " short_pinyin varchar," +
                " sort_letters varchar," +
                " type integer," +
                " created_time datetime default CURRENT_TIMESTAMP," +
                " primary key (id,type))";
        db.execSQL(createSql);
    }

    /**
     * 数据库升级
     *
     * @param db         数据库实例
     * @param oldVersion 旧的版本号
     * @param newVersion 新的版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade from below 2 to exactly 2 acts, and it discards all existing rows,
        // including history and location city.
        if (oldVersion < 2 && newVersion == 2) {
            final String dropSql = "drop table if exists airport";
            db.execSQL(dropSql);
            final String createSql = "create table if not exists airport (" +
                    "id integer," +
                    " city_code varchar," +
                    " city_name varchar," +
                    " country integer," +
                    " airport varchar," +
                    " pinyin varchar," +
                    " short_pinyin varchar," +
                    " sort_letters varchar," +
                    " type integer," +
                    " created_time datetime default CURRENT_TIMESTAMP," +
                    " primary key (id,type))";
            db.execSQL(createSql);
            // Besides recreating the table, this path adds an index on (city_name, type).
            final String createIndexSql = "create index city_name on airport (city_name,type)";
            db.execSQL(createIndexSql);
        }
    }

    /**
     * 将所有航站信息写入数据库中
     * 先清空各类型记录, 再依次写入全部航站、热门航站、定位城市和历史记录
     *
     * @param airports 所有航站列表
     * @return 是否成功
     */
    public boolean storeAirports(List<Airport> airports) {
        // A null or empty list returns false and leaves the table unchanged.
        if (airports == null || airports.size() == 0) return false;
        for (Airport a : airports) {
            if (a != null) {
                // Each imported entry is forced into the full list, whatever type the JSON
                // carried.
                a.setType(StationTypeEnum.ALL_LIST.ordinal());
                // The sort letter is the first pinyin character upper-cased: "beijing" gives "B",
                // while a pinyin starting with a digit gives "#". A null or empty pinyin throws
                // here and aborts the whole import.
                String sl = a.getPinyin().substring(0, 1).toUpperCase();
                if (sl.matches("[A-Z]")) {
                    a.setSortLetters(sl);
                } else {
                    a.setSortLetters("#");
                }
            }
        }
        // History (ten newest by created_time) and one location city are read before any delete,
        // so they can be written back after the table is rebuilt.
        List<Airport> history = listByTypeOrdered(StationTypeEnum.RECORD, 10, OrderByEnum.DESC);
        List<Airport> lc = listByTypeLimit(StationTypeEnum.LOCATION_CITY, 1);
        Collections.sort(airports, new StationComparator());
        //保持数据操作顺序
        if (!deleteByType(StationTypeEnum.ALL_LIST)) return false;
        // Until RECORD rows are deleted the saved rows are still stored, so failures return false
        // directly; from the LOCATION_CITY delete on, each failure writes the saved rows back
        // through restoreSaved.
        if (!deleteByType(StationTypeEnum.HOT_LIST)) return false;
        if (!deleteByType(StationTypeEnum.RECORD)) return false;
        if (!deleteByType(StationTypeEnum.LOCATION_CITY)) return restoreSaved(lc, history);
        if (!insertAll(airports)) return restoreSaved(lc, history);
        // This lookup must follow the full-list insert: only full-list rows exist now, so each
        // found row is a full-list row retyped as HOT_LIST, and names with no match are skipped.
        List<Airport> hotstations = new ArrayList<>();
        for (int i = 0; i < CityLists.hotCities.length; i++) {
            Airport s = findByCityName(CityLists.hotCities[i]);
            if (s != null) {
                s.setType(StationTypeEnum.HOT_LIST.ordinal());
                hotstations.add(s);
            }
        }
        // insertAll returns false on an empty list, so if no hotCities name matches, the saved
        // rows are restored and false is returned.
        if (!insertAll(hotstations)) return restoreSaved(lc, history);
        if (lc != null && lc.size() != 0) {
            // Passing null skips the location city and writes back only the history.
            if (!insertAll(lc)) return restoreSaved(null, history);
        }
        // True when there was no saved history, otherwise the result of writing it back; those
        // rows get a fresh created_time because insertAll never sets that column.
        return !(history != null && history.size() != 0) || insertAll(history);
    }

    /**
     * 将之前读出的定位城市和历史记录重新写回数据库
     *
     * @return 总是返回false
     */
    private boolean restoreSaved(List<Airport> lc, List<Airport> history) {
        // insertAll results are ignored; the constant false lets callers return this call as their
        // failure result.
        if (lc != null && lc.size() != 0) insertAll(lc);
        if (history != null && history.size() != 0) insertAll(history);
        return false;
    }

    /**
     * 列出所有的航站列表
     *
     * @return 所有航站列表
     */
    public List<Airport> listAll() {
        // Every type is included, so an airport held in several lists appears once per list.
        return queryAirports(null, null, 0, null);
    }

    /**
     * 根据航站类型获取航站列表
     * 指定列出条目数
     * 实际航站数目小于size时返回实际数目
     *
     * @param type 航站类型
     * @param size 最多列出条目数
     * @return 根据类型查找到的航站列表
     */
    public List<Airport> listByTypeLimit(StationTypeEnum type, int size) {
        // A size of 0 or less means no limit, since queryAirports adds a limit only when size is
        // above 0.
        return queryAirports(null, type, size, null);
    }

    /**
     * 根据航站类型列出所有站点
     * 指定排序方式
     *
     * @param type 车站类型
     * @param size 最多列出条目数
     * @param how  排序方式
     * @return 查询到的符合条件的车站列表
     */
    public List<Airport> listByTypeOrdered(StationTypeEnum type, int size, OrderByEnum how) {
        return queryAirports(null, type, size, how);
    }

    /**
     * 列出所有的航站列表
     * 指定列出条目数
     * 实际航站数目小于size时返回实际数目
     *
     * @param namePrefix 车站名称前缀 如果为空 则取全部
     * @param type       航站类型 如果为null则全部
     * @param size       最多列出条目数
     * @param how        时间排序方式 如果为null则不排序
     * @return 根据类型查找到的航站列表
     */
    public List<Airport> queryAirports(String namePrefix, StationTypeEnum type, int size, OrderByEnum how) {
        // h holds the ordering clause and l the limit; they are appended after the WHERE part in
        // that order, as SQL requires.
        String h = "";
        String l = "";
        if (size > 0) {
            //limit
            l = " limit " + size;
        }
        if (how != null) {
            //排序方式
            if (how == OrderByEnum.ASC) {
                h = " order by " + "created_time" + " asc";
            } else {
                h = " order by " + "created_time" + " desc";
            }
        }
        //前缀
        String sql;
        String[] selArgs;
        if (TextUtils.isEmpty(namePrefix)) {
            if (type != null) {
                sql = "select * from airport where type=? ";
                selArgs = new String[]{String.valueOf(type.ordinal())};
            } else {
                sql = "select * from airport";
                selArgs = null;

            }
        } else {
            // Prefix matching: "bei" becomes "bei%" and is tested against city_name, pinyin and
            // short_pinyin; % or _ typed by the caller also act as LIKE wildcards.
            namePrefix = namePrefix + "%";
            if (type != null) {
                // The parentheses make the type condition apply to all three LIKE alternatives.
                sql = "select * from airport where type=?" +
                        " and (city_name like ?" +
                        " or pinyin like ?" +
                        " or short_pinyin like ?)" +
                        " ";
                selArgs = new String[]{String.valueOf(type.ordinal()), namePrefix, namePrefix, namePrefix};
            } else {
                sql = "select * from airport where" +
                        " city_name like ?" +
                        " or pinyin like ?" +
                        " or short_pinyin like ?" +
                        " ";
                selArgs = new String[]{namePrefix, namePrefix, namePrefix};

            }
        }
        // Example: listByTypeOrdered(RECORD, 10, DESC) yields "select * from airport where type=?
        // order by created_time desc limit 10" with RECORD's ordinal as the argument.
        sql += h;
        sql += l;
        SQLiteDatabase db = acquire();
        List<Airport> stations = new ArrayList<>();
        try {
            // The country and created_time columns are not copied into Airport; if reading throws
            // midway, the rows collected so far are still returned.
            Cursor cursor = db.rawQuery(sql, selArgs);
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        Airport a = new Airport();
                        a.setId(cursor.getLong(cursor.getColumnIndex("id")));
                        a.setCityCode(cursor.getString(cursor.getColumnIndex("city_code")));
                        a.setStationName(cursor.getString(cursor.getColumnIndex("city_name")));
                        a.setAirport(cursor.getString(cursor.getColumnIndex("airport")));
                        a.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                        a.setSortLetters(cursor.getString(cursor.getColumnIndex("sort_letters")));
                        a.setType(cursor.getInt(cursor.getColumnIndex("type")));
                        stations.add(a);
                        // Setting this after add still updates the same object held in the list.
                        a.setShortPinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        release();
        return stations;
    }

    /**
     * 插入多个航站记录
     *
     * @param airports 航站对象列表
     * @return 是否插入成功
     */
    public boolean insertAll(List<Airport> airports) {
        // A null or empty list returns false without opening the database.
        if (airports == null || airports.size() == 0) return false;
        boolean success = true;
        SQLiteDatabase db = acquire();
        try {
            db.beginTransaction();
            // The loop keeps going after a failed insert, but success is then false and the
            // transaction is not committed, so either every row is stored or none is; a null
            // element throws and ends the same way.
            for (int i = 0; i < airports.size(); i++) {
                ContentValues cv = new ContentValues(12);
                Airport a = airports.get(i);
                // Null fields are left out, so their columns get NULL; created_time is never put,
                // so it always takes its default at insert time.
                if (a.getId() != null) {
                    cv.put("id", a.getId());
                }
                if (a.getAirport() != null) {
                    cv.put("airport", a.getAirport());
                }
                if (a.getPinyin() != null) {
                    cv.put("pinyin", a.getPinyin());
                }
                if (a.getShortPinyin() != null) {
                    cv.put("short_pinyin", a.getShortPinyin());
                }
                if (a.getSortLetters() != null) {
                    cv.put("sort_letters", a.getSortLetters());
                }
                if (a.getType() != null) {
                    cv.put("type", a.getType());
                }
                if (a.getCityCode() != null) {
                    cv.put("city_code", a.getCityCode());
                }
                if (a.getStationName() != null) {
                    cv.put("city_name", a.getStationName());
                }
                // insert returns -1 on error, such as a duplicate (id, type).
                long result = db.insert("airport", null, cv);
                if (result < 0) success = false;
            }
            if (success) {
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                try {
                    // Ending without setTransactionSuccessful rolls back every insert made in this
                    // call.
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        release();
        return success;
    }

    /**
     * 向数据库中插入一个航站对象
     *
     * @param a 航站对象
     * @return 是否成功
     */
    public boolean insert(Airport a) {
        // Single-row version of insertAll with the same columns and the same
        // commit-only-on-success rule.
        if (a == null) return false;
        SQLiteDatabase db = acquire();
        boolean success = true;
        try {
            db.beginTransaction();
            ContentValues cv = new ContentValues(12);
            if (a.getId() != null) {
                cv.put("id", a.getId());
            }
            if (a.getCityCode() != null) {
                cv.put("city_code", a.getCityCode());
            }
            if (a.getStationName() != null) {
                cv.put("city_name", a.getStationName());
            }
            if (a.getAirport() != null) {
                cv.put("airport", a.getAirport());
            }
            if (a.getPinyin() != null) {
                cv.put("pinyin", a.getPinyin());
            }
            if (a.getShortPinyin() != null) {
                cv.put("short_pinyin", a.getShortPinyin());
            }
            if (a.getSortLetters() != null) {
                cv.put("sort_letters", a.getSortLetters());
            }

            if (a.getType() != null) {
                cv.put("type", a.getType());
            }
            long result = db.insert("airport", null, cv);
            if (result < 0) success = false;
            if (success)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        release();
        return success;
    }

    /**
     * 根据航站类型删除航站记录
     * 类型为null时删除所有记录并重置自增序列
     *
     * @param type 条件 如果为null则删除所有记录
     * @return 是否删除成功
     */
    public boolean deleteByType(StationTypeEnum type) {
        SQLiteDatabase db = acquire();
        boolean success = true;
        ContentValues values = new ContentValues(1);
        values.put("seq", 0);
        try {
            db.beginTransaction();
            String sql = null;
            String[] selArgs = null;
            if (type != null) {
                sql = "type=?";
                selArgs = new String[]{String.valueOf(type.ordinal())};
            }
            // A null where clause deletes every row of every type.
            long result = db.delete("airport", sql, selArgs);
            if (result < 0) success = false;
            if (type == null) {
                // The airport table has no AUTOINCREMENT, so sqlite_sequence may not exist.
                try {
                    // The inner catch keeps a failure here from clearing success, so the delete
                    // still commits.
                    result = db.update("sqlite_sequence", values, "name=?", new String[]{"airport"});
                    if (result < 0) success = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (success)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        release();
        return success;
    }

    /**
     * 根据ID和类型删除航站
     *
     * @param id   航站id
     * @param type 航站类型
     * @return 是否删除成功
     */
    public boolean deleteById(long id, StationTypeEnum type) {
        // With type null every row with this id is deleted, across all lists; otherwise only the
        // one (id, type) row, for example a history entry while its full-list row stays.
        SQLiteDatabase db = acquire();
        boolean success = true;
        ContentValues values = new ContentValues(1);
        values.put("seq", 0);
        try {
            db.beginTransaction();
            String sql = "id=?";
            String[] selArgs = new String[]{String.valueOf(id)};
            if (type != null) {
                sql += " and type=?";
                selArgs = new String[]{String.valueOf(id), String.valueOf(type.ordinal())};
            }
            long result = db.delete("airport", sql, selArgs);
            if (result < 0) success = false;
            if (success) {
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        release();
        return success;
    }
}
