package com.melverex.app.category.weex;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.TrainNoItem;
import com.melverex.app.pojo.pojo12306.TrainNoItemList;

import app.api.MainApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.BaseView;
import app.net.result.ProgressObserver;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.weex.di.WeexPresenterContract;
import app.weex.di.WeexView;

import java.util.List;

/**
 * Weex 页 Presenter
 *
 */
public class WeexPresenter implements WeexPresenterContract {

    public AppCache appModel;

    public MainApi adminService;

    public RailwayApi railwayService;

    public TrainOrderApi orderService;

    public final WeexView view;

    public WeexPresenter(@NonNull WeexView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public AppCache getAppModel() {
        return appModel;
    }

    @Override
    public AppCache getAppCache() {
        return appModel;
    }

    @Override
    public void showStopovers(String date, String trainCode, String fromStationName, String toStationName) {
        queryStopovers(view, appModel, railwayService, date, trainCode, fromStationName, toStationName);
    }

    /**
     * 下单：记下服务类型（车次和席位已由 TrainModule 存入缓存），打开填写订单页
     */
    @Override
    public void submitOrder(ServiceTypeEnum serviceType) {
        appModel.setServiceType(serviceType);
        view.showSnackbar("/train/fill");
    }

    /**
     * 查询经停站并以对话框列出。Shared with WeexDatePresenter, whose page also hosts the train
     * module. 12306 wants station telecodes, so the names are looked up in the station table.
     */
    public static void queryStopovers(final BaseView view, AppCache appModel, RailwayApi railwayService,
                                      String date, final String trainCode, String fromStationName,
                                      String toStationName) {
        String fromStationCode = appModel.getContactDao().findByName(fromStationName).getStationCode();
        String toStationCode = appModel.getContactDao().findByName(toStationName).getStationCode();
        ApiClient.subscribe(
                railwayService.queryTrainStations(trainCode, fromStationCode, toStationCode, date),
                new ProgressObserver<>(new ResultCallback<RailwayResp<TrainNoItemList>>() {
                    @Override
                    public void onSuccess(RailwayResp<TrainNoItemList> resp) {
                        // Nothing is shown when 12306 sends no stops.
                        if (resp.getData() == null || resp.getData().getData() == null) return;
                        List<TrainNoItem> items = resp.getData().getData();
                        String[] rows = new String[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            TrainNoItem item = items.get(i);
                            rows[i] = item.getStationNo() + "  " + item.getStationName() + "  "
                                    + item.getArriveTime() + "  " + item.getStartTime() + "  "
                                    + item.getStopoverTime();
                        }
                        new AlertDialog.Builder(view.getContext()).setTitle(trainCode + " 经停站")
                                .setItems(rows, null)
                                .setPositiveButton("确定", null)
                                .show();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view));
    }
}
