/*
 * Backs the Weex page that carries a date bar. It reads the calendar held in AppCache and moves it
 * by +1 or -1 day through addDaysToCalendar. It builds JSON query data from the stored stations,
 * train date, high-speed flag and, when present, device log values. notifyWeexData sends that JSON
 * as the "refreshTrainData" global event, but only when pageType equals PageTypeEnum.TRAIN's
 * ordinal; stop also calls it. Stopover queries are handed to WeexPresenter.queryStopovers, and
 * placing an order stores the service type and opens /train/fill.
 */
package com.melverex.app.category.weex;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.TrainQueryParam;
import com.melverex.app.pojo.enumeration.PageTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.LogDevice;
import com.taobao.weex.WXSDKInstance;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.weex.di.WeexDatePresenterContract;
import app.weex.di.WeexDateView;
import app.util.JsonUtil;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Weex 日期页 Presenter
 *
 */
 public class WeexDatePresenter implements WeexDatePresenterContract {

    public AppCache appModel;

    public RailwayApi railwayService;

    public TrainOrderApi orderService;

    /**
     * Compared against PageTypeEnum ordinals, and holds 0 until setPageType is called.
     */
    public int pageType;

    public final WeexDateView view;

    public WeexDatePresenter(@NonNull WeexDateView dateView) {
        view = dateView;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
        view.showContent();
        notifyWeexData();
    }

    @Override
    public AppCache getAppCache() {
        return appModel;
    }

    /**
     * Returns the same instance as getAppCache.
     */
    @Override
    public AppCache getAppModel() {
        return appModel;
    }

    @Override
    public void showStopovers(String date, String trainCode, String fromStationName, String toStationName) {
        // Reuses WeexPresenter's stopover logic, passing this presenter's view, cache and railway
        // service.
        WeexPresenter.queryStopovers(view, appModel, railwayService, date, trainCode, fromStationName, toStationName);
    }

    @Override
    public void submitOrder(ServiceTypeEnum serviceType) {
        // The service type is stored in the cache first, then the order-fill page is opened.
        appModel.setServiceType(serviceType);
        view.navigate("/train/fill");
    }

    @Override
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public Calendar getCalendar() {
        return appModel.getCalendar();
    }

    public void nextDay() {
        // Passes the calendar from getCalendar with a step of 1; prevDay does the same with -1.
        appModel.addDaysToCalendar(getCalendar(), 1);
    }

    public void prevDay() {
        appModel.addDaysToCalendar(getCalendar(), -1);
    }

    /**
     * 向 js 传递值
     */
    public void notifyWeexData() {
        WXSDKInstance wxInstance = view.getWXInstance();
        HashMap<String, Object> options;

        // Other page types get no event.
        if (pageType == PageTypeEnum.TRAIN.ordinal()) {
            options = new HashMap<>();
            // The parameters go to the page as a JSON string under "trainQueryParam".
            options.put("trainQueryParam", getTrainParam());
            wxInstance.fireGlobalEventCallback("refreshTrainData", options);
        }
    }

    /**
     * 获取车次查询的参数
     */
    @Override
    public String getTrainParam() {
        TrainQueryParam trainQueryParam = new TrainQueryParam();
        trainQueryParam.setFromStationCode(appModel.getStartStation().getStationCode());
        trainQueryParam.setToStationCode(appModel.getEndStation().getStationCode());
        trainQueryParam.setFromStationName(appModel.getStartStation().getStationName());
        trainQueryParam.setToStationName(appModel.getEndStation().getStationName());
        trainQueryParam.setDate(appModel.getTrainDate());
        trainQueryParam.setOnlyHsr(appModel.isHsr());
        LogDevice logDevice = appModel.getLogDevice();

        // exp and dfp are set only when a LogDevice is stored; otherwise they stay unset in the
        // JSON.
        if (logDevice != null) {
            trainQueryParam.setExp(logDevice.getExp());
            trainQueryParam.setDfp(logDevice.getDfp());
        }

        return JsonUtil.getInstance().toJson(trainQueryParam);
    }

}
