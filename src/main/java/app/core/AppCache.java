/*
 * Holds app-wide booking state for trains, flights and hotels in two ways. Some values are plain
 * public fields that live only on this instance. Others are read and written through CacheUtil
 * under a CacheKeyEnum key, with the getter passing a default, mostly null, false or a fixed
 * string. The four LinkedHashMap getters and the three database-helper getters create their object
 * on first use. Travel dates are kept as a Calendar plus a formatted text copy, and the date
 * setters keep the two in step. AppModule creates one instance, passes it to ApiClient and returns
 * that same object to every injection point.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.FlightHotCity;
import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.HotelDistrict;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelPrice;
import com.melverex.app.pojo.HotelPriceRange;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.HotelStar;
import com.melverex.app.pojo.ImageItem;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.LocationInfo;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.PayDetail;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.RecommendApp;
import com.melverex.app.pojo.RoomInfo;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.app.pojo.pojo12306.LogDevice;
import com.melverex.app.pojo.pojo12306.OrderDB;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.app.pojo.pojo12306.TrainItem;
import com.melverex.app.pojo.pojo12306.TrainSeat;

import app.airport.db.AirportDatabase;
import app.airport.db.HotelCityDb;
import app.airport.db.StationDbHelper;
import app.util.CacheUtil;
import app.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fields are public, so reading or writing them directly skips the lazy creation and date-text
 * updates that the accessors perform.
 */
public class AppCache {

    /**
     * The three database-helper getters build their helpers from this context, so it must be
     * non-null before any of them is first called.
     */
    public Context context; // 上下文引用

    public int count;

    public int index;

    public String trainNo;

    public List<Passenger> passengers;

    public List<Passenger> selectedPassengers;

    public String ticketType;

    public List<Coupon> coupons;

    /**
     * Created lazily by getSessionDao, so reading the field directly can give null before that
     * getter has run.
     */
    public AirportDatabase sessionDao;

    public Passenger passenger;

    public Coupon coupon;

    public List<PlaneRule> planeRules;

    public OrderDB orderDb;

    public boolean roundTrip;

    public HotelDistrict district;

    public PayDetail payDetail;

    public String token;

    public String fromName;

    public String toName;

    public List<HotelPrice> prices;

    public HotelInfo hotel;

    public float discount;

    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields passengers in the order they
     * were put; getPassengerMap creates it empty on first use.
     */
    public LinkedHashMap<String, Passenger> passengerMap;

    public String cookie;

    /**
     * Paired with departDateText. getDepartDate fills this with tomorrow when it is null, but
     * getReturnDate does no such thing for returnDate.
     */
    public Calendar departDate;

    /**
     * Stays null until initReturnDate or setReturnDate runs, and getReturnDate returns it as it
     * is.
     */
    public Calendar returnDate;

    public float price;

    public LyOrder order;

    public long timestamp;

    public LinkedHashMap<String, HotelStar> starMap;

    public LinkedHashMap<String, Passenger> selectedMap;

    public LinkedHashMap<String, HotelPriceRange> priceRangeMap;

    /**
     * Kept only in this field; the separate VERSION_NAME value goes through CacheUtil via
     * setVersionName and getVersionName, and the two are not synced.
     */
    public String version;

    public StationDbHelper contactDao;

    /**
     * Built lazily by getTrainDao and queried by getLocationCity.
     */
    public HotelCityDb trainDao;

    public RoomInfo room;

    /**
     * Recomputed with DateUtil.formatDate by setReturnDate and initReturnDate; assigning
     * returnDate directly leaves this text unchanged.
     */
    public String returnDateText;

    /**
     * Recomputed by setDepartDate and initDepartDate; assigning departDate directly leaves this
     * text unchanged.
     */
    public String departDateText;

    public List<RecommendApp> apps;

    /**
     * 为空时初始化，默认明天。
     */
    public final void initDepartDate() {
        // Acts only when no date is set, so a date already chosen is never reset. The text is
        // written here as well so both stay in step. Example: called at 10 pm with no date set, it
        // gives tomorrow at 10 pm, since add moves only the day field and keeps the clock time.
        if (departDate == null) {
            departDate = Calendar.getInstance();
            departDate.add(Calendar.DAY_OF_MONTH, 1); // 默认明天
            setDepartDateText(departDate);
        }
    }

