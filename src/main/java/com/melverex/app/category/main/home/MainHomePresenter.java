/*
 * Home-screen presenter. It reads and writes shared state in the AppCache (stations, calendar,
 * cities, location, popup bookkeeping) and turns user actions into route navigation or network
 * calls. Most network methods post a Runnable with a 100 ms delay, subscribe to an API observable
 * mapped through ResponseTransformer, and on a non-null result store it in the cache and pass it
 * to the view. Several methods check the cache first, call the network only when the value is
 * missing, and then navigate. The constructor sets only the view, so appModel and the service
 * fields must be assigned from outside before the methods that use them run.
 */
package com.melverex.app.category.main.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.RailwayApi;
import app.core.AppCache;
import app.home.di.HomePresenterApi;
import app.home.di.HomeView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.AppInfo;
import com.melverex.app.pojo.FlightHotCityList;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.ImageItem;
import com.melverex.app.pojo.LocationInfo;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.RemoteConfig;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.UpdateInfo;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import com.melverex.app.pojo.enumeration.IntentTypeEnum;
import com.melverex.app.pojo.enumeration.PageTypeEnum;
import com.melverex.app.pojo.enumeration.UpdateTypeEnum;
import app.util.ApiClient;
import app.util.AppMetaUtil;
import app.util.CacheUtil;
import app.util.DateUtil;
import app.util.LocationUtil;

import java.util.Calendar;
import java.util.HashMap;

public class MainHomePresenter implements HomePresenterApi {

    public final HomeView view;

    /**
     * Shared cache that most methods read or write; it stays null until it is assigned from
     * outside.
     */
    public AppCache appModel;

    public MainApi adminService;

    public RailwayApi railwayService;

    public FlightApi flightService;

    public HotelApi hotelService;

    /**
     * Counts the location starts made by next(). It reaches 1 after the first start and is never
     * reset, so next() stops and restarts locating only on its first call in this presenter's
     * life.
     */
    public int locateCount = 0;

