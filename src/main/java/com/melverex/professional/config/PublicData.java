/*
 * Holds shared state for flight, train and hotel screens in one lazily created singleton. It
 * combines in-memory fields for search criteria, selections, orders and payment data with typed
 * accessors over several Android SharedPreferences files. Screens call getInstance, set values on
 * one screen and read them on another. The depart, check-in and check-out dates live in Calendar
 * objects that are created on first use and then changed in place. Persisted objects go through
 * fastjson as JSON strings, and most readers turn parse failures into null or an empty map.
 * setContext must run before any method that touches preferences, resources, the device id or the
 * channel id, because those calls dereference the stored Context.
 */
package com.melverex.professional.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.melverex.professional.greendao.Airport;
import com.melverex.professional.greendao.HotelCity;
import com.melverex.professional.greendao.HotelDistrict;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.entities.AlipayGateway;
import com.melverex.professional.model.entities.AppBanner;
import com.melverex.professional.model.entities.Cabin;
import com.melverex.professional.model.entities.Coupon;
import com.melverex.professional.model.entities.Flight;
import com.melverex.professional.model.entities.FlightHotCity;
import com.melverex.professional.model.entities.FlightHotFlight;
import com.melverex.professional.model.entities.FlightInsurance;
import com.melverex.professional.model.entities.FlightQueryRecord;
import com.melverex.professional.model.entities.HotelInfo;
import com.melverex.professional.model.entities.HotelPrice;
import com.melverex.professional.model.entities.HotelPriceRange;
import com.melverex.professional.model.entities.HotelRefundReason;
import com.melverex.professional.model.entities.HotelSelector;
import com.melverex.professional.model.entities.HotelStar;
import com.melverex.professional.model.entities.Information;
import com.melverex.professional.model.entities.Insurance;
import com.melverex.professional.model.entities.OrderDTOData;
import com.melverex.professional.model.entities.OrderDetail;
import com.melverex.professional.model.entities.PayForm;
import com.melverex.professional.model.entities.PayGateway;
import com.melverex.professional.model.entities.PriceDetail;
import com.melverex.professional.model.entities.QrPayLoopCheck;
import com.melverex.professional.model.entities.RecommendApp;
import com.melverex.professional.model.entities.RoomInfo;
import com.melverex.professional.model.entities.SplashScreenImg;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainQueryRecord;
import com.melverex.professional.model.entities.TrainSeat;
import com.melverex.professional.model.entities.User;
import com.melverex.professional.model.entities.WebBusiness;
import com.melverex.professional.utils.ChannelUtils;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.LRULinkedHashMap;
import com.melverex.train.act.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only getInstance takes a lock; every other member reads and writes plain fields, so values set
 * on one thread are not guaranteed to be seen on another.
 */
public class PublicData {
  /**
   * Created by ensureDepartDate on first use, then mutated in place by setDepartDate,
   * advanceDepartDay and retreatDepartDay.
   */
  private Calendar departCalendar;
  /**
   * Stays null until ensureCheckInDate or setCheckInDate runs, because getCheckInDate does not
   * create it.
   */
  private Calendar checkInCalendar;
  /**
   * Created by ensureCheckOutDate; setCheckOutDate and setCheckOutTime overwrite its time in
   * place.
   */
  private Calendar checkOutCalendar;
  /**
   * The Calendar-taking setters store the formatDate result and ignore null. The String-taking
   * setters store their argument as given, null included.
   */
  private String departDateText;
  private String returnDateText;
  private int hotelSort;
  /**
   * The four flight search strings start as empty strings rather than null, so their getters
   * return "" until a setter runs.
   */
  private String flightFrom = "";
  private String flightTo = "";
  private String flightDate = "";
  private String flightReturnDate = "";
  private Passenger currentPassenger;
  private AlipayGateway alipayGateway;
  private Airport airport;
  //酒店城市
  private HotelCity hotelCity;
  private HotelCity hotelCityDest;
  /**
   * Every preferences, resource, device id and channel id lookup dereferences this. The reference
   * is kept until setContext is called again.
   */
  private Context context;
  /**
   * Cached result of CommonUtils.b(context), filled by the first getDeviceId call that gets a
   * non-null value.
   */
  private String deviceId;
  private boolean hotelFlag;
  //优惠券
  private List<Coupon> coupons;
  private List<AppBanner> banners;
  private RoomInfo roomInfo;
  //航班
  private List<Flight> flights;
  //订单
  private List<OrderDTOData> unpaidOrders;
  private OrderDTOData currentOrder;
  private List<OrderDTOData> historyOrders;
  private List<OrderDTOData> pendingOrders;
  private List<HotelPrice> hotelPrices;
  private OrderDetail orderDetail;
  private Insurance insurance;
  private int ticketCount;
  private float ticketPrice;
  private String trainFilter;
  private List<Information> informations;
  private String noticeText;
  private String noticeUrl;
  private String noticeTitle;
  private String hotelDetailId;
  private String hotelName;
  private String hotelId;
  private String hotelCityName;
  //酒店筛选条件
  private HotelSelector hotelSelector;
  private String hotelSearchKey;
  private String hotelArea;
  private String hotelTheme;
  private String hotelBrand;
  private String hotelSearchText;
  private PriceDetail priceDetail;
  private Flight selectedFlight;
  private Cabin selectedCabin;
  /**
   * Both passenger maps keep insertion order. Their getters create an empty map when the field is
   * null, so callers can put entries without calling a setter first.
   */
  private LinkedHashMap<String, Passenger> passengerMap;
  private LinkedHashMap<String, Passenger> selectedPassengerMap;
  /**
   * Lazily created by getHotelStars and getHotelPriceRanges in the same way as the passenger maps.
   */
  private LinkedHashMap<String, HotelStar> hotelStars;
  private LinkedHashMap<String, HotelPriceRange> hotelPriceRanges;
  private HotelDistrict hotelDistrict;
  private List<HotelRefundReason> refundReasons;
  private List<RecommendApp> recommendApps;
  /**
   * Filled only by getCancelReasons with a fixed list; no setter exists.
   */
  private List<String> cancelReasons;
  private List<Insurance> insuranceList;
  private TrainItem selectedTrain;
  private boolean ticketFlag;
  private boolean orderFlag;
  private String mainPhone;
  private List<Passenger> passengers;
  private List<Passenger> ticketPassengers;
  private PayGateway payGateway;
  private QrPayLoopCheck qrPayLoopCheck;
  private List<TrainItem> trainItems;
  private WebBusiness webBusiness;
  private PayForm payForm;
  private String qrCodeUrl;
  private List<FlightHotFlight> flightHotFlights;
  private List<FlightHotCity> flightHotCities;
  private List<FlightInsurance> flightInsurances;
  private String payerName;
  private String payerPhone;
  private String payerMobile;
  private String payerContact;