    /**
     * Creates an empty map when none is set, including after setPriceRangeMap(null), so callers
     * can put into the result without a null check.
     */
    public LinkedHashMap<String, HotelPriceRange> getPriceRangeMap() {
        if (priceRangeMap == null) priceRangeMap = new LinkedHashMap<>();
        return priceRangeMap;
    }

    /**
     * Backed by CacheUtil rather than a field; false is the default passed for the IS_HSR key.
     */
    public boolean isHsr() {
        return CacheUtil.getOrDefault(CacheKeyEnum.IS_HSR, Boolean.class, false);
    }

    public HotelSelector getHotelSelector() {
        return CacheUtil.getOrDefault(CacheKeyEnum.HOTEL_SELECTOR, HotelSelector.class, null);
    }

    /**
     * Reads the plain field, unlike the other boolean getters here, which go through CacheUtil.
     */
    public boolean isRoundTrip() {
        return roundTrip;
    }

    public LinkedHashMap<String, HotelStar> getStarMap() {
        if (starMap == null) starMap = new LinkedHashMap<>();
        return starMap;
    }

    public boolean isPostInsurance() {
        return CacheUtil.getOrDefault(CacheKeyEnum.POST_INSURANCE, Boolean.class, false);
    }

    public Insurance getInsurance() {
        return CacheUtil.getOrDefault(CacheKeyEnum.INSURANCE, Insurance.class, null);
    }

    public boolean isStartAirport() {
        return CacheUtil.getOrDefault(CacheKeyEnum.IS_START_AIRPORT, Boolean.class, false);
    }

    public List<Insurance> getInsuranceList() {
        // The anonymous TypeReference subclass keeps the List<Insurance> element type at runtime,
        // which a plain Class argument cannot express for a generic list.
        return CacheUtil.getType(CacheKeyEnum.INSURANCE_LIST, new TypeReference<List<Insurance>>() {}, null);
    }

    public boolean isStartStation() {
        return CacheUtil.getOrDefault(CacheKeyEnum.IS_START_STATION, Boolean.class, false);
    }