    /**
     * Registers this presenter with the view so the view can call back into it.
     */
    public MainHomePresenter(@NonNull HomeView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Initialises the view, then runs setup, which is currently empty.
     */
    @Override
    public void start() {
        view.init();
        setup();
    }

    public final void setup() {
    }

    @Override
    public void loadHomeData() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // with a looper, normally the main thread. The request then starts 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.subscribe(
                        adminService.getBulletins(2).map(new ResponseTransformer()),
                        new ProgressObserver(
                                new ResultCallback<AllInformation>() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(AllInformation data) {
                                        // The cache is written before the view update, so a later
                                        // switchStudentTab finds the data and skips its own
                                        // request.
                                        if (data != null) {
                                            appModel.setAllInformation(data);
                                            view.showAllInformation(data);
                                            showAppPop(data);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                },
                                view,
                                4
                        )
                );
            }
        }, 100);
    }


    /**
     * Fetches the remote config and stores only its telephone value as the service phone. A null
     * result or an empty telephone leaves the previously cached phone unchanged.
     */
    @Override
    public void checkAppUpdate() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.subscribe(
                        adminService.fetchRemoteConfig().map(new ResponseTransformer()),
                        new ProgressObserver(
                                new ResultCallback<RemoteConfig>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(RemoteConfig result) {
                                        if (result != null && !TextUtils.isEmpty(result.getTelephone())) {
                                            appModel.setServicePhone(result.getTelephone());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                },
                                view,
                                4
                        )
                );
            }
        }, 100);
    }

    /**
     * Fetches update info and shows an update dialog only when the server version is newer and the
     * popup flag matches. A null result, a missing AppInfo, or a version that is not newer ends
     * the callback silently.
     */
    @Override
    public void loadBanners() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.subscribe(
                        adminService.fetchUpdateInfo().map(new ResponseTransformer()),
                        new ProgressObserver(
                                new ResultCallback<UpdateInfo>() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(UpdateInfo result) {
                                        if (result != null) {
                                            final AppInfo appInfo = result.getAppInfo();
                                            if (appInfo == null) {
                                                return;
                                            }
                                            String updateVersion = appInfo.getAppVersion();
                                            if (!isVersionNewer(updateVersion)) {
                                                return;
                                            }

                                            // The dialog appears only when the server version is
                                            // newer and the popup flag matches POPUP_UPDATE.
                                            // appInfo is known to be non-null here.
                                            if (UpdateTypeEnum.POPUP_UPDATE.value() == appInfo.getPopupUpdate()) {
                                                // Touching outside is disabled below, so the user
                                                // must pick one of the two buttons. The positive
                                                // button opens the update URL through the view.
                                                Dialog dialog = new AlertDialog.Builder(view.getContext())
                                                        .setTitle("更新提示")
                                                        .setMessage(appInfo.getUpdateText())
                                                        .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                view.openUrl(appInfo.getUpdateUrl());
                                                            }
                                                        })
                                                        .setNegativeButton("不更新", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                // Declining exits the app only when the force flag
                                                                // matches FORCE_UPDATE; otherwise it just closes the
                                                                // dialog.
                                                                if (UpdateTypeEnum.FORCE_UPDATE.value() == appInfo.getForceUpdate()) {
                                                                    view.exitApp();
                                                                }
                                                            }
                                                        })
                                                        .create();

                                                dialog.setCanceledOnTouchOutside(false);
                                                dialog.show();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                },
                                view,
                                4
                        )
                );
            }
        }, 100);
    }

    /**
     * Builds the option map for the third-party app. Coordinates become strings by concatenation
     * and are left out when no location is cached. biz and maptype are always set, and phone is
     * added only for a cached user with a non-empty phone. Example: location 31.2/121.5 with no
     * user gives fromlat=31.2, fromlng=121.5, biz=1, plus the fixed maptype.
     */
    @Override
    public void showTripDetails() {
        HashMap<String, String> optionMap = new HashMap<>();
        String lng = "";
        String lat = "";

        LocationInfo locationInfo = appModel.getLocationInfo();
        if (locationInfo != null) {
            lat = locationInfo.getLatitude() + "";
            lng = locationInfo.getLongitude() + "";
        }

        LyUser lyUser = appModel.getLyUser();

        if (!TextUtils.isEmpty(lat)) {
            optionMap.put("fromlat", lat);
        }

        if (!TextUtils.isEmpty(lng)) {
            optionMap.put("fromlng", lng);
        }

        optionMap.put("biz", "1");

        if (lyUser != null && !TextUtils.isEmpty(lyUser.getUserPhone())) {
            optionMap.put("phone", lyUser.getUserPhone());
        }

        optionMap.put("maptype", "baidu");

        view.openThirdPartyApp(optionMap);
    }

    /**
     * Makes sure the sale flight city list is cached, then opens the flight sale route. With a
     * cached list it navigates at once. Otherwise it requests the list without the 100 ms delay
     * and navigates only when the result is non-null.
     */
    @Override
    public void checkLoginStatus() {
        if (appModel.getSaleFlightCities() != null) {
            view.navigateTo("/flight/sale");
        } else {
            ApiClient.subscribe(
                    flightService.getHotCityList().map(new ResponseTransformer()),
                    new ProgressObserver(
                            new ResultCallback<FlightHotCityList>() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(FlightHotCityList result) {
                                    if (result != null) {
                                        appModel.setSaleFlightCities(result.getList());
                                        view.navigateTo("/flight/sale");
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            },
                            view
                    )
            );
        }
    }

    /**
     * Leaves the start-station flag false before opening the station picker. requestBannerUpdate
     * opens the same route with the flag true, so the two differ only in that flag.
     */
    @Override
    public void clearSelection() {
        appModel.setStartStationFlag(false);
        view.navigateTo("/train/station");
    }

    /**
     * Without a cached hotel city it asks the view for location permission instead of opening the
     * hotel query.
     */
    @Override
    public void swapStations() {
        if (appModel.getHotelCity() == null) {
            view.requestLocationPermission();
        } else {
            view.navigateTo("/hotel/query");
        }
    }

    /**
     * Sets the calendar flag in the cache before opening the calendar route.
     */
    @Override
    public void startLocationSearch() {
        appModel.setStartCalendarFlag(true);
        view.navigateTo("/other/calendar");
    }

    /**
     * Trace of the first call: locateCount is 0, so locating is stopped and then started, and
     * locateCount becomes 1. If the start leaves the util reporting started, the last check fails
     * and the call ends without navigating. A later call made while locating shows a wait message.
     * A call after locating ends copies the cached location city into the hotel city and opens the
     * hotel query. If no location city is cached, nothing happens.
     */
    @Override
    public void next() {
        if (locateCount == 0) {
            LocationUtil.getInstance().stop();
        }

        if (LocationUtil.getInstance().isStarted()) {
            view.showMessage("正在定位，请稍后重试");
            return;
        }

        if (locateCount == 0 && !LocationUtil.getInstance().isStarted()) {
            LocationUtil.getInstance().start();
            locateCount++;
        }

        if (!LocationUtil.getInstance().isStarted() && appModel.getLocationCity() != null) {
            appModel.setHotelCity(appModel.getLocationCity());
            view.navigateTo("/hotel/query");
        }
    }

    @Override
    public void refreshPassengers() {
        // Opens the message-detail route with a title, a jump URL and an intent type.
        Postcard postcard = ARouter.getInstance().build("/message/detail");
        postcard.withString("title", "景点门票");
        postcard.withString("jump_url", "https://union.lvmama.com/tnt_cps/cps/newRedirect2.do?source=YOUR_SOURCE_ID&keyword=E65F87F1939C7C7F8BCD4781B25960435FE96BB35F2A30629420FFDBC69E8A9DF0A7866FC9178261740EA183354D69FC0D6CCF6C52EBE2DB81031ED4A07075D5ECD3BEFC7E62B2AD1E43E18A47E28ADA7B2165FDBBAC4CE4619F26A5079D7DF3");
        // The intent type is passed as an ordinal, so the receiving page depends on the
        // declaration order of IntentTypeEnum.
        postcard.withInt("intent_type", IntentTypeEnum.ATTRACTION_INTENT_TYPE.ordinal());
        postcard.navigation();
    }

    /**
     * Checks the start station before the end station, so only the first missing one is reported.
     * The train list page opens only when both are set, and its page type is also passed as an
     * enum ordinal.
     */
    @Override
    public void queryTrains() {
        TrainStation fromStation = appModel.getStartStation();
        TrainStation toStation = appModel.getEndStation();

        if (fromStation == null) {
            view.showMessage("请选择出发城市");
        } else if (toStation == null) {
            view.showMessage("请选择到达城市");
        } else {
            Postcard postcard = ARouter.getInstance().build("/train/weexDate");
            postcard.withString("weex_page_name", "车次列表");
            postcard.withString("weex_url", "https://weex.travel.example/js/trainList.weex.js");
            postcard.withInt("weex_page_type", PageTypeEnum.TRAIN.ordinal());
            postcard.navigation();
        }
    }

    @Override
    public void requestBannerUpdate() {
        appModel.setStartStationFlag(true);
        view.navigateTo("/train/station");
    }

    /**
     * Fetches hotel selectors after the usual 100 ms delay, then caches a non-null result and
     * shows it.
     */
    @Override
    public void switchTrainTab() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.subscribe(
                        hotelService.getSelectors().map(new ResponseTransformer()),
                        new ProgressObserver(
                                new ResultCallback<HotelSelector>() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(HotelSelector result) {
                                        if (result != null) {
                                            appModel.setHotelSelector(result);
                                            view.showHotelSelector(result);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                },
                                view,
                                4
                        )
                );
            }
        }, 100);
    }

    /**
     * Opens the message center, reusing cached bulletin data when present. Otherwise it fetches
     * the data first and navigates only on a non-null result.
     */
    @Override
    public void switchStudentTab() {
        final AllInformation allInformation = appModel.getAllInformation();

        if (allInformation != null) {
            view.navigateTo("/message/center");
        } else {
            ApiClient.subscribe(
                    adminService.getBulletins(2).map(new ResponseTransformer()),
                    new ProgressObserver(
                            new ResultCallback<AllInformation>() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(AllInformation data) {
                                    if (data != null) {
                                        appModel.setAllInformation(data);
                                        view.navigateTo("/message/center");
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            },
                            view
                    )
            );
        }
    }

    /**
     * Reads the same cache flag that onStudentCheckChanged writes.
     */
    @Override
    public boolean isStudentTicketChecked() {
        return appModel.isHsr();
    }

    @Override
    public void onStudentCheckChanged(boolean isChecked) {
        this.appModel.setHsr(isChecked);
    }

    @Override
    public TrainStation getFromStation() {
        return appModel.getStartStation();
    }

    @Override
    public TrainStation getToStation() {
        return appModel.getEndStation();
    }

    public Calendar getCalendar() {
        return appModel.getCalendar();
    }

    /**
     * Writes the current end station under START_STATION and the start station under END_STATION
     * in CacheUtil, then asks the view to refresh its station display.
     */
    @Override
    public void onAppResume() {
        TrainStation startStation = getFromStation();
        TrainStation endStation = getToStation();
        CacheUtil.put(CacheKeyEnum.START_STATION, endStation);
        CacheUtil.put(CacheKeyEnum.END_STATION, startStation);

        view.refreshStations();
    }

    /**
     * The date is formatted as four-digit year, two-digit month and two-digit day separated by
     * slashes. The weekday name comes from Calendar.DAY_OF_WEEK, and the relative day name comes
     * from the whole calendar.
     */
    @Override
    public void onRefreshRequested() {
        Calendar trainCalendar = getCalendar();
        String dayOfMonth = DateUtil.formatCalendar(trainCalendar, "yyyy/MM/dd");
        String dayOfWeek = DateUtil.getWeekdayName(trainCalendar.get(Calendar.DAY_OF_WEEK));
        String relativeDayName = DateUtil.getRelativeDayName(trainCalendar);
        view.showDate(dayOfMonth, dayOfWeek, relativeDayName);
    }

    /**
     * Records the clicked popup item; showAppPop compares each new popup against it.
     */
    @Override
    public void onPopImageClicked(ImageItem imageItem) {
        appModel.setHomePop(imageItem);
    }

    /**
     * Removes a "-debug" suffix from the local version name, splits both versions on dots, and
     * requires exactly three parts in each. It then compares the parts as numbers: major, then
     * minor, then patch. Example: server "2.10.0" against local "2.9.3" has equal majors, and 10 >
     * 9 gives true, where a text comparison would not. "2.9" has two parts and gives false. Equal
     * versions give false. A non-numeric part makes parseInt throw NumberFormatException.
     */
    public final boolean isVersionNewer(String serverVersion) {
        boolean onlineVersionNewer = false;
        if (TextUtils.isEmpty(serverVersion)) {
            return false;
        }
        String localVersion = AppMetaUtil.getVersionName(view.getActivity()).replace("-debug", "");
        String[] onlineVersion = serverVersion.split("\\.");
        String[] currentVersion = localVersion.split("\\.");

        if (onlineVersion.length != 3 || currentVersion.length != 3) {
            return false;
        }

        if (Integer.parseInt(onlineVersion[0]) > Integer.parseInt(currentVersion[0])) {
            onlineVersionNewer = true;
        } else if (Integer.parseInt(onlineVersion[0]) == Integer.parseInt(currentVersion[0])) {
            if (Integer.parseInt(onlineVersion[1]) > Integer.parseInt(currentVersion[1])) {
                onlineVersionNewer = true;
            } else if (Integer.parseInt(onlineVersion[1]) == Integer.parseInt(currentVersion[1])) {
                if (Integer.parseInt(onlineVersion[2]) > Integer.parseInt(currentVersion[2])) {
                    onlineVersionNewer = true;
                }
            }
        }
        return onlineVersionNewer;
    }

    /**
     * Only the first popup item is considered. With no recorded popup it is always shown and the
     * counter is not touched. If it matches the recorded one by picture URL, title and jump URL,
     * it is shown only while the counter is below 1, and the counter is then incremented. Example:
     * counter 0 shows it and sets 1, and later loads stop showing it. A different popup is shown
     * and the counter is reset to 0. The recorded popup itself changes only in onPopImageClicked.
     */
    public final void showAppPop(AllInformation allInformation) {
        // 最多关闭弹窗1次
        int maxPopCloseTimes = 1;

        int homePopcloseTimes = appModel.getHomePopCloseTimes();

        if (allInformation.getAppPop() == null || allInformation.getAppPop().size() <= 0 || allInformation.getAppPop().get(0) == null) {
            return;
        }

        ImageItem post = allInformation.getAppPop().get(0);
        if (appModel.getHomePop() != null) {
            ImageItem cachedPost = appModel.getHomePop();
            if (cachedPost.getPictureUrl().equals(post.getPictureUrl()) && cachedPost.getTitle().equals(post.getTitle()) && cachedPost.getJumpUrl().equals(post.getJumpUrl())) {
                if (homePopcloseTimes < maxPopCloseTimes) {
                    view.showPopup(post);
                    homePopcloseTimes++;
                    appModel.setHomePopCloseTimes(homePopcloseTimes);
                }
            } else {
                view.showPopup(post);
                appModel.setHomePopCloseTimes(0);
            }
        } else {
            view.showPopup(post);
        }
    }

    /**
     * Tells the view to switch back to its content state.
     */
    @Override
    public void stop() {
        view.showContent();
    }
}