  /**
   * Private, so getInstance is the only way to obtain the object.
   */
  private PublicData() {
  }

  /**
   * Double-checked locking: the first unsynchronized test keeps the common path lock-free. The
   * second test inside the lock stops two threads that both saw null from each creating an
   * instance.
   */
  public static PublicData getInstance() {
    if (instance == null) synchronized (lock) {
      if (instance == null)
        instance = new PublicData();
    }
    return instance;
  }

  /**
   * Creates the depart calendar from the current moment shifted by one unit of field 5. Each
   * depart-date accessor in this class calls it first, so the field is never null where they use
   * it.
   */
  private void ensureDepartDate() {
    if (departCalendar == null) {
      departCalendar = Calendar.getInstance();
      departCalendar.add(5, 1);
    }
  }

  /**
   * Same lazy pattern as ensureDepartDate, but shifted by two units of field 5.
   */
  private void ensureCheckOutDate() {
    if (checkOutCalendar == null) {
      checkOutCalendar = Calendar.getInstance();
      checkOutCalendar.add(5, 2);
    }
  }

  public RoomInfo getRoomInfo() {
    return roomInfo;
  }

  public void setQrCodeUrl(String qrCodeUrl) {
    this.qrCodeUrl = qrCodeUrl;
  }

  public List<HotelPrice> getHotelPrices() {
    return hotelPrices;
  }

  public void setFlightFrom(String flightFrom) {
    this.flightFrom = flightFrom;
  }

  public String getHotelId() {
    return hotelId;
  }

  public void setFlightTo(String flightTo) {
    this.flightTo = flightTo;
  }

  public String getHotelCityName() {
    return hotelCityName;
  }

  public void setFlightDate(String flightDate) {
    this.flightDate = flightDate;
  }

  public List<HotelRefundReason> getRefundReasons() {
    return refundReasons;
  }

  public void setFlightReturnDate(String flightReturnDate) {
    this.flightReturnDate = flightReturnDate;
  }

  public int getHotelSort() {
    return hotelSort;
  }

  public void setTrainFilter(String trainFilter) {
    this.trainFilter = trainFilter;
  }

  /**
   * Creates an empty map on the first call, or again after setHotelStars(null), and returns the
   * live map. Entries callers put into it are kept in the singleton.
   */
  public LinkedHashMap<String, HotelStar> getHotelStars() {
    if (hotelStars == null)
      hotelStars = new LinkedHashMap<String, HotelStar>();
    return hotelStars;
  }

  public void setNoticeText(String noticeText) {
    this.noticeText = noticeText;
  }

  /**
   * Same lazy creation as getHotelStars: the returned map is the stored one, not a copy.
   */
  public LinkedHashMap<String, HotelPriceRange> getHotelPriceRanges() {
    if (hotelPriceRanges == null)
      hotelPriceRanges = new LinkedHashMap<String, HotelPriceRange>();
    return hotelPriceRanges;
  }

  public void setNoticeUrl(String noticeUrl) {
    this.noticeUrl = noticeUrl;
  }

  /**
   * Public, unlike the depart and check-out variants, because getCheckInDate does not create the
   * calendar. An existing calendar is left untouched.
   */
  public void ensureCheckInDate() {
    if (checkInCalendar == null) {
      checkInCalendar = Calendar.getInstance();
      checkInCalendar.add(Calendar.DATE, 1);
    }
  }

  public void setNoticeTitle(String noticeTitle) {
    this.noticeTitle = noticeTitle;
  }

  /**
   * Returns the stored calendar itself, or null if neither ensureCheckInDate nor setCheckInDate
   * has run yet.
   */
  public Calendar getCheckInDate() {
    return checkInCalendar;
  }

  /**
   * Creates the default check-out calendar if needed and returns the shared instance. Mutating the
   * result changes the stored date.
   */
  public Calendar getCheckOutDate() {
    ensureCheckOutDate();
    return checkOutCalendar;
  }

  /**
   * Returns the shared depart calendar, not a copy. Changes made by a caller are seen by every
   * later depart-date accessor.
   */
  public Calendar getDepartDate() {
    ensureDepartDate();
    return departCalendar;
  }

  /**
   * Moves the stored date one day later in place. Calendar.add rolls over months and years, so the
   * last day of a month becomes the first of the next.
   */
  public void advanceDepartDay() {
    ensureDepartDate();
    departCalendar.add(Calendar.DATE, 1);
  }

  /**
   * Moves the stored date one day earlier in place; there is no lower bound, so the date can move
   * before today.
   */
  public void retreatDepartDay() {
    ensureDepartDate();
    departCalendar.add(Calendar.DATE, -1);
  }

  public int getDepartYear() {
    ensureDepartDate();
    return departCalendar.get(Calendar.YEAR);
  }

  /**
   * Returns the Calendar DAY_OF_WEEK value, from 1 for Sunday to 7 for Saturday.
   */
  public int getDepartWeekday() {
    ensureDepartDate();
    return departCalendar.get(Calendar.DAY_OF_WEEK);
  }

  /**
   * Builds a fresh Calendar for the current moment on each call and passes it with the dash
   * pattern to CommonUtils.a. Nothing is cached, so the result follows the clock.
   */
  public String getTodayDate() {
    return CommonUtils.a(Calendar.getInstance(), "yyyy-MM-dd");
  }

  /**
   * ensureDepartDate runs first, so the default date is used when none was set. Calling this can
   * therefore create the depart calendar as a side effect.
   */
  public String getDepartDateDash() {
    ensureDepartDate();
    return CommonUtils.a(departCalendar, "yyyy-MM-dd");
  }

  /**
   * Same as getDepartDateDash except for the slash separators in the pattern.
   */
  public String getDepartDateSlash() {
    ensureDepartDate();
    return CommonUtils.a(departCalendar, "yyyy/MM/dd");
  }

