/*
 * Stores hotel cities in a local SQLite table, where one city can appear in several rows that
 * differ only in the type column, an ordinal of StationTypeEnum marking the full list, the hot
 * list, saved records or the located city. importLocations reads a bundled JSON resource and hands
 * its provinces to saveProvinces, which rebuilds the full and hot lists and carries over up to ten
 * records and one located city. The list methods all funnel into queryCities, and every read or
 * write is bracketed by acquire and release from DatabaseHelper. District and business district
 * lists are kept as JSON text and converted through JsonUtil on the way in and out.
 */
package app.airport.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.pojo.HotelBusinessDistrict;
import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.HotelDistrict;
import com.melverex.app.pojo.HotelProvince;
import com.melverex.app.pojo.HotelProvinceList;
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

public class HotelCityDb extends DatabaseHelper {

    /**
     * Needed by importLocations to open the raw location resource.
     */
    public Context context;


    public HotelCityDb(Context context) {
        // Opens hotel_city.db at schema version 1; because onUpgrade does nothing, raising this
        // number would leave the existing table as it is.
        super(context, "hotel_city.db", null, 1);
        this.context = context;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The district_list and business_district_list columns hold JSON arrays, and type holds
        // the ordinal of a StationTypeEnum value, so reordering that enum changes what stored rows
        // mean.
        String sql = "create table hotel_city (id integer primary key autoincrement, city_code varchar, city_name varchar, province_code varchar, pinyin varchar, short_pinyin varchar, sort_letters varchar, district_list varchar, business_district_list varchar, type integer )";
        db.execSQL(sql);
    }