    public String getToName() {
        return toName;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFromName() {
        return fromName;
    }

    public String getLinkMobile() {
        return CacheUtil.getOrDefault(CacheKeyEnum.LINK_MOBILE, String.class, null);
    }

    public String getLinkName() {
        return CacheUtil.getOrDefault(CacheKeyEnum.LINK_NAME, String.class, null);
    }

    public HotelCity getLocationCity() {
        // Asks the lazily built HotelCityDb for rows of type LOCATION_CITY and returns the first.
        // It returns null when the query gives null or no rows.
        List<HotelCity> list = getTrainDao().listByType(StationTypeEnum.LOCATION_CITY);
        if (list == null || list.size() == 0) return null;
        return list.get(0);
    }

    // 定位信息
    public LocationInfo getLocationInfo() {
        return CacheUtil.getOrDefault(CacheKeyEnum.LOCATION_INFO, LocationInfo.class, null);
    }

    public String getLoginMobile() {
        return CacheUtil.getOrDefault(CacheKeyEnum.LOGIN_MOBILE, String.class, null);
    }

    // 订单
    public LyOrder getOrder() {
        return order;
    }

    // 用户账户
    public LyUser getLyUser() {
        return CacheUtil.getOrDefault(CacheKeyEnum.LY_USER, LyUser.class, null);
    }

    // 日志设备
    public LogDevice getLogDevice() {
        return CacheUtil.getOrDefault(CacheKeyEnum.LOG_DEVICE, LogDevice.class, null);
    }

    public String getTicketType() {
        return ticketType;
    }

    public int getCount() {
        return count;
    }

    public OrderDB getOrderDb() {
        return orderDb;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public String getCookie() {
        return cookie;
    }

    public String getPassword() {
        return CacheUtil.getOrDefault(CacheKeyEnum.PASSWORD, String.class, null);
    }

    public AppCache(Context context) {
        // Keeps only the context; every other field starts at its Java default (null, 0 or false)
        // until it is set.
        this.context = context;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public PayDetail getPayDetail() {
        return payDetail;
    }

    public void setStartStation(TrainStation start) {
        // Stored under START_STATION and read back by getStartStation; it is separate from the
        // IS_START_STATION flag written by setStartStationFlag.
        CacheUtil.put(CacheKeyEnum.START_STATION, start);
    }

    public List<PlaneRule> getPlaneRules() {
        return planeRules;
    }

    public AirportDatabase getSessionDao() {
        // Built from context on the first call and reused afterwards.
        if (sessionDao == null) sessionDao = new AirportDatabase(context);
        return sessionDao;
    }

    // 获取寄送地址
    public String getPostAddress() {
        return CacheUtil.getOrDefault(CacheKeyEnum.POST_ADDRESS, String.class, null);
    }

    public void setStartCalendarFlag(boolean startCalendar) {
        CacheUtil.put(CacheKeyEnum.IS_START_CALENDAR, startCalendar);
    }

    // 获取寄送名字
    public String getPostName() {
        return CacheUtil.getOrDefault(CacheKeyEnum.POST_NAME, String.class, null);
    }

    public void setStartStationFlag(boolean startStation) {
        CacheUtil.put(CacheKeyEnum.IS_START_STATION, startStation);
    }

    // 邮寄手机
    public String getPostPhone() {
        return CacheUtil.getOrDefault(CacheKeyEnum.POST_PHONE, String.class, null);
    }

    public void setPostInsuranceFlag(boolean postInsurance) {
        CacheUtil.put(CacheKeyEnum.POST_INSURANCE, postInsurance);
    }

    public String getPostSign() {
        return CacheUtil.getOrDefault(CacheKeyEnum.POST_SIGN, String.class, null);
    }

    /**
     * 获取缓存的日历，没有时返回当前时间。
     *
     * @return calendar
     */
    public Calendar getCalendar() {
        // When nothing is cached, a fresh current-time Calendar is returned but not stored, so
        // changes made to it are lost unless it is passed to setCalendar or addDaysToCalendar.
        Calendar calendar = CacheUtil.getOrDefault(CacheKeyEnum.CALENDAR, Calendar.class, null);
        return calendar == null ? Calendar.getInstance() : calendar;
    }

    // 消息内容
    public String getPushMessageContent() {
        return CacheUtil.getOrDefault(CacheKeyEnum.PUSH_MESSAGE_CONTENT, String.class, null);
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public List<Passenger> getSelectedPassengers() {
        return selectedPassengers;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public List<RecommendApp> getRecommendApps() {
        return apps;
    }

    public void setLinkMobile(String linkMobile) {
        CacheUtil.put(CacheKeyEnum.LINK_MOBILE, linkMobile);
    }

    public RoomInfo getRoom() {
        return room;
    }

    public void setLinkName(String linkName) {
        CacheUtil.put(CacheKeyEnum.LINK_NAME, linkName);
    }

    public List<FlightHotCity> getSaleFlightCities() {
        // Uses the same TypeReference approach as getInsuranceList, here for the list written by
        // setSaleFlightCities.
        return CacheUtil.getType(CacheKeyEnum.SALE_FLIGHT_CITY_LIST, new TypeReference<List<FlightHotCity>>() {}, null);
    }

    public String getDeviceId() {
        // Passes the string "0" as the default rather than null, unlike most String getters here.
        return CacheUtil.getOrDefault(CacheKeyEnum.DEVICE_ID, String.class, "0");
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public LinkedHashMap<String, Passenger> getPassengerMap() {
        if (passengerMap == null) passengerMap = new LinkedHashMap<>();
        return passengerMap;
    }

    public Airport getEndAirport() {
        return CacheUtil.getOrDefault(CacheKeyEnum.END_AIRPORT, Airport.class, null);
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getServicePhone() {
        return CacheUtil.getOrDefault(CacheKeyEnum.SERVICE_PHONE, String.class, "000-00000000");
    }

    public void setPassword(String password) {
        CacheUtil.put(CacheKeyEnum.PASSWORD, password);
    }

    public ServiceTypeEnum getServiceType() {
        // TRAIN_LEYOU is the default passed for SERVICE_TYPE until setServiceType stores another
        // value.
        return CacheUtil.getOrDefault(CacheKeyEnum.SERVICE_TYPE, ServiceTypeEnum.class, ServiceTypeEnum.TRAIN_LEYOU);
    }

    public TrainStation getEndStation() {
        return CacheUtil.getOrDefault(CacheKeyEnum.END_STATION, TrainStation.class, null);
    }

    // 拉取所有信息
    public AllInformation getAllInformation() {
        return CacheUtil.getOrDefault(CacheKeyEnum.ALL_INFORMATION, AllInformation.class, null);
    }

    public float getPrice() {
        return price;
    }

    // 闪屏图片
    public ImageItem getSplashImage() {
        // Refreshes SPLASH_URL from AllInformation before reading it back. A non-empty list stores
        // its first image. A null or empty list stores null. A null AllInformation leaves the
        // earlier value in place. Example: a list of [imgA, imgB] stores imgA, which is then
        // returned.
        AllInformation information = getAllInformation();
        if (information != null) {
            List<ImageItem> bgImgs = information.getSplashScreenImg();
            if (bgImgs != null && bgImgs.size() > 0) {
                ImageItem img = bgImgs.get(0);
                // A null first element skips the write, so whatever was stored before is returned.
                if (img != null) setSplashUrl(img);
            } else setSplashUrl(null);
        }
        return CacheUtil.getOrDefault(CacheKeyEnum.SPLASH_URL, ImageItem.class, null);
    }

    public Flight getFlight() {
        return CacheUtil.getOrDefault(CacheKeyEnum.FLIGHT, Flight.class, null);
    }

    public Airport getStartAirport() {
        return CacheUtil.getOrDefault(CacheKeyEnum.START_AIRPORT, Airport.class, null);
    }

    public void setPostPhone(String postPhone) {
        CacheUtil.put(CacheKeyEnum.POST_PHONE, postPhone);
    }

    public String getDepartDateText() {
        return departDateText;
    }

    public void setPostSign(String postSign) {
        CacheUtil.put(CacheKeyEnum.POST_SIGN, postSign);
    }

    public TrainStation getStartStation() {
        return CacheUtil.getOrDefault(CacheKeyEnum.START_STATION, TrainStation.class, null);
    }

    public int getCalendarYear() {
        // Takes the year from getCalendar, so with nothing cached it gives the current year.
        return getCalendar().get(Calendar.YEAR);
    }

    public int getHomePopCloseTimes() {
        return CacheUtil.getOrDefault(CacheKeyEnum.HOME_POP_CLOSE_TIMES, int.class, 0);
    }

    public Calendar getDepartDate() {
        // Calls initDepartDate first, so this never returns null; the first call with no date set
        // fixes it to tomorrow.
        initDepartDate();
        return departDate;
    }

    public void initReturnDate() {
        // Works like initDepartDate but for the return date; getReturnDate does not call it.
        if (returnDate == null) {
            returnDate = Calendar.getInstance();
            returnDate.add(Calendar.DAY_OF_MONTH, 1); // 默认明天
            setReturnDateText(returnDate);
        }
    }

    public List<HotelPrice> getPrices() {
        return prices;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public LinkedHashMap<String, Passenger> getSelectedPassengerMap() {
        // Lazily creates the map; after setSelectedMap(null), the next call creates a new empty
        // one.
        if (selectedMap == null) selectedMap = new LinkedHashMap<>();
        return selectedMap;
    }

    public String getTodayText() {
        // Formats the current moment on every call and ignores the cached calendar that
        // getTrainDate uses.
        return DateUtil.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd");
    }

    public HotelCity getHotelCity() {
        return CacheUtil.getOrDefault(CacheKeyEnum.HOTEL_CITY, HotelCity.class, null);
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public TrainItem getTrainItem() {
        return CacheUtil.getOrDefault(CacheKeyEnum.TRAIN_ITEM, TrainItem.class, null);
    }

    public HotelCityDb getTrainDao() {
        // Built from context on the first call and reused afterwards.
        if (trainDao == null) trainDao = new HotelCityDb(context);
        return trainDao;
    }

    public String getVersion() {
        return version;
    }

    public HotelDistrict getHotelDistrict() {
        return district;
    }

    public HotelInfo getHotel() {
        return hotel;
    }

    public TrainSeat getTrainSeat() {
        return CacheUtil.getOrDefault(CacheKeyEnum.TRAIN_SEAT, TrainSeat.class, null);
    }

    public Calendar getReturnDate() {
        return returnDate;
    }

    public StationDbHelper getContactDao() {
        // Built from context on the first call and reused afterwards.
        if (contactDao == null) contactDao = new StationDbHelper(context);
        return contactDao;
    }

    public String getVersionName() {
        return CacheUtil.getOrDefault(CacheKeyEnum.VERSION_NAME, String.class, "unknown");
    }

    public void setEndStation(TrainStation end) {
        CacheUtil.put(CacheKeyEnum.END_STATION, end);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Cabin getCabin() {
        return CacheUtil.getOrDefault(CacheKeyEnum.CABIN, Cabin.class, null);
    }

    public String getTrainDate() {
        // Formats getCalendar as yyyy-MM-dd, so it reflects the last setCalendar,
        // setCalendarFromDate or addDaysToCalendar, or today when none of them has run.
        return DateUtil.formatCalendar(getCalendar(), "yyyy-MM-dd");
    }

    public int getIndex() {
        return index;
    }

    public String getChannel() {
        return CacheUtil.getOrDefault(CacheKeyEnum.CHANNEL, String.class, "unknown");
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setLoginMobile(String loginMobile) {
        CacheUtil.put(CacheKeyEnum.LOGIN_MOBILE, loginMobile);
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public String getReturnDateText() {
        return returnDateText;
    }

    public void setPostAddress(String postAddress) {
        CacheUtil.put(CacheKeyEnum.POST_ADDRESS, postAddress);
    }

    public void setPostName(String postName) {
        CacheUtil.put(CacheKeyEnum.POST_NAME, postName);
    }

    public float getDiscount() {
        return discount;
    }

    public String getToken() {
        return token;
    }

    public void setServicePhone(String servicePhone) {
        CacheUtil.put(CacheKeyEnum.SERVICE_PHONE, servicePhone);
    }

    public ImageItem getHomePop() {
        return CacheUtil.getOrDefault(CacheKeyEnum.HOME_POP, ImageItem.class, null);
    }

    public void setVersionName(String versionName) {
        CacheUtil.put(CacheKeyEnum.VERSION_NAME, versionName);
    }

    public void addDaysToCalendar(Calendar calendar, int days) {
        // Mutates the caller's Calendar in place before storing it, so the caller sees the change
        // too. DAY_OF_MONTH rolls over into the next month: day 31 of a 31-day month plus 1 gives
        // day 1 of the following month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        CacheUtil.put(CacheKeyEnum.CALENDAR, calendar);
    }

    public void setStartAirport(Airport start) {
        CacheUtil.put(CacheKeyEnum.START_AIRPORT, start);
    }

    /**
     * Replaces the map that getSelectedPassengerMap returns; passing null makes the next get
     * create a new empty map.
     */
    public void setSelectedMap(LinkedHashMap<String, Passenger> selectedMap) {
        this.selectedMap = selectedMap;
    }

    public void ignoreFlag(boolean isBookTogether) {

    }

    public void ignoreText(String authentic) {

    }

    public String getAppName() {
        return CacheUtil.getOrDefault(CacheKeyEnum.APP_NAME, String.class, "unknown");
    }

    public void setSelectedPassengers(List<Passenger> selectedPassengers) {
        this.selectedPassengers = selectedPassengers;
    }

    public void setSaleFlightCities(List<FlightHotCity> cities) {
        CacheUtil.put(CacheKeyEnum.SALE_FLIGHT_CITY_LIST, cities);
    }

    public void setHsr(boolean hsr) {
        CacheUtil.put(CacheKeyEnum.IS_HSR, hsr);
    }

    public void setPassengerMap(LinkedHashMap<String, Passenger> passengerMap) {
        this.passengerMap = passengerMap;
    }

    public void setChannel(String channel) {
        // Empty or null input becomes "unknown", matching the default that getChannel passes, so
        // this setter never stores an empty channel.
        channel = TextUtils.isEmpty(channel) ? "unknown" : channel;
        CacheUtil.put(CacheKeyEnum.CHANNEL, channel);
    }

    public void setPlaneRules(List<PlaneRule> planeRules) {
        this.planeRules = planeRules;
    }

    public void setRecommendApps(List<RecommendApp> apps) {
        this.apps = apps;
    }

    public void setHotelDistrict(HotelDistrict district) {
        this.district = district;
    }

    public void setStarMap(LinkedHashMap<String, HotelStar> starMap) {
        this.starMap = starMap;
    }

    public void setInsuranceList(List<Insurance> insurances) {
        CacheUtil.put(CacheKeyEnum.INSURANCE_LIST, insurances);
    }

    public void setTrainItem(TrainItem item) {
        CacheUtil.put(CacheKeyEnum.TRAIN_ITEM, item);
    }

    public void setPrices(List<HotelPrice> prices) {
        this.prices = prices;
    }

    public void setAppName(String appName) {
        CacheUtil.put(CacheKeyEnum.APP_NAME, appName);
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    public void setTrainSeat(TrainSeat trainSeat) {
        CacheUtil.put(CacheKeyEnum.TRAIN_SEAT, trainSeat);
    }

    public void setAccount12306(String account12306) {
        // ACCOUNT_12306 is a different key from ACCOUNT, so setAccount12306 and setAccount do not
        // overwrite each other.
        CacheUtil.put(CacheKeyEnum.ACCOUNT_12306, account12306);
    }

    public void setDepartDate(Date date) {
        // initDepartDate runs first so that departDate exists before setTime. setTime then
        // overwrites the tomorrow default on the same Calendar object, so anyone holding the
        // reference from getDepartDate sees the new date. The text is then recomputed from it.
        initDepartDate();
        departDate.setTime(date);
        setDepartDateText(departDate);
    }

    public void setEndAirport(Airport end) {
        CacheUtil.put(CacheKeyEnum.END_AIRPORT, end);
    }

    public String getAccount12306() {
        return CacheUtil.getOrDefault(CacheKeyEnum.ACCOUNT_12306, String.class, null);
    }

    public void setFlight(Flight flight) {
        CacheUtil.put(CacheKeyEnum.FLIGHT, flight);
    }

    public void setReturnDate(Date date) {
        // Works the same way as setDepartDate: it makes sure the Calendar exists, overwrites its
        // time in place and refreshes returnDateText.
        initReturnDate();
        returnDate.setTime(date);
        setReturnDateText(returnDate);
    }

    public void setInsurance(Insurance insurance) {
        CacheUtil.put(CacheKeyEnum.INSURANCE, insurance);
    }

    public void setDepartDateText(Calendar calendar) {
        // A null calendar is ignored, so the previous text is kept.
        if (calendar != null)
            departDateText = DateUtil.formatDate(calendar);
    }

    public void setHotelCity(HotelCity hotelCity) {
        CacheUtil.put(CacheKeyEnum.HOTEL_CITY, hotelCity);
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setCalendar(Calendar calendar) {
        CacheUtil.put(CacheKeyEnum.CALENDAR, calendar);
    }

    public void setReturnDateText(Calendar calendar) {
        // A null calendar is ignored, so the previous return text is kept.
        if (calendar != null)
            returnDateText = DateUtil.formatDate(calendar);
    }

    public void setCalendarFromDate(Date date) {
        // Stores a Calendar created here rather than one the caller holds, whereas
        // addDaysToCalendar stores the caller's own object.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        CacheUtil.put(CacheKeyEnum.CALENDAR, instance);
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSplashUrl(ImageItem img) {
        CacheUtil.put(CacheKeyEnum.SPLASH_URL, img);
    }

    public void setHotelSelector(HotelSelector hotelSelector) {
        CacheUtil.put(CacheKeyEnum.HOTEL_SELECTOR, hotelSelector);
    }

    public void setPriceRangeMap(LinkedHashMap<String, HotelPriceRange> priceRangeMap) {
        this.priceRangeMap = priceRangeMap;
    }

    public void setCabin(Cabin cabin) {
        CacheUtil.put(CacheKeyEnum.CABIN, cabin);
    }

    public void setHotel(HotelInfo hotel) {
        this.hotel = hotel;
    }

    public void setRoom(RoomInfo room) {
        this.room = room;
    }

    public void setAllInformation(AllInformation allInformation) {
        CacheUtil.put(CacheKeyEnum.ALL_INFORMATION, allInformation);
    }

    public void setLyUser(LyUser user) {
        CacheUtil.put(CacheKeyEnum.LY_USER, user);
    }

    public void setAccount(String account) {
        CacheUtil.put(CacheKeyEnum.ACCOUNT, account);
    }

    public String getAccount() {
        return CacheUtil.getOrDefault(CacheKeyEnum.ACCOUNT, String.class, null);
    }

    public void setServiceType(ServiceTypeEnum serviceType) {
        CacheUtil.put(CacheKeyEnum.SERVICE_TYPE, serviceType);
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setOrder(LyOrder order) {
        this.order = order;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setHomePopCloseTimes(int times) {
        CacheUtil.put(CacheKeyEnum.HOME_POP_CLOSE_TIMES, times);
    }

    public void setHomePop(ImageItem homePop) {
        CacheUtil.put(CacheKeyEnum.HOME_POP, homePop);
    }

    public void setOrderDb(OrderDB orderDb) {
        this.orderDb = orderDb;
    }

    public void setPayDetail(PayDetail payDetail) {
        this.payDetail = payDetail;
    }

    public void setLogDevice(LogDevice logDevice) {
        CacheUtil.put(CacheKeyEnum.LOG_DEVICE, logDevice);
    }
}