  /**
   * Works on a new calendar, so the stored depart date is not affected; getDayAfterTomorrowDate
   * below does the same with an offset of two.
   */
  public String getTomorrowDate() {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, 1);
    return CommonUtils.a(calendar, "yyyy-MM-dd");
  }

  public String getDayAfterTomorrowDate() {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, 2);
    return CommonUtils.a(calendar, "yyyy-MM-dd");
  }

  /**
   * Chooses the suffix from getDayOffset: 0, 1 and 2 replace the CommonUtils.b weekday result with
   * the words for today, tomorrow and the day after tomorrow. Any other offset, including -1 and
   * past dates, keeps the weekday result. The month-day text and the suffix are joined with one
   * space.
   */
  public String getDepartDateLabel() {
    ensureDepartDate();
    int dayOffset = getDayOffset();
    String weekday = CommonUtils.b(getDepartWeekday());
    if (dayOffset == 0)
      weekday = "今天";
    else if (dayOffset == 1)
      weekday = "明天";
    else if (dayOffset == 2)
      weekday = "后天";
    return (new StringBuilder()).append(CommonUtils.a(departCalendar, "MM-dd")).append(" ").append(weekday).toString();
  }

  public int getDayOffset() {
    // Formatting both moments as yyyy-MM-dd and parsing them back drops the time of day. Two
    // moments on the same calendar day therefore give a difference of 0, whatever their hours.
    String s = (new SimpleDateFormat("yyyy-MM-dd")).format(Calendar.getInstance().getTime());
    String s1 = (new SimpleDateFormat("yyyy-MM-dd")).format(getDepartDate().getTime());
    SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
    int i = -1;
    try {
      Date date1 = simpledateformat.parse(s);
      Date date2 = simpledateformat.parse(s1);
      // The millisecond difference is divided by the constant and cast to int, which truncates
      // toward zero. A parse failure skips this line and leaves i at -1.
      i = (int) ((date2.getTime() - date1.getTime()) / 0x5265c00L);
    } catch (Exception e) {
    }
    return i;
  }

  public String getLoginPassword() {
    // Reads from the user preferences file, returning null when setLoginPassword has never stored
    // a value or stored null.
    SharedPreferences sharedpreferences = context.getSharedPreferences("user", 0);
    return sharedpreferences.getString("user_password", null);
  }

  public String getLoginName() {
    SharedPreferences sharedpreferences = context.getSharedPreferences("user", 0);
    return sharedpreferences.getString("user_name", null);
  }

  public User getUser() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    // Reads the JSON text written by saveUser.
    String s = sharedPreferences.getString("user", null);
    if (s != null)
      try {
        // Returns null when nothing is stored, after saveUser(null) removed the entry, or when
        // parsing throws; the exception is printed, not rethrown.
        return JSON.parseObject(s, new TypeReference<User>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    return null;
  }

  // returns -1 when start lies after end
  public int daysBetween(Calendar start, Calendar end) {
    // The same-year case is the plain difference of day-of-year values. Example across a year
    // boundary: start at day 360 of a 365-day year and end at day 5 of the next year gives 5 - 360
    // = -355. The loop then adds 365 and stops once the clone reaches the end year, giving 10.
    if (start.after(end)) {
      return -1;
    }
    // Only the day-of-year and year fields are used, so times of day do not change the count.
    // start.after compares full instants, though, so a start later on the same day than end
    // returns -1.
    int i = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
    int j = end.get(Calendar.YEAR);
    if (start.get(Calendar.YEAR) != j) {
      // Works on a clone so the caller's start calendar is not shifted. Each pass adds the length
      // of the year the clone is in, so a leap year counts 366.
      Calendar calendar1 = (Calendar) start.clone();
      do {
        i += calendar1.getActualMaximum(Calendar.DAY_OF_YEAR);
        calendar1.add(Calendar.YEAR, 1);
      } while (calendar1.get(Calendar.YEAR) != j);
    }
    return i;
  }

  public void setTicketPrice(float ticketPrice) {
    this.ticketPrice = ticketPrice;
  }

  public void setHotelSort(int hotelSort) {
    this.hotelSort = hotelSort;
  }

  public void setFlightInsuranceFlag(long flightId, boolean flag) {
    // The key embeds the flight id, so each flight has its own flag. commit writes synchronously
    // and its boolean result is ignored.
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    sharedPreferences.edit().putBoolean("flight_insurance_" + flightId, flag).commit();
  }

  /**
   * Must be called before any method that reads preferences, resources or device data; every such
   * method dereferences this field.
   */
  public void setContext(Context context) {
    this.context = context;
  }

  public void saveStartAirport(Airport airport) {
    // Replaces any earlier start airport with the fastjson form of the argument; getStartAirport
    // parses it back.
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    sharedPreferences.edit().putString("start_airport", JSON.toJSONString(airport)).commit();
  }

  public void setHotelCity(HotelCity hotelCity) {
    this.hotelCity = hotelCity;
  }

  public void setHotelDistrict(HotelDistrict hotelDistrict) {
    this.hotelDistrict = hotelDistrict;
  }

  public void setCurrentPassenger(Passenger currentPassenger) {
    this.currentPassenger = currentPassenger;
  }

  public void saveStartTrainStation(TrainStation trainStation) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    sharedPreferences.edit().putString("train_start_station", JSON.toJSONString(trainStation)).commit();
  }

  public void setAlipayGateway(AlipayGateway alipayGateway) {
    this.alipayGateway = alipayGateway;
  }

  /**
   * A null banner stores null, which SharedPreferences treats as removing pop_image_url, so
   * getPopImage then finds no entry.
   */
  public void savePopImage(AppBanner banner) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    String imageUrl = null;
    if (banner != null)
      imageUrl = JSONObject.toJSONString(banner);
    sharedPreferences.edit().putString("pop_image_url", imageUrl).commit();
  }

  public void setSelectedCabin(Cabin cabin) {
    selectedCabin = cabin;
  }

  public void setSelectedCoupon (Coupon coupon) { this.selectedCoupon = coupon; }

  public void setSelectedFlight(Flight flight) {
    selectedFlight = flight;
  }

  public void setHotelInfo(HotelInfo hotelInfo) {
    this.hotelInfo = hotelInfo;
  }

  public void setHotelSelector(HotelSelector hotelSelector) {
    this.hotelSelector = hotelSelector;
  }

  public void setInsurance(Insurance insurance) {
    this.insurance = insurance;
  }

  public void setCurrentOrder(OrderDTOData orderDTOData) {
    this.currentOrder = orderDTOData;
  }

  public void setOrderDetail(OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
  }

  public void setPayForm(PayForm payForm) {
    this.payForm = payForm;
  }

  public void setPayGateway(PayGateway payGateway) {
    this.payGateway = payGateway;
  }

  public void setPriceDetail(PriceDetail priceDetail) {
    this.priceDetail = priceDetail;
  }

  public void setQrPayLoopCheck(QrPayLoopCheck qrPayLoopCheck) {
    this.qrPayLoopCheck = qrPayLoopCheck;
  }

  public void setRoomInfo(RoomInfo roomInfo) {
    this.roomInfo = roomInfo;
  }

  /**
   * A null result removes splash_image_url in the same way as savePopImage.
   */
  public void saveSplashImage(SplashScreenImg result) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    String imageUrl = null;
    if (result != null)
      imageUrl = JSONObject.toJSONString(result);
    sharedPreferences.edit().putString("splash_image_url", imageUrl).commit();
  }

  public void setSelectedTrain(TrainItem trainItem) {
    selectedTrain = trainItem;
  }

  public void setSelectedSeat(TrainSeat trainSeat) {
    selectedSeat = trainSeat;
  }

  /**
   * Writes the user as JSON. Passing null removes the entry, after which getUser and getLoginPhone
   * return null.
   */
  public void saveUser(User user) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    String result = null;
    if (user != null)
      result = JSON.toJSONString(user);
    sharedPreferences.edit().putString("user", result).commit();
  }

  public void setWebBusiness(WebBusiness webBusiness) {
    this.webBusiness = webBusiness;
  }

  /**
   * Persists the whole record map as one JSON string under query_record; getTrainQueryRecord reads
   * it back into a new LRULinkedHashMap.
   */
  public void saveTrainQueryRecord(LRULinkedHashMap<String, TrainQueryRecord> record) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    String result = null;
    if (record != null)
      result = JSON.toJSONString(record);
    sharedPreferences.edit().putString("query_record", result).commit();
  }

  public void setHotelArea(String hotelArea) {
    this.hotelArea = hotelArea;
  }

  /**
   * A null calendar is ignored and the existing text survives; otherwise the formatDate result
   * replaces it.
   */
  public void setDepartDateText(Calendar calendar) {
    if (calendar != null) {
      departDateText = formatDate(calendar);
    }
  }

  /**
   * ensureCheckInDate runs first only so that a calendar object exists to overwrite. The given
   * date then replaces its time entirely.
   */
  public void setCheckInDate(Date date) {
    ensureCheckInDate();
    checkInCalendar.setTime(date);
  }

  public void setHotelStars(LinkedHashMap<String, HotelStar> hotelStars) {
    this.hotelStars = hotelStars;
  }

  public void setHotelPrices(List<HotelPrice> hotelPrices) {
    this.hotelPrices = hotelPrices;
  }

  public void saveAppState(boolean state) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("main_state", 0);
    sharedPreferences.edit().putBoolean("app_state", state).commit();
  }

  /**
   * Defaults to true, so a flight whose flag was never set through setFlightInsuranceFlag reads as
   * set.
   */
  public boolean getFlightInsuranceFlag(long flightId) {
    SharedPreferences sharedpreferences = context.getSharedPreferences("order", 0);
    return sharedpreferences.getBoolean("flight_insurance_" + flightId, true);
  }

  public String getQrCodeUrl() {
    return qrCodeUrl;
  }

  public PayForm getPayForm() {
    return payForm;
  }

  public PayGateway getPayGateway() {
    return payGateway;
  }

  public WebBusiness getWebBusiness() {
    return webBusiness;
  }

  public AlipayGateway getAlipayGateway() {
    return alipayGateway;
  }

  public QrPayLoopCheck getQrPayLoopCheck() {
    return qrPayLoopCheck;
  }

  public List<OrderDTOData> getUnpaidOrders() {
    return unpaidOrders;
  }

  public List<OrderDTOData> getHistoryOrders() {
    return historyOrders;
  }

  public List<OrderDTOData> getPendingOrders() {
    return pendingOrders;
  }

  public OrderDTOData getCurrentOrder() {
    return currentOrder;
  }

  public Passenger getCurrentPassenger() {
    return currentPassenger;
  }

  public List<String> getDeviceInfoList() {
    // Device id goes first and channel id second; callers that read the list by position depend on
    // this order.
    List<String> deviceInfo = new ArrayList<String>();
    deviceInfo.add(getDeviceId());
    deviceInfo.add(getChannelId());
    return deviceInfo;
  }

  public int getOrderType() {
    // Returns 0 when setOrderType has never stored a value.
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    return sharedPreferences.getInt("orderType", 0);
  }

  public Insurance getInsurance() {
    return insurance;
  }

  public PriceDetail getPriceDetail() {
    return priceDetail;
  }

  public String getFlightFrom() {
    return flightFrom;
  }

  public String getFlightTo() {
    return flightTo;
  }

  public String getFlightDate() {
    return flightDate;
  }

  public String getFlightReturnDate() {
    return flightReturnDate;
  }

  public List<Insurance> getInsuranceList() {
    return insuranceList;
  }

  public OrderDetail getOrderDetail() {
    return orderDetail;
  }

  public List<String> getCancelReasons() {
    // Built once with six fixed entries, the last being the generic other choice. The same list
    // object is returned every time, so a caller that edits it changes it for later callers.
    if (cancelReasons == null) {
      cancelReasons = new ArrayList<String>();
      cancelReasons.add("现在不走了");
      cancelReasons.add("改变行程");
      cancelReasons.add("个人信息填错");
      cancelReasons.add("选错日期");
      cancelReasons.add("选错车次");
      cancelReasons.add("其他");
    }
    return cancelReasons;
  }

  public List<RecommendApp> getRecommendApps() {
    return recommendApps;
  }

  public List<Flight> getFlights() {
    return flights;
  }

  public Flight getSelectedFlight() {
    return selectedFlight;
  }

  public Cabin getSelectedCabin() {
    return selectedCabin;
  }

  public String getLoginPhone() {
    // Derived from the stored user on each call, so it re-reads and re-parses preferences every
    // time; null when no user is stored or parsing fails.
    User user = getUser();
    if (user != null)
      return user.getUser_phone();
    return null;
  }

  public String getTempMobile() {
    // The user preferences file also keeps the temp mobile, the 12306 user name and the rand code
    // as plain strings, each null until its setter runs.
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    return sharedPreferences.getString("temp_mobile", null);
  }

  public String getUserName12306() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    return sharedPreferences.getString("user_name_12306", null);
  }

  public String getRandCode() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    return sharedPreferences.getString("rand_code", null);
  }

  public TrainItem getSelectedTrain() {
    return selectedTrain;
  }

  public boolean isTicketFlag() {
    return ticketFlag;
  }

  public String getAppName() {
    // Loaded from the app_name string resource on the first call and cached, so a later resource
    // change is not picked up.
    if (appName == null)
      appName = context.getString(R.string.app_name);
    return appName;
  }

  public String getChannelId() {
    // Not cached: each call goes to ChannelUtils.a with the stored context.
    return ChannelUtils.a(context);
  }

  public String getDeviceId() {
    // Only a non-null value stays cached; a null from CommonUtils.b leaves the field null, so the
    // next call asks again.
    if (deviceId == null)
      deviceId = CommonUtils.b(context);
    return deviceId;
  }

  public String getBaiduUserId() {
    // Re-reads preferences while the cached value is null or the "none" fallback, so an id that
    // appears in preferences later is still picked up. Once a real id is cached, preferences are
    // not read again.
    if (baiduUserId == null || baiduUserId.equals("none")) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("baidu_sdk", 0);
      baiduUserId = sharedPreferences.getString("baidu_user_id", "none");
    }
    return baiduUserId;
  }

  public int getMaxPassengerCount() {
    // Fixed at 3 regardless of order type or stored state.
    return 3;
  }

  public List<TrainItem> getTrainItems() {
    return trainItems;
  }

  public String buildTrainCookie() {
    // These built-in "name,code" pairs are used only when no start or end station is stored in
    // preferences.
    String fromStation = "成都,CD";
    String toStation = "北京,BJP";
    String s = "";
    TrainStation startStation = getStartTrainStation();
    // Name and code are joined with a comma before encoding, so the comma appears as %2C in the
    // cookie value.
    if (startStation != null)
      fromStation = (new StringBuilder()).append(startStation.getStationName()).append(",").
              append(startStation.getStationCode()).toString();
    TrainStation endStation = getEndTrainStation();
    if (endStation != null)
      toStation = (new StringBuilder()).append(endStation.getStationName()).append(",").
              append(endStation.getStationCode()).toString();
    // getDepartDateDash creates the default depart date if none exists, so building the cookie can
    // initialize that shared state.
    String departDate = getDepartDateDash();
    String todayDate = getTodayDate();
    // The result is seven name=value pairs joined by semicolons with no trailing semicolon.
    // fromDate carries the depart date and toDate carries today's date.
    String s1 = (new StringBuilder()).append(s).append("_jc_save_detail=").toString();
    s1 = (new StringBuilder()).append(s1).append("true").toString();
    s1 = (new StringBuilder()).append(s1).append(";").toString();
    // UTF-8 is a charset every Java platform must support, so these catch blocks exist only to
    // satisfy the checked exception.
    try {
      s1 = (new StringBuilder()).append(s1).append("_jc_save_fromStation=").toString();
      s1 = (new StringBuilder()).append(s1).append(URLEncoder.encode(fromStation, "utf-8")).toString();
      s1 = (new StringBuilder()).append(s1).append(";").toString();
    } catch (UnsupportedEncodingException unsupportedencodingexception) {
      unsupportedencodingexception.printStackTrace();
    }
    try {
      s1 = (new StringBuilder()).append(s1).append("_jc_save_toStation=").toString();
      s1 = (new StringBuilder()).append(s1).append(URLEncoder.encode(toStation, "utf-8")).toString();
      s1 = (new StringBuilder()).append(s1).append(";").toString();
    } catch (UnsupportedEncodingException unsupportedencodingexception1) {
      unsupportedencodingexception1.printStackTrace();
    }
    s1 = (new StringBuilder()).append(s1).append("_jc_save_fromDate=").toString();
    s1 = (new StringBuilder()).append(s1).append(departDate).toString();
    s1 = (new StringBuilder()).append(s1).append(";").toString();
    s1 = (new StringBuilder()).append(s1).append("_jc_save_toDate=").toString();
    s1 = (new StringBuilder()).append(s1).append(todayDate).toString();
    s1 = (new StringBuilder()).append(s1).append(";").toString();
    s1 = (new StringBuilder()).append(s1).append("_jc_save_wfdc_flag=").toString();
    s1 = (new StringBuilder()).append(s1).append("dc").toString();
    s1 = (new StringBuilder()).append(s1).append(";").toString();
    s1 = (new StringBuilder()).append(s1).append("_jc_save_showIns=").toString();
    s1 = (new StringBuilder()).append(s1).append("true").toString();
    return s1;
  }

  public TrainSeat getSelectedSeat() {
    return selectedSeat;
  }

  public String getContactPhone() {
    // Train or flight contact details and the hotel contact phone are kept under separate keys in
    // the order file, so setting one does not overwrite the other.
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    return sharedPreferences.getString("contact_phone", null);
  }

  public String getContactName() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    return sharedPreferences.getString("contact_name", null);
  }

  public String getHotelContactPhone() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    return sharedPreferences.getString("hotel_contact_phone", null);
  }

  public String getBaiduPush() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("push", 0);
    return sharedPreferences.getString("baidu_push", null);
  }

  public List<Passenger> getPassengers() {
    return passengers;
  }

  public String getMainPhone() {
    return mainPhone;
  }

  public LinkedHashMap<String, Passenger> getPassengerMap() {
    // Creates an empty ordered map on first use, or again after setPassengerMap(null);
    // getSelectedPassengerMap does the same for the selected map.
    if (passengerMap == null)
      passengerMap = new LinkedHashMap<String, Passenger>();
    return passengerMap;
  }

  public LinkedHashMap<String, Passenger> getSelectedPassengerMap() {
    if (selectedPassengerMap == null)
      selectedPassengerMap = new LinkedHashMap<String, Passenger>();
    return selectedPassengerMap;
  }

  public String getPayerName() {
    return payerName;
  }

  public String getPayerPhone() {
    return payerPhone;
  }

  public String getPayerMobile() {
    return payerMobile;
  }

  public String getPayerContact() {
    return payerContact;
  }

  public HotelSelector getHotelSelector() {
    return hotelSelector;
  }

  public void setOrderType(int i) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    sharedPreferences.edit().putInt("orderType", i).commit();
  }

  public void saveEndAirport(Airport airport) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    sharedPreferences.edit().putString("end_airport", JSON.toJSONString(airport)).commit();
  }

  public void setHotelCityDest(HotelCity hotelCityDest) {
    this.hotelCityDest = hotelCityDest;
  }

  public void saveEndTrainStation(TrainStation trainStation) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    sharedPreferences.edit().putString("train_end_station", JSON.toJSONString(trainStation)).commit();
  }

  public void saveFlightQueryRecord(LRULinkedHashMap<String, FlightQueryRecord> resultJson) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("flight", 0);
    String value = null;
    if (resultJson != null)
      value = JSON.toJSONString(resultJson);
    sharedPreferences.edit().putString("flight_query_record", value).commit();
  }

  public void setHotelTheme(String hotelTheme) {
    this.hotelTheme = hotelTheme;
  }

  public void setReturnDateText(Calendar calendar) {
    if (calendar != null) {
      returnDateText = formatDate(calendar);
    }
  }

  public void setCheckOutDate(Date date) {
    // Unlike setCheckOutTime, this adds one day after setting the time: passing day N stores day
    // N+1.
    ensureCheckOutDate();
    checkOutCalendar.setTime(date);
    checkOutCalendar.add(Calendar.DATE, 1);
  }

  public void setHotelPriceRanges(LinkedHashMap<String, HotelPriceRange> hotelPriceRanges) {
    this.hotelPriceRanges = hotelPriceRanges;
  }

  public void setRefundReasons(List<HotelRefundReason> reasons) {
    refundReasons = reasons;
  }

  public void saveStartTrainFlag(boolean flag) {
    // Picks which slot the next saveTrainStation call writes; isStartTrainStation reads it back,
    // defaulting to true.
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    sharedPreferences.edit().putBoolean("isStartTrainStation", flag).commit();
  }

  public List<FlightInsurance> getFlightInsurances() {
    return flightInsurances;
  }

  public SplashScreenImg getSplashImage() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    // A missing entry or unparseable text leaves image as null. Parse exceptions are caught and
    // printed.
    String result = sharedPreferences.getString("splash_image_url", null);
    SplashScreenImg image = null;
    try {
      image = JSON.parseObject(result, SplashScreenImg.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return image;
  }

  public String getBannerImageUrl() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    // Returns the raw JSON array text written by saveBannerImages, not a parsed list; null after a
    // save with a null or empty list.
    String result = sharedPreferences.getString("banner_image_url", null);
    return result;
  }

  public AppBanner getPopImage() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    // Reads the JSON written by savePopImage; parse exceptions are caught and printed, leaving
    // null.
    String result = sharedPreferences.getString("pop_image_url", null);
    AppBanner image = null;
    try {
      image = JSON.parseObject(result, new TypeReference<AppBanner>() {
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    return image;
  }

  public int getPopCloseTimes() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    // Defaults to 0 and changes only through setPopCloseTimes; nothing here increments it.
    return sharedPreferences.getInt("pop_close_times", 0);
  }

  public LinkedHashMap<String, String> getWxInfo() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("weixin_data", 0);
    // Logs the raw stored text at error level on every read. A missing or empty entry returns
    // null, but a malformed string is not caught here, so the fastjson exception reaches the
    // caller.
    String result = sharedPreferences.getString("wx_info", null);
    Log.e("weixin", "getWxInfo=" + result);
    LinkedHashMap<String, String> map = null;
    if (!TextUtils.isEmpty(result))
      map = JSON.parseObject(result, new TypeReference<LinkedHashMap<String, String>>() {
      });
    return map;
  }

  public String getTrainFilter() {
    return trainFilter;
  }

  public List<Coupon> getCoupons() {
    return coupons;
  }

  public Coupon getSelectedCoupon() {
    return selectedCoupon;
  }

  public List<AppBanner> getBanners() {
    return banners;
  }

  public List<Information> getInformations() {
    return informations;
  }

  public String getNoticeText() {
    return noticeText;
  }

  public List<FlightHotFlight> getFlightHotFlights() {
    return flightHotFlights;
  }

  public List<FlightHotCity> getFlightHotCities() {
    return flightHotCities;
  }

  public int getAirportVersion() {
    // Version numbers default to 0 when never saved; the airport one is written by
    // saveAirportVersion, and the hotel city one is read from its own file below.
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    return sharedPreferences.getInt("version", 0);
  }

  public int getHotelCityVersion() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("hotel_city", 0);
    return sharedPreferences.getInt("version", 0);
  }

  public String getNoticeUrl() {
    return noticeUrl;
  }

  public String getNoticeTitle() {
    return noticeTitle;
  }

  public int getTicketCount() {
    return ticketCount;
  }

  public float getTicketPrice() {
    return ticketPrice;
  }

  public int getWeekdayOf(Calendar calendar) {
    // Returns -1 for a null calendar, otherwise the DAY_OF_WEEK value from 1 to 7.
    if (calendar == null) return -1;
    return calendar.get(Calendar.DAY_OF_WEEK);
  }

  public Context getContext() {
    return context;
  }

  public void setPopCloseTimes(int times) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    sharedPreferences.edit().putInt("pop_close_times", times).commit();
  }

  public void saveAirport(Airport airport) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    // Routes the airport to the start or end slot by the flag saved through saveAirportFlag. When
    // the flag was never saved, it defaults to the start slot.
    if (sharedPreferences.getBoolean("isStartAirport", true)) {
      saveStartAirport(airport);
    } else {
      saveEndAirport(airport);
    }
  }

  public void saveTrainStation(TrainStation trainStation) {
    // Same routing as saveAirport, using the train flag saved through saveStartTrainFlag.
    if (context.getSharedPreferences("train_station", 0).getBoolean("isStartTrainStation", true)) {
      saveStartTrainStation(trainStation);
    } else {
      saveEndTrainStation(trainStation);
    }
  }

  public void setHotelDetailId(String hotelDetailId) {
    this.hotelDetailId = hotelDetailId;
  }

  public void setCheckOutTime(Date date) {
    // Stores the date exactly, with no day added.
    ensureCheckOutDate();
    checkOutCalendar.setTime(date);
  }

  public void setPassengerMap(LinkedHashMap<String, Passenger> passengerMap) {
    this.passengerMap = passengerMap;
  }

  public void setTrainItems(List<TrainItem> trainItems) {
    this.trainItems = trainItems;
  }

  public void saveAirportFlag(boolean flag) {
    // Picks the slot the next saveAirport call writes; isStartAirport reads the same key.
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    sharedPreferences.edit().putBoolean("isStartAirport", flag).commit();
  }

  public TrainStation getStartTrainStation() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    // Returns null when no start station is stored or the JSON fails to parse.
    String result = sharedPreferences.getString("train_start_station", null);
    TrainStation trainStation = null;
    if (result != null)
      try {
        trainStation = JSON.parseObject(result, new TypeReference<TrainStation>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    return trainStation;
  }

  public String formatDate(Calendar calendar) {
    // Returns null for a null calendar instead of passing it to CommonUtils.a.
    return calendar == null ? null : CommonUtils.a(calendar, "yyyy-MM-dd");
  }

  public void saveAirportVersion(int version) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    sharedPreferences.edit().putInt("version", version).commit();
  }

  public void setAirport(Airport airport) {
    this.airport = airport;
  }

  public void setHotelSearchKey(String hotelSearchKey) {
    this.hotelSearchKey = hotelSearchKey;
  }

  public void setDepartDate(Date date) {
    // Same ensure-then-overwrite sequence as setCheckInDate. The stored depart calendar object
    // keeps its identity, so callers holding it see the new date.
    ensureDepartDate();
    departCalendar.setTime(date);
  }

  public void setSelectedPassengerMap(LinkedHashMap<String, Passenger> passengerMap) {
    selectedPassengerMap = passengerMap;
  }

  public void setPassengers(List<Passenger> passengers) {
    this.passengers = passengers;
  }

  public void setHotelFlag(boolean flag) {
    hotelFlag = flag;
  }

  public Airport getStartAirport() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    // Returns null when nothing is stored or parsing throws; getEndAirport follows the same rules
    // for the end slot.
    String result = sharedPreferences.getString("start_airport", null);
    Airport airport = null;
    if (result != null)
      try {
        airport = JSON.parseObject(result, new TypeReference<Airport>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    return airport;
  }

  public String formatDateChinese(Calendar calendar) {
    // Passes the month-day pattern with the Chinese month and day characters. Unlike formatDate,
    // there is no null check before the call.
    return CommonUtils.a(calendar, "MM月dd日");
  }

  public void setTicketCount(int ticketCount) {
    this.ticketCount = ticketCount;
  }

  public void saveBaiduChannelId(String baiduChannelId) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("baidu_sdk", 0);
    sharedPreferences.edit().putString("baidu_channel_id", baiduChannelId).commit();
  }

  public void saveWxInfo(LinkedHashMap<String, String> wxInfo) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("weixin_data", 0);
    String result = null;
    if (wxInfo != null)
      result = JSON.toJSONString(wxInfo);
    // Logs the serialized map at error level before writing. A null map stores null, removing the
    // entry so getWxInfo returns null.
    Log.e("weixin", "setWxInfo=" + result);
    sharedPreferences.edit().putString("wx_info", result).commit();
  }

  public void setTicketPassengers(List<Passenger> ticketPassengers) {
    this.ticketPassengers = ticketPassengers;
  }

  public void setTicketFlag(boolean ticketFlag) {
    this.ticketFlag = ticketFlag;
  }

  public int getDaysFromToday(Calendar calendar) {
    // Same whole-day computation as getDayOffset, but for any calendar. A null calendar and a
    // parse failure both return -1, so the value alone does not say which happened.
    int i = -1;
    if (calendar != null) {
      String s = (new SimpleDateFormat("yyyy-MM-dd")).format(Calendar.getInstance().getTime());
      String s1 = (new SimpleDateFormat("yyyy-MM-dd")).format(calendar.getTime());
      SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
      try {
        Date date1 = simpledateformat.parse(s);
        Date date2 = simpledateformat.parse(s1);
        i = (int) ((date2.getTime() - date1.getTime()) / 0x5265c00L);
      } catch (Exception e) {
      }
    }
    return i;
  }

  public HotelCity getHotelCity() {
    return hotelCity;
  }

  public void setDepartDateString(String text) {
    departDateText = text;
  }

  public void setUnpaidOrders(List<OrderDTOData> unpaidOrders) {
    // A null argument becomes a new empty list, so getUnpaidOrders returns non-null once this has
    // run.
    if (unpaidOrders == null) {
      this.unpaidOrders = new ArrayList<OrderDTOData>();
    } else {
      this.unpaidOrders = unpaidOrders;
    }
  }

  public void saveLoginFlag(boolean flag) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("config", 0);
    sharedPreferences.edit().putBoolean("login", flag).commit();
  }

  public HotelCity getHotelCityDest() {
    return hotelCityDest;
  }

  public void setHistoryOrders(List<OrderDTOData> historyOrders) {
    if (historyOrders == null) {
      this.historyOrders = new ArrayList<OrderDTOData>();
    } else {
      this.historyOrders = historyOrders;
    }
  }

  public void setReturnDateString(String text) {
    returnDateText = text;
  }

  public void setOrderFlag(boolean orderFlag) {
    this.orderFlag = orderFlag;
  }

  public String getHotelArea() {
    return hotelArea;
  }

  public void setHotelBrand(String hotelBrand) {
    this.hotelBrand = hotelBrand;
  }

  public void setPendingOrders(List<OrderDTOData> pendingOrders) {
    if (pendingOrders == null) {
      this.pendingOrders = new ArrayList<OrderDTOData>();
    } else {
      this.pendingOrders = pendingOrders;
    }
  }

  public String getHotelTheme() {
    return hotelTheme;
  }

  public void setHotelSearchText(String hotelSearchText) {
    this.hotelSearchText = hotelSearchText;
  }

  public void setInsuranceList(List<Insurance> insuranceList) {
    this.insuranceList = insuranceList;
  }

  public String getHotelDetailId() {
    return hotelDetailId;
  }

  public void setHotelId(String hotelId) {
    this.hotelId = hotelId;
  }

  public void setRecommendApps(List<RecommendApp> recommendApps) {
    this.recommendApps = recommendApps;
  }

  public String getHotelSearchKey() {
    return hotelSearchKey;
  }

  public void setHotelName(String hotelName) {
    this.hotelName = hotelName;
  }

  public void setFlights(List<Flight> flights) {
    this.flights = flights;
  }

  public Airport getEndAirport() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    String result = sharedPreferences.getString("end_airport", null);
    Airport airport = null;
    if (result != null)
      try {
        airport = JSON.parseObject(result, new TypeReference<Airport>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    return airport;
  }

  public void setHotelCityName(String hotelCityName) {
    this.hotelCityName = hotelCityName;
  }

  public void setFlightInsurances(List<FlightInsurance> flightInsurances) {
    this.flightInsurances = flightInsurances;
  }

  public String getBaiduChannelId() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("baidu_sdk", 0);
    // Returns the "none" fallback when no channel id has been saved, matching the sentinel that
    // getBaiduUserId uses.
    return sharedPreferences.getString("baidu_channel_id", "none");
  }

  public void setLoginPassword(String loginPassword) {
    // Stored under the key getLoginPassword reads; passing null removes it.
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    sharedPreferences.edit().putString("user_password", loginPassword).commit();
  }

  public void saveBannerImages(List<String> urls) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("image_url", 0);
    String imageUrls = null;
    // A null or empty list stores null, removing the entry, so getBannerImageUrl never sees an
    // empty JSON array written here.
    if (urls != null && urls.size() > 0)
      imageUrls = JSONObject.toJSONString(urls);
    sharedPreferences.edit().putString("banner_image_url", imageUrls).commit();
  }

  public LRULinkedHashMap<String, TrainQueryRecord> getTrainQueryRecord() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    String result = sharedPreferences.getString("query_record", null);
    LRULinkedHashMap<String, TrainQueryRecord> queryRecordLRULinkedHashMap = null;
    if (result != null)
      try {
        queryRecordLRULinkedHashMap = JSON.parseObject(result, new TypeReference<LRULinkedHashMap<String, TrainQueryRecord>>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    // Never returns null: a missing entry and a parse failure both yield a new empty map. Callers
    // can add a record and pass the map straight back to saveTrainQueryRecord.
    if (queryRecordLRULinkedHashMap == null)
      queryRecordLRULinkedHashMap = new LRULinkedHashMap<String, TrainQueryRecord>();
    return queryRecordLRULinkedHashMap;
  }

  public void setLoginName(String loginName) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    sharedPreferences.edit().putString("user_name", loginName).commit();
  }

  public void setCoupons(List<Coupon> coupons) {
    this.coupons = coupons;
  }

  public LRULinkedHashMap<String, FlightQueryRecord> getFlightQueryRecord() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("flight", 0);
    String result = sharedPreferences.getString("flight_query_record", null);
    LRULinkedHashMap<String, FlightQueryRecord> queryRecordLRULinkedHashMap = null;
    if (result != null)
      try {
        queryRecordLRULinkedHashMap = JSON.parseObject(result, new TypeReference<LRULinkedHashMap<String, FlightQueryRecord>>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    // Same fallback as getTrainQueryRecord, reading from the flight file so flight and train
    // histories stay apart.
    if (queryRecordLRULinkedHashMap == null)
      queryRecordLRULinkedHashMap = new LRULinkedHashMap<String, FlightQueryRecord>();
    return queryRecordLRULinkedHashMap;
  }

  public void setTempMobile(String tempMobile) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    sharedPreferences.edit().putString("temp_mobile", tempMobile).commit();
  }

  public void setBanners(List<AppBanner> banners) {
    this.banners = banners;
  }

  public TrainStation getEndTrainStation() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    String result = sharedPreferences.getString("train_end_station", null);
    TrainStation endTrainStation = null;
    if (result != null)
      try {
        endTrainStation = JSON.parseObject(result, new TypeReference<TrainStation>() {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    return endTrainStation;
  }

  public void setUserName12306(String userName12306) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    sharedPreferences.edit().putString("user_name_12306", userName12306).commit();
  }

  public void setInformations(List<Information> informations) {
    this.informations = informations;
  }

  public void setRandCode(String randCode) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("user", 0);
    sharedPreferences.edit().putString("rand_code", randCode).commit();
  }

  public void setFlightHotFlights(List<FlightHotFlight> flightHotFlights) {
    this.flightHotFlights = flightHotFlights;
  }

  public boolean isStartTrainStation() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("train_station", 0);
    // Defaults to true when saveStartTrainFlag has never run.
    return sharedPreferences.getBoolean("isStartTrainStation", true);
  }

  public void setContactPhone(String contactPhone) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    sharedPreferences.edit().putString("contact_phone", contactPhone).commit();
  }

  public void setFlightHotCities(List<FlightHotCity> flightHotCities) {
    this.flightHotCities = flightHotCities;
  }

  public boolean isStartAirport() {
    SharedPreferences sharedPreferences = context.getSharedPreferences("airport", 0);
    return sharedPreferences.getBoolean("isStartAirport", true);
  }

  public void swapTrainStations() {
    // The start station is read into a local before the start slot is overwritten. Reversing these
    // steps would copy the end station into both slots.
    TrainStation startTrainStation = getStartTrainStation();
    saveStartTrainStation(getEndTrainStation());
    saveEndTrainStation(startTrainStation);
  }

  public void setContactName(String contactName) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    sharedPreferences.edit().putString("contact_name", contactName).commit();
  }

  public void swapAirports() {
    // Same order as swapTrainStations: the start airport is held in a local before
    // saveStartAirport overwrites it.
    Airport airport = getStartAirport();
    saveStartAirport(getEndAirport());
    saveEndAirport(airport);
  }

  public void setHotelContactPhone(String contactPhone) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("order", 0);
    sharedPreferences.edit().putString("hotel_contact_phone", contactPhone).commit();
  }

  public String getDepartDateString() {
    return departDateText;
  }

  public void setBaiduPush(String baiduPush) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("push", 0);
    sharedPreferences.edit().putString("baidu_push", baiduPush).commit();
  }

  public String getReturnDateText() {
    return returnDateText;
  }

  public void setMainPhone(String mainPhone) {
    this.mainPhone = mainPhone;
  }

  public HotelDistrict getHotelDistrict() {
    return hotelDistrict;
  }

  public void setPayerName(String payerName) {
    this.payerName = payerName;
  }

  public String getHotelBrand() {
    return hotelBrand;
  }

  public void setPayerPhone(String payerPhone) {
    this.payerPhone = payerPhone;
  }

  public HotelInfo getHotelInfo() {
    return hotelInfo;
  }

  public void setPayerMobile(String payerMobile) {
    this.payerMobile = payerMobile;
  }

  public String getHotelSearchText() {
    return hotelSearchText;
  }

  public void setPayerContact(String payerContact) {
    this.payerContact = payerContact;
  }

  /**
   * Declared after the methods but used by setSelectedSeat and getSelectedSeat like the other
   * selection fields.
   */
  private TrainSeat selectedSeat;
  //酒店信息
  private HotelInfo hotelInfo;
  /**
   * Cache for getAppName; null until the first call.
   */
  private String appName;
  /**
   * Cache for getBaiduUserId; holds the "none" fallback until preferences contain a different
   * value.
   */
  private String baiduUserId;
  private Coupon selectedCoupon;
  /**
   * Monitor used only by getInstance to guard instance creation.
   */
  private static Object lock = new Object();
  /**
   * Volatile, so the unlocked read in getInstance sees either null or a fully constructed object.
   */
  private static volatile PublicData instance = null;
}