    /**
     * Looks up by exact city_name and returns the first matching row of any type, or null for an
     * empty name, no match or a failed query.
     */
    public HotelCity findCityByName(String city) {
        HotelCity c = null;
        if(TextUtils.isEmpty(city))
            return c;
        ObjectMapper mapper = JsonUtil.getInstance().getMapper();
        SQLiteDatabase db = this.acquire();
        try {
            Cursor cursor = db.rawQuery("select * from hotel_city where city_name= ?", new String[]{city});
            if (cursor != null && !cursor.isClosed()) {
                // Only the first row is read; when a name is stored under several types, the query
                // does not fix which of them comes first.
                if (cursor.moveToFirst()) {
                    c = new HotelCity();
                    c.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    c.setCityCode(cursor.getString(cursor.getColumnIndex("city_code")));
                    c.setStationName(cursor.getString(cursor.getColumnIndex("city_name")));
                    c.setProvinceCode(cursor.getString(cursor.getColumnIndex("province_code")));
                    c.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    c.setShortPinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
                    c.setSortLetters(cursor.getString(cursor.getColumnIndex("sort_letters")));
                    String districtListContent = cursor.getString(cursor.getColumnIndex("district_list"));
                    // An empty or null column leaves the list unset on the returned city instead
                    // of setting an empty list.
                    if(!TextUtils.isEmpty(districtListContent)) {
                        List<HotelDistrict> districts = mapper.readValue(districtListContent, new TypeReference<List<HotelDistrict>>(){});
                        c.setDistrictList(districts);
                    }
                    String businessDistrictListContent = cursor.getString(cursor.getColumnIndex("business_district_list"));
                    if(!TextUtils.isEmpty(businessDistrictListContent)) {
                        List<HotelBusinessDistrict> businessDistricts = mapper.readValue(businessDistrictListContent, new TypeReference<List<HotelBusinessDistrict>>(){});
                        c.setBusinessDistrictList(businessDistricts);
                    }
                    c.setType(cursor.getInt(cursor.getColumnIndex("type")));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.release();
        return c;
    }

    public List<HotelCity> listByType(StationTypeEnum type){
        return queryCities(null, type, 0, null);
    }

    /**
     * Counts rows of one type, or every row when type is null; returns 0 if the query fails.
     */
    public int countByType(StationTypeEnum type) {
        SQLiteDatabase db = this.acquire();
        int count = 0;
        String sql = "";
        String params[] = null;
        if(type != null) {
            sql = "SELECT COUNT(id) FROM hotel_city where type=?";
            // Types are stored as ordinals, so the bound parameter is the ordinal as text, e.g.
            // the third enum constant binds "2".
            params = new String[]{String.valueOf(type.ordinal())};
        } else{
            sql = "SELECT COUNT(id) FROM hotel_city";
        }
        try {
            Cursor cursor = db.rawQuery(sql, params);
            if(cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch(Exception e){
            e.printStackTrace();
        }
        this.release();
        return count;
    }

    /**
     * Loads the whole raw resource into memory, decodes it as UTF-8, parses it into a
     * HotelProvinceList and passes its provinces to saveProvinces, returning that result.
     */
    public boolean importLocations() {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(R.raw.hotel_location);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int length = 8192;
            byte[] buffer = new byte[8192];
            // each read asks for at most as many bytes as the previous one returned
            while ((length = is.read(buffer, 0, length)) != -1) {
                os.write(buffer, 0, length);
            }
            String json = new String(os.toByteArray(), "UTF-8");
            JsonUtil jsonUtil = JsonUtil.getInstance();
            ObjectMapper mapper = jsonUtil.getMapper();
            HotelProvinceList locationList = mapper.readValue(json, HotelProvinceList.class);
            return saveProvinces(locationList.getLocationList());
        } catch(IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the stored city lists with the given provinces; returns false at once for null or
     * empty input, before anything is deleted.
     */
    public boolean saveProvinces(List<HotelProvince> provinces) {
        if(provinces == null || provinces.size() == 0) return false;
        // records and the located city survive the rebuild of the table
        List<HotelCity> recordList = listByTypeOrdered(StationTypeEnum.RECORD, 10, OrderByEnum.DESC);
        List<HotelCity> locationCityList = listByTypeWithLimit(StationTypeEnum.LOCATION_CITY, 1);
        List<HotelCity> cityList = new ArrayList<HotelCity>();
        JsonUtil.getInstance().getMapper();
        for (HotelProvince province : provinces) {
            if(province != null) {
                for(HotelCity city:province.getCityList()) {
                    // Each city takes its province's code and is marked as a full-list row.
                    city.setProvinceCode(province.getProvinceCode());
                    city.setType(StationTypeEnum.ALL_LIST.ordinal());
                    // The sort letter is the upper-cased first pinyin character, e.g. "xian" gives
                    // "X"; anything outside A to Z, such as a digit, becomes "#".
                    String sortLetters = city.getPinyin().substring(0, 1).toUpperCase();
                    if (sortLetters.matches("[A-Z]")) {
                        city.setSortLetters(sortLetters);
                    } else {
                        city.setSortLetters("#");
                    }
                    cityList.add(city);
                }
            }
        }
        // Sorting before insertion makes the ascending autoincrement ids follow
        // StationComparator's order.
        Collections.sort(cityList, new StationComparator());
        // Deletion stops at the first failure and leaves the types not yet reached in place; these
        // typed deletes do not reset the id sequence, so new rows continue after the old highest
        // id.
        if(!deleteByType(StationTypeEnum.ALL_LIST)) return false;
        if(!deleteByType(StationTypeEnum.HOT_LIST)) return false;
        if(!deleteByType(StationTypeEnum.RECORD)) return false;
        if(!deleteByType(StationTypeEnum.LOCATION_CITY)) return false;
        // The full list goes in first because the hot-list lookup below reads it back by name; at
        // that point the table holds only these rows, so each match is a full-list row.
        boolean isSuccess = insertAll(cityList);
        List<HotelCity> hotCityList = new ArrayList<HotelCity>();
        for(int i = 0; i < CityLists.allCities.length; i++) {
            HotelCity city = findCityByName(CityLists.allCities[i]);
            if(city != null) {
                // Clearing the id makes insertAll omit it, so each hot-list copy gets a fresh
                // autoincrement id beside its full-list row.
                city.setId(null);
                city.setType(StationTypeEnum.HOT_LIST.ordinal());
                hotCityList.add(city);
            }
        }
        // insertAll returns false for an empty list. If no name from CityLists.allCities is found,
        // the import reports failure, and the saved records are still put back.
        if(!insertAll(hotCityList)) isSuccess = false;
        // Records and the located city are put back last with their original ids; a failure here
        // marks the result false but does not undo rows already inserted.
        if(recordList != null && recordList.size() != 0) {
            if(!insertAll(recordList)) isSuccess = false;
        }
        if(locationCityList != null && locationCityList.size() != 0) {
            if(!insertAll(locationCityList)) isSuccess = false;
        }
        // True only if the full list, the hot list and any restored rows were all inserted.
        return isSuccess;
    }

    public List<HotelCity> listAll() {
        return queryCities(null, null, 0, null);
    }

    public List<HotelCity> listByTypeWithLimit(StationTypeEnum type, int limit) {
        return queryCities(null, type, limit, null);
    }

    public List<HotelCity> listByTypeOrdered(StationTypeEnum type, int limit, OrderByEnum order) {
        return queryCities(null, type, limit, order);
    }

    /**
     * Builds one select from optional filters: a non-empty city becomes a prefix match on
     * city_name, pinyin or short_pinyin, a non-null type restricts the type column, order sorts by
     * id, and a limit above zero caps the row count.
     */
    public List<HotelCity> queryCities(String city, StationTypeEnum type, int limit, OrderByEnum order) {
        ObjectMapper mapper = JsonUtil.getInstance().getMapper();
        String sql;
        String[] params;
        // Zero or a negative limit adds no limit clause at all.
        String limitSql = limit > 0 ? " limit " + limit : "";
        String orderSql = "";
        if(order != null) {
            if (order == OrderByEnum.ASC) {
                orderSql += " order by id" + " asc";
            } else {
                orderSql += " order by id" + " desc";
            }
        }
        // Without an order argument no order by is added, so row order is whatever SQLite returns.
        if(TextUtils.isEmpty(city)) {
            if(type != null){
                sql = "select * from hotel_city where type=? ";
                params = new String[]{String.valueOf(type.ordinal())};
            } else {
                sql = "select * from hotel_city";
                params = null;
            }
        } else{
            // The appended wildcard makes a prefix search, e.g. "bei" becomes "bei%" and matches
            // names or pinyin starting with those letters.
            city += "%";
            if(type != null){
                sql = "select * from hotel_city where type=? and (city_name like ? or pinyin like ? or short_pinyin like ?) ";
                params = new String[]{String.valueOf(type.ordinal()), city, city, city};
            } else{
                sql = "select * from hotel_city where city_name like ? or pinyin like ? or short_pinyin like ? ";
                params = new String[]{city, city, city};
            }
        }

        // SQLite requires order by before limit, which is why they are appended in this order.
        sql += orderSql;
        sql += limitSql;

        SQLiteDatabase db = this.acquire();
        List<HotelCity> citys = new ArrayList<HotelCity>();
        try {
            // On a failure the rows already read are still returned, so an error yields a shorter
            // or empty list rather than null.
            Cursor cursor = db.rawQuery(sql, params);
            if (cursor != null && !cursor.isClosed()) {
                if (cursor.moveToFirst()) {
                    do {
                        HotelCity c = new HotelCity();
                        c.setId(cursor.getLong(cursor.getColumnIndex("id")));
                        c.setCityCode(cursor.getString(cursor.getColumnIndex("city_code")));
                        c.setStationName(cursor.getString(cursor.getColumnIndex("city_name")));
                        c.setProvinceCode(cursor.getString(cursor.getColumnIndex("province_code")));
                        c.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                        c.setShortPinyin(cursor.getString(cursor.getColumnIndex("short_pinyin")));
                        c.setSortLetters(cursor.getString(cursor.getColumnIndex("sort_letters")));
                        String districtListContent = cursor.getString(cursor.getColumnIndex("district_list"));
                        if(!TextUtils.isEmpty(districtListContent)) {
                            List<HotelDistrict> districts = mapper.readValue(districtListContent, new TypeReference<List<HotelDistrict>>(){});
                            c.setDistrictList(districts);
                        }
                        String businessDistrictListContent = cursor.getString(cursor.getColumnIndex("business_district_list"));
                        if(!TextUtils.isEmpty(businessDistrictListContent)) {
                            List<HotelBusinessDistrict> businessDistricts = mapper.readValue(businessDistrictListContent, new TypeReference<List<HotelBusinessDistrict>>(){});
                            c.setBusinessDistrictList(businessDistricts);
                        }
                        c.setType(cursor.getInt(cursor.getColumnIndex("type")));
                        citys.add(c);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.release();
        return citys;
    }

    /**
     * Inserts the list in one transaction: if any insert returns -1 or throws, the transaction is
     * not marked successful and endTransaction rolls back every row of this call. Returns false
     * for a null or empty list.
     */
    public boolean insertAll(List<HotelCity> citys) {
        if(citys == null || citys.size() == 0) return false;
        boolean isSuccess = false;
        SQLiteDatabase db = this.acquire();
        try {
            db.beginTransaction();
            isSuccess = true;
            for(int i = 0; i < citys.size(); i++) {
                ContentValues values = new ContentValues(10);
                HotelCity c = citys.get(i);
                // A null field is left out of the values so its column stays NULL; a missing id
                // lets AUTOINCREMENT assign the next one.
                if(c.getId() != null) {
                    values.put("id", c.getId());
                }
                if(c.getCityCode() != null) {
                    values.put("city_code", c.getCityCode());
                }
                if(c.getStationName() != null) {
                    values.put("city_name", c.getStationName());
                }
                if(c.getProvinceCode() != null) {
                    values.put("province_code", c.getProvinceCode());
                }
                if(c.getPinyin() != null) {
                    values.put("pinyin", c.getPinyin());
                }
                if(c.getShortPinyin() != null) {
                    values.put("short_pinyin", c.getShortPinyin());
                }
                if(c.getSortLetters() != null) {
                    values.put("sort_letters", c.getSortLetters());
                }
                List<HotelDistrict> districtList = c.getDistrictList();
                // An empty district list is not written and reads back as unset, while the
                // business district list below is serialized whenever it is non-null.
                if(districtList != null && districtList.size() > 0) {
                    JsonUtil json = JsonUtil.getInstance();
                    String districtListContent = json.toJson(districtList);
                    values.put("district_list", districtListContent);
                }
                List<HotelBusinessDistrict> businessDistrictList = c.getBusinessDistrictList();
                if(businessDistrictList != null) {
                    JsonUtil json = JsonUtil.getInstance();
                    String businessDistrictListContent = json.toJson(businessDistrictList);
                    values.put("business_district_list", businessDistrictListContent);
                }
                if(c.getType() != null) {
                    values.put("type", c.getType());
                }
                long res = db.insert("hotel_city", null, values);
                if (res < 0)
                    isSuccess = false;
            }
            if(isSuccess)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            try {
                if(db != null) db.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.release();
        return isSuccess;
    }

    /**
     * Same column mapping and transaction handling as insertAll for one city; the do loop runs its
     * body once because of the break.
     */
    public boolean insertCity(HotelCity city) {
        if(city == null) return false;
        boolean isSuccess = false;
        SQLiteDatabase db = this.acquire();
        try {
            db.beginTransaction();
            isSuccess = true;
            do {
                ContentValues values = new ContentValues(10);
                HotelCity c = city;
                if(c.getId() != null) {
                    values.put("id", c.getId());
                }
                if(c.getCityCode() != null) {
                    values.put("city_code", c.getCityCode());
                }
                if(c.getStationName() != null) {
                    values.put("city_name", c.getStationName());
                }
                if(c.getProvinceCode() != null) {
                    values.put("province_code", c.getProvinceCode());
                }
                if(c.getPinyin() != null) {
                    values.put("pinyin", c.getPinyin());
                }
                if(c.getShortPinyin() != null) {
                    values.put("short_pinyin", c.getShortPinyin());
                }
                if(c.getSortLetters() != null) {
                    values.put("sort_letters", c.getSortLetters());
                }
                List<HotelDistrict> districtList = c.getDistrictList();
                if(districtList != null && districtList.size() > 0) {
                    JsonUtil json = JsonUtil.getInstance();
                    String districtListContent = json.toJson(districtList);
                    values.put("district_list", districtListContent);
                }
                List<HotelBusinessDistrict> businessDistrictList = c.getBusinessDistrictList();
                if(businessDistrictList != null) {
                    JsonUtil json = JsonUtil.getInstance();
                    String businessDistrictListContent = json.toJson(businessDistrictList);
                    values.put("business_district_list", businessDistrictListContent);
                }
                if(c.getType() != null) {
                    values.put("type", c.getType());
                }
                long res = db.insert("hotel_city", null, values);
                if (res < 0)
                    isSuccess = false;
                break;
            } while (true);
            if(isSuccess)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            try {
                if(db != null) db.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.release();
        return isSuccess;
    }

    /**
     * Deletes every row of one type, or all rows when type is null.
     */
    public boolean deleteByType(StationTypeEnum type) {
        SQLiteDatabase db = this.acquire();
        boolean isSuccess = false;
        String whereClause = null;
        String[] whereArgs = null;
        ContentValues values = new ContentValues(1);
        values.put("seq", 0);
        try {
            db.beginTransaction();
            isSuccess = true;
            if(type != null){
                whereClause = "type=?";
                whereArgs = new String[]{String.valueOf(type.ordinal())};
            }
            if (db.delete("hotel_city", whereClause, whereArgs) < 0)
                isSuccess = false;
            // Only the full wipe also sets this table's entry in sqlite_sequence to 0, so the next
            // autoincrement id starts again at 1; if the table has no entry yet, the update
            // touches no row and still counts as success.
            if(type == null) {
                if(db.update("sqlite_sequence", values, "name=?", new String[]{"hotel_city"}) < 0)
                    isSuccess = false;
            }
            if(isSuccess)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            try {
                if(db != null) db.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.release();
        return isSuccess;
    }

    /**
     * Deletes rows whose city_name equals the given name exactly, limited to one type when type is
     * non-null; when no row matches it still returns true.
     */
    public boolean deleteByName(String city, StationTypeEnum type) {
        SQLiteDatabase db = this.acquire();
        boolean isSuccess = false;
        ContentValues values = new ContentValues(1);
        values.put("seq", 0);
        try {
            db.beginTransaction();
            isSuccess = true;
            String whereClause = "city_name=?";
            String[] whereArgs = new String[]{city};
            if(type != null){
                whereClause += " and type=?";
                whereArgs = new String[]{city, String.valueOf(type.ordinal())};
            }
            if (db.delete("hotel_city", whereClause, whereArgs) < 0)
                isSuccess = false;
            if(isSuccess)
                db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            try {
                if(db != null) db.endTransaction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.release();
        return isSuccess;
    }
}
