/*
 * Drives the launch screen: start records the start time and either shows a dialog or asks for
 * location permission, and next then loads bundled station, airport and hotel-city data when
 * needed before moving to the home page. If an ad is shown, a one-second timer counts down to
 * navigation and an ad click jumps there at once; otherwise the screen stays up until at least
 * three seconds have passed since start.
 */
package com.melverex.app.category.other.splash;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.ImageItem;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;

import app.core.AppCache;
import app.airport.db.AirportDatabase;
import app.airport.db.HotelCityDb;
import app.airport.db.StationDbHelper;
import app.api.MainApi;
import app.splash.SplashPresenterInterface;
import app.splash.SplashView;
import app.util.CacheUtil;
import app.util.LocationUtil;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashPresenter implements SplashPresenterInterface {

  public final SplashView view;

  @Inject public AppCache appModel;
  @Inject public MainApi adminService;

  /**
   * Seconds left in the ad countdown; each timer tick lowers it by one.
   */
  public int remainingSeconds = 3;

  public int splashDurationMs = 3 * 1000;
  public long startTime;

  public Handler handler = new Handler();

  public boolean countdownEnabled;
  public Timer countdownTimer;
  public TimerTask countdownTask;

  public SplashPresenter(@NonNull SplashView view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override
  public void start() {
    // next measures elapsed time from this value, so start must run before next.
    startTime = System.currentTimeMillis();
    view.init();

    view.cancelNotifications();

    if (view.isCracked()) {
      view.showCrackedVersionDialog();
    } else {
      view.checkLocationPermission();
    }
  }

  @Override
  public void stop() {
    view.showContent();
  }

  @Override
  public void next() {
    LocationUtil.getInstance().start();
    initTrainStations();
    initAirports();
    initHotelCities();
    persistHotelCity();

    countdownEnabled = view.isAdShown();
    long spent = System.currentTimeMillis() - startTime;

    if (countdownEnabled) {
      countdownTimer = new Timer();
      // Runs on the timer's own thread, so the text update is posted to the UI thread. Starting
      // from 3 with the first tick after 1000 ms, ticks show 2, 1, 0 and the third tick navigates
      // home, about three seconds after scheduling.
      countdownTask = new TimerTask() {
        @Override
        public void run() {
          remainingSeconds --;
          view.runOnUi(new Runnable() {
            @Override public void run() {
              view.setCountdownText(remainingSeconds);
            }
          });

          if (0 == remainingSeconds) {
            view.navigate("/home/page");
            countdownTask.cancel();
            countdownTimer.cancel();
          }
        }
      };
      countdownTimer.schedule(countdownTask, 1000, 1000);

      view.showSkipButton();
    } else {
      // 启动页停留不足3秒时延迟进入主界面
      if (spent < splashDurationMs) {

        handler.postDelayed(new Runnable() {
          @Override public void run() {
            view.navigate("/home/page");
          }
        }, splashDurationMs - spent);
      } else {
        view.navigate("/home/page");
      }
    }
  }

  @Override
  public void requestAd() {
    Calendar calendar = Calendar.getInstance();
    // Stores tomorrow's date in the cache.
    calendar.add(Calendar.DATE, 1);
    appModel.setCalendar(calendar);
  }

  @Override
  public void onAdClick() {
    countdownTask.cancel();
    countdownTimer.cancel();
    view.navigate("/home/page");
  }

  @Override public ImageItem getAd() {
    return appModel.getSplashImage();
  }

  public final void initTrainStations() {
    StationDbHelper stationDb = appModel.getContactDao();
    int count = stationDb.countByType(StationTypeEnum.ALL_LIST);
    Logger.d("火车站数据:" + count);

    int version = CacheUtil.getOrDefault(CacheKeyEnum.TRAIN_STATION_VERSION, Integer.class, 0);
    // Imports when the table is empty or the cached data version is below 1; the version is
    // written only after a successful import, so a failed import is retried on the next launch.
    if (count == 0 || version < 1) {
      Logger.d("初始化火车站信息");
      if (stationDb.importFromRaw()) {
        CacheUtil.put(CacheKeyEnum.TRAIN_STATION_VERSION, 1);
      }
    }
  }

  public final void initAirports() {
    AirportDatabase airportDb = appModel.getSessionDao();
    int count = airportDb.countByType(StationTypeEnum.ALL_LIST);
    Logger.d("机场数据:" + count);

    int version = CacheUtil.getOrDefault(CacheKeyEnum.AIRPORT_VERSION, Integer.class, 0);
    if (count == 0 || version < 1) {
      Logger.d("初始化机场信息");
      if (airportDb.importAirports()) {
        CacheUtil.put(CacheKeyEnum.AIRPORT_VERSION, 1);
      }
    }
  }

  public final void initHotelCities() {
    HotelCityDb hotelCityDb = appModel.getTrainDao();
    int count = hotelCityDb.countByType(StationTypeEnum.ALL_LIST);
    Logger.d("酒店城市数据:" + count);

    int version = CacheUtil.getOrDefault(CacheKeyEnum.HOTEL_CITY_VERSION, Integer.class, 0);
    if (count == 0 || version < 1) {
      Logger.d("初始化酒店城市信息");
      if (hotelCityDb.importLocations()) {
        CacheUtil.put(CacheKeyEnum.HOTEL_CITY_VERSION, 1);
      }
    }
  }

  public void persistHotelCity() {
    // Copies the located city into the hotel city only when one is available, keeping the previous
    // hotel city otherwise.
    HotelCity hotelCity = appModel.getLocationCity();
    if (hotelCity != null) {
      appModel.setHotelCity(hotelCity);
    }
  }
}
