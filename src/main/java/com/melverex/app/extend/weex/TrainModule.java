/*
 * Handles train-related calls from Weex: showing a train's stopovers and placing an order. Both
 * order methods follow the same steps. They parse two JSON strings into a TrainItem and a
 * TrainSeat with the shared Jackson mapper, store both in the presenter's AppCache, and then call
 * submitOrder. The cache is always filled before submitOrder runs. The two methods differ only in
 * the ServiceTypeEnum they pass.
 */
package com.melverex.app.extend.weex;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.category.weex.WeexActivity;
import com.melverex.app.category.weex.WeexDateActivity;
import app.weex.di.WeexPresenterContract;
import app.core.AppCache;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.TrainItem;
import com.melverex.app.pojo.pojo12306.TrainSeat;
import app.util.JsonUtil;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.io.IOException;

/**
 * Weex module for train ordering. Every method reaches the presenter of the page it runs in: the
 * train list opens in a WeexDateActivity, other pages in a WeexActivity.
 */
public class TrainModule extends WXModule {

    /**
     * WeexDateActivity exposes its presenter as a field, while WeexActivity exposes it through a
     * getter. A context of any other type fails the cast and throws ClassCastException.
     */
    public final WeexPresenterContract getPresenter() {
        Context context = mWXSDKInstance.getContext();
        if (context instanceof WeexDateActivity) {
            return ((WeexDateActivity) context).presenter;
        }
        return ((WeexActivity) context).getPresenter();
    }

    @JSMethod
    public void showStopovers(String date, String trainCode, String fromStationName, String toStationName) {
        WeexPresenterContract presenter = getPresenter();
        presenter.showStopovers(date, trainCode, fromStationName, toStationName);
    }

    @JSMethod
    public void placeTrainOrder(String trainItem, String trainSeat) {
        WeexPresenterContract presenter = getPresenter();
        ObjectMapper mapper = JsonUtil.getInstance().getMapper();
        try {
            // Both strings are parsed before anything is written to the cache. If either one is
            // malformed, the IOException path returns before the cache is touched and no order is
            // submitted.
            TrainItem item = mapper.readValue(trainItem, TrainItem.class);
            TrainSeat seat = mapper.readValue(trainSeat, TrainSeat.class);
            AppCache cache = presenter.getAppCache();
            cache.setTrainItem(item);
            cache.setTrainSeat(seat);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The LEYOU service type is the only difference between this method and placeRailwayOrder.
        presenter.submitOrder(ServiceTypeEnum.TRAIN_LEYOU);
    }

    @JSMethod
    public void placeRailwayOrder(String trainItem, String trainSeat) {
        WeexPresenterContract presenter = getPresenter();
        ObjectMapper mapper = JsonUtil.getInstance().getMapper();
        try {
            // Same parse-then-cache order as placeTrainOrder. A parse failure leaves the cache
            // unchanged and skips submission.
            TrainItem item = mapper.readValue(trainItem, TrainItem.class);
            TrainSeat seat = mapper.readValue(trainSeat, TrainSeat.class);
            AppCache cache = presenter.getAppCache();
            cache.setTrainItem(item);
            cache.setTrainSeat(seat);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // TRAIN_12306 is passed here in place of TRAIN_LEYOU.
        presenter.submitOrder(ServiceTypeEnum.TRAIN_12306);
    }
}
