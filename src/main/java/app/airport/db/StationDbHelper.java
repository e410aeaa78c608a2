/*
 * Keeps a table of train stations in a local SQLite database and loads it from a bundled raw text
 * resource. Every read and write method brackets its work with openDatabase and releaseDatabase,
 * which share one reference-counted handle: the first caller opens it and the last caller closes
 * it. Station type is stored as the ordinal of StationTypeEnum, and the find, count and delete
 * methods filter on it. importFromRaw reads the resource and hands it to parseAndImport. That
 * method saves the recent and location rows, clears the table by type, bulk-inserts the parsed
 * stations, rebuilds the hot list from major city names, and then puts the saved rows back.
 */
package app.airport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.comparator.StationComparator;
import com.melverex.app.pojo.enumeration.OrderByEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.train.act.R;

import app.station.constants.CityLists;
import app.util.NumberUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class StationDbHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "train_station.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Used only to open the raw station resource in importFromRaw.
     */
    public Context context;
    
    /**
	 * 记述打开数据库的数据库连接数的计数
	 */
    public AtomicInteger openCount = new AtomicInteger();

    /**
     * 保存打开的数据库
     */
    public SQLiteDatabase database;
	public StationDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The autoincrement key makes SQLite keep a row for this table in sqlite_sequence, which
		// deleteByType resets when it clears the whole table.
		db.execSQL("create table train_station (id integer primary key autoincrement, station_id integer, name varchar, station_name varchar, station_code varchar, pinyin varchar, short_pinyin varchar, sort_letters varchar, type integer )");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	/**
	 * 按车站名精确查找车站
	 */
	public TrainStation findByName(String name) {
		// An empty or null name skips the database and returns null; a query failure is printed
		// and also yields null.
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		SQLiteDatabase db = openDatabase();
		TrainStation station = null;
        try {
        	// Exact match on station_name only; only the first matching row is mapped, and any
        	// further matches are ignored.
        	Cursor cursor = db.rawQuery("select * from train_station where station_name= ?", new String[]{ name });
        	if (cursor != null && !cursor.isClosed()) {
        		if (cursor.moveToFirst()) {
	        		station = new TrainStation();
					station.setId(cursor.getLong(cursor.getColumnIndex("id")));
					station.setStationId(cursor.getLong(cursor.getColumnIndex("station_id")));
					station.setName(cursor.getString(cursor.getColumnIndex("name")));
					station.setStationName(cursor.getString(cursor.getColumnIndex("station_name")));
					station.setStationCode(cursor.getString(cursor.getColumnIndex("station_code")));
					station.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
					station.setShortPinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
					station.setSortLetters(cursor.getString(cursor.getColumnIndex("sort_letters")));
					station.setType(cursor.getInt(cursor.getColumnIndex("type")));
        		}
        		cursor.close();
        	}
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseDatabase();
        return station;
	}
	
	/**
	 * 查找所有车站
	 */
	public List<TrainStation> findAll() {
		return queryStations(null, null, 0, null);
	}

	/**
	 * 统计车站数量，类型为空时统计全部
	 */
	public int countByType(StationTypeEnum stationTypeEnum) {
		SQLiteDatabase db = openDatabase();
		int count = 0;
		String sql;
		String[] selectionArgs;
		if (stationTypeEnum != null) {
			// Types are compared by enum ordinal, so reordering StationTypeEnum constants would
			// change which stored rows match.
			selectionArgs = new String[] { String.valueOf(stationTypeEnum.ordinal()) };
			sql = "SELECT COUNT(id) FROM train_station where type=?";
		} else {
			sql = "SELECT COUNT(id) FROM train_station";
			selectionArgs = null;
		}
		try {
			Cursor cursor = db.rawQuery(sql, selectionArgs);
			// COUNT always yields one row, so count stays 0 only when the query itself fails.
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		releaseDatabase();
		return count;
	}

	/**
	 * 查找指定类型车站
	 */
	public List<TrainStation> findByType(StationTypeEnum stationTypeEnum) {
		return queryStations(null, stationTypeEnum, 0, null);
	}
	
	/**
	 * 指定数量查找指定类型车站
	 */
	public List<TrainStation> findByTypeLimit(StationTypeEnum stationTypeEnum, int limit) {
		return queryStations(null, stationTypeEnum, limit, null);
	}
	
	public List<TrainStation> findByTypeLimitOrdered(StationTypeEnum stationTypeEnum, 
			int limit, OrderByEnum orderEnum) {
		return queryStations(null, stationTypeEnum, limit, orderEnum);
	}
	
	/**
	 * 查询指定车站
	 */
	public List<TrainStation> queryStations(String stationName, StationTypeEnum stationTypeEnum,
			int limit, OrderByEnum orderEnum) {
		// A limit of 0 or less means no limit clause.
		String limitStr = "";
		if (limit > 0) {
			limitStr = " limit " + limit;
		}
		String orderStr = "";
		if (orderEnum != null) {
			if (orderEnum == OrderByEnum.ASC) {
				orderStr = " order by id" + " asc";
			} else {
				orderStr = " order by id" + " desc";
			}
		}
		String sql;
		String[] selectionArgs;
		// With no name, rows are filtered by type alone, or the whole table is returned when the
		// type is also null.
		if (TextUtils.isEmpty(stationName)) {
			if (stationTypeEnum != null) {
				sql = "select * from train_station where type=? ";
				selectionArgs = new String[] { String.valueOf(stationTypeEnum.ordinal()) };
			} else {
				sql = "select * from train_station";
				selectionArgs = null;
			}
		} else {
			// A trailing % makes this a prefix match, so "bei" becomes "bei%" and is checked
			// against station_name, pinyin and short_pinyin.
			stationName = stationName + "%";
			if (stationTypeEnum != null) {
				sql = "select * from train_station where type=? and (station_name like ? or pinyin like ? or short_pinyin like ?) ";
				selectionArgs = new String[] { String.valueOf(stationTypeEnum.ordinal()), stationName,
						stationName, stationName };
			} else {
				sql = "select * from train_station where station_name like ? or pinyin like ? or short_pinyin like ? ";
				selectionArgs = new String[] { stationName, stationName, stationName };
			}
		}
		// Order must come before limit in SQL; for example, RECORD with limit 10 and DESC gives
		// "select * from train_station where type=? order by id desc limit 10".
		sql = sql + orderStr;
		sql = sql + limitStr;
		SQLiteDatabase db = openDatabase();
		List<TrainStation> searchList = new ArrayList<TrainStation>();
        try {
        	Cursor cursor = db.rawQuery(sql, selectionArgs);
        	if (cursor != null && !cursor.isClosed()) {
	        	if (cursor.moveToFirst()) {
		            do {
		            	TrainStation station = new TrainStation();
						station.setId(cursor.getLong(cursor.getColumnIndex("id")));
						station.setStationId(cursor.getLong(cursor.getColumnIndex("station_id")));
						station.setName(cursor.getString(cursor.getColumnIndex("name")));
						station.setStationName(cursor.getString(cursor.getColumnIndex("station_name")));
						station.setStationCode(cursor.getString(cursor.getColumnIndex("station_code")));
						station.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
						station.setShortPinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
						station.setSortLetters(cursor.getString(cursor.getColumnIndex("sort_letters")));
						station.setType(cursor.getInt(cursor.getColumnIndex("type")));
						searchList.add(station);
		            } while(cursor.moveToNext());
	        	}
	        	cursor.close();
        	}
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseDatabase();
        return searchList;
	}
	
	/**
	 * 在一个事务中批量插入车站
	 */
	public boolean insertAll(List<TrainStation> searchList) {
		boolean result = true;
		// A null or empty list counts as failure, so callers get false without any database work.
		if (searchList == null || searchList.size() == 0) {
			return false;
		}
		SQLiteDatabase db = openDatabase();
		try {
			db.beginTransaction();
			// All rows share one transaction, and the loop goes on after a failed insert; because
			// the transaction is then never marked successful, endTransaction rolls back every row
			// from this call.
			for (int i = 0; i < searchList.size(); i++) {
				ContentValues values = new ContentValues(9);
				TrainStation station = searchList.get(i);
				// Null fields are left out so the column stays NULL; with no id, SQLite assigns
				// the next autoincrement value.
				if (station.getId() != null) {
					values.put("id", station.getId());
				}
				if (station.getStationId() != null) {
					values.put("station_id", station.getStationId());
				}
				if (station.getName() != null) {
					values.put("name", station.getName());
				}
				if (station.getStationName() != null) {
					values.put("station_name", station.getStationName());
				}
				if (station.getStationCode() != null) {
					values.put("station_code", station.getStationCode());
				}
				if (station.getPinyin() != null) {
					values.put("pinyin", station.getPinyin());
				}
				if (station.getShortPinyin() != null) {
					values.put("short_pinyin", station.getShortPinyin());
				}
				if (station.getSortLetters() != null) {
					values.put("sort_letters", station.getSortLetters());
				}
				if (station.getType() != null) {
					values.put("type", station.getType());
				}
				if (db.insert("train_station", null, values) < 0) {
					result = false;
				}
			}
			if (result) {
				db.setTransactionSuccessful();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			if (db != null) {
				try {
					db.endTransaction();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		releaseDatabase();
		return result;
	}
	
	public boolean insert(TrainStation trainStation) {
		boolean result = true;
		if (trainStation == null) {
			return false;
		}
		SQLiteDatabase db = openDatabase();
		try {
			// Uses the same single-row logic as insertAll: a failed insert leaves the transaction
			// unmarked, so nothing is committed.
			db.beginTransaction();
			ContentValues values = new ContentValues(9);
			if (trainStation.getId() != null) {
				values.put("id", trainStation.getId());
			}
			if (trainStation.getStationId() != null) {
				values.put("station_id", trainStation.getStationId());
			}
			if (trainStation.getName() != null) {
				values.put("name", trainStation.getName());
			}
			if (trainStation.getStationName() != null) {
				values.put("station_name", trainStation.getStationName());
			}
			if (trainStation.getStationCode() != null) {
				values.put("station_code", trainStation.getStationCode());
			}
			if (trainStation.getPinyin() != null) {
				values.put("pinyin", trainStation.getPinyin());
			}
			if (trainStation.getShortPinyin() != null) {
				values.put("short_pinyin", trainStation.getShortPinyin());
			}
			if (trainStation.getSortLetters() != null) {
				values.put("sort_letters", trainStation.getSortLetters());
			}
			if (trainStation.getType() != null) {
				values.put("type", trainStation.getType());
			}
			if (db.insert("train_station", null, values) < 0) {
				result = false;
			}
			if (result) {
				db.setTransactionSuccessful();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			if (db != null) {
				try {
					db.endTransaction();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		releaseDatabase();
		return result;
	}
	
	public boolean deleteByType(StationTypeEnum stationTypeEnum) {
		SQLiteDatabase db = openDatabase();
		boolean result = true;
		ContentValues seq = new ContentValues(1);
		seq.put("seq", 0);
		try {
			db.beginTransaction();
			String where = null;
			String[] whereArgs = null;
			// A null type leaves the where clause null, which deletes every row.
			if (stationTypeEnum != null) {
				where = "type=?";
				whereArgs = new String[] { String.valueOf(stationTypeEnum.ordinal()) };
			}
			if (db.delete("train_station", where, whereArgs) < 0) {
				result = false;
			}
			// 删除全部时同时重置自增序号
			if (stationTypeEnum == null) {
				if (db.update("sqlite_sequence", seq, "name=?", new String[] { "train_station" }) < 0) {
					result = false;
				}
			}			
			if (result) {
				db.setTransactionSuccessful();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			if (db != null) {
				try {
					db.endTransaction();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		releaseDatabase();
		return result;
	}
	
	/**
	 * 按名字加类型删除车站
	 */
	public boolean deleteByNameAndType(String stationName, StationTypeEnum stationTypeEnum) {
		SQLiteDatabase db = openDatabase();
		boolean result = true;
		ContentValues seq = new ContentValues(1);
		seq.put("seq", 0);
		try {
			db.beginTransaction();
			String where = "station_name=?";
			String[] whereArgs = new String[] { stationName };
			// With a type, only rows matching both the exact name and the type are removed;
			// without one, the name alone decides.
			if (stationTypeEnum != null) {
				where = where + " and type=?";
				whereArgs = new String[] { stationName, 
						String.valueOf(stationTypeEnum.ordinal()) };
			}
			if (db.delete("train_station", where, whereArgs) < 0) {
				result = false;
			}			
			if (result) {
				db.setTransactionSuccessful();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			if (db != null) {
				try {
					db.endTransaction();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		releaseDatabase();
		return result;
	}

	/**
     * 打开该DB。同时，记录打开次数
     *
     * @return 已被打开的SQLiteDatabase
     */
    public synchronized SQLiteDatabase openDatabase() {
        // Every call must be paired with releaseDatabase. For example, two overlapping callers
        // raise the count 1 then 2, and only the first one opens the handle.
        if (openCount.incrementAndGet() == 1) {
        	database = getWritableDatabase();
        }
        return database;
    }

    /**
     * 释放打开的SQLiteDatabase
     */
    public synchronized void releaseDatabase() {
        // The handle closes only when the last outstanding caller releases it (count back to 0),
        // so a caller must not use it after its own release.
        if (openCount.decrementAndGet() == 0) {
            if (database != null) {
            	database.close();
            }
        }
    }
    
    public boolean parseAndImport(String str) {
    	if (TextUtils.isEmpty(str)) {
    		return false;
    	}

    	// The input must contain exactly two single quotes; the text between them is the station
    	// payload.
    	String[] ss = str.split("'");
    	if (ss == null || ss.length != 3) {
    		return false;
    	}
    	String stationStr = ss[1];

    	// Entries are separated by @; a leading @ produces an empty first entry, which the loop
    	// skips.
    	String[] stationNames = stationStr.split("@");
    	if (stationNames == null || stationNames.length == 0) {
    		return false;
    	}
    	
    	// Recent and location rows are read before the table is cleared so they can be written
    	// back afterwards with their old ids.
    	List<TrainStation> recordList = findByTypeLimitOrdered(StationTypeEnum.RECORD, 
    			10, OrderByEnum.DESC);
    	List<TrainStation> locationList = findByTypeLimit(StationTypeEnum.LOCATION_CITY, 1);

    	List<TrainStation> stationList = new ArrayList<TrainStation>();

    	for (String stationName : stationNames) {
    		if (stationName == null || stationName.length() <= 0) {
				continue;
			}
    		String[] stationValues = stationName.split("\\|");
    		// Each usable entry has six |-separated fields: name, station name, code, pinyin,
    		// short pinyin and numeric station id; entries with any other count are dropped.
    		if (stationValues != null && stationValues.length == 6) {
    			TrainStation station = new TrainStation();
    			station.setName(stationValues[0]);
    			station.setStationName(stationValues[1]);
    			station.setStationCode(stationValues[2]);
    			station.setPinyin(stationValues[3]);
    			station.setShortPinyin(stationValues[4]);
    			station.setStationId(NumberUtil.parseLong(stationValues[5]));
    			station.setType(StationTypeEnum.ALL_LIST.ordinal());
    			// Sort letter is the upper-cased first pinyin character, so "beijing" gives "B",
    			// and anything outside A-Z gives "#".
    			String firstPinyin = station.getPinyin().substring(0, 1).toUpperCase();  
			    if (firstPinyin.matches("[A-Z]")) {  
			    	station.setSortLetters(firstPinyin);
			    } else {  
			    	station.setSortLetters("#");
			    }
				stationList.add(station);
			}
    	}
    	// Rows are sorted before insertAll, so autoincrement assigns ids in comparator order and
    	// an id-ordered query returns them sorted.
    	Collections.sort(stationList, new StationComparator());
    	// Each type is cleared in its own transaction, and the first failed delete stops the
    	// import before anything is inserted.
    	if (!deleteByType(StationTypeEnum.ALL_LIST)) {
    		return false;
    	}
    	if (!deleteByType(StationTypeEnum.HOT_LIST)) {
    		return false;
    	}
    	if (!deleteByType(StationTypeEnum.RECORD)) {
    		return false;
    	}
    	if (!deleteByType(StationTypeEnum.LOCATION_CITY)) {
    		return false;
    	}
    	// A failed bulk insert is recorded but does not stop the rest of the import.
    	boolean result = insertAll(stationList);
    	List<TrainStation> hotList = new ArrayList<TrainStation>();
    	for (int i = 0; i < CityLists.majorCities.length; i++) {
			String cityName = CityLists.majorCities[i];
			// Hot stations are looked up by exact station_name among the rows just inserted; city
			// names with no matching row are skipped.
			TrainStation station = findByName(cityName);
			if (station != null) {
				station.setType(StationTypeEnum.HOT_LIST.ordinal());
				// Clearing the id lets autoincrement give the hot copy a new row instead of
				// reusing the id of the ALL_LIST row it came from.
				station.setId(null);
				hotList.add(station);
			}
		}
    	if (!insertAll(hotList)) {
    		result = false;
    	}
    	// Saved rows keep their ids; those ids are free again because their old rows were deleted
    	// above.
    	if (recordList != null && recordList.size() != 0) {
    		if (!insertAll(recordList)) {
    			result = false; 
    		}
    	}
    	if (locationList != null && locationList.size() != 0) {
    		if (!insertAll(locationList)) {
        		result = false; 
        	}
    	}
    	
    	return result;
    }
    
    public boolean importFromRaw() {
    	InputStream is = null;
		try {
			is = context.getResources().openRawResource(R.raw.station_name);
			// The whole resource is buffered before decoding, so UTF-8 characters split across
			// read chunks still decode correctly.
			ByteArrayOutputStream tbArrayOutputStream = new ByteArrayOutputStream();  
			// 每次读取的长度取上一次实际读到的字节数
			int count = 8192;
			byte[] b = new byte[8192];
			while ((count = is.read(b, 0, count)) != -1)  {
				tbArrayOutputStream.write(b, 0, count);
			}
			// Returns the import result; an IOException falls through to return false.
			return parseAndImport(new String(tbArrayOutputStream.toByteArray(), "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
    	return false;
    }
    

}
