/*
 * Presents the Weex page's train actions through the view. showStopovers forwards to the static
 * queryStopovers, which turns the two station names into telecodes through the station table,
 * queries the train's stops and lists them one row each in a scrollable dialog. submitOrder
 * records the service type in AppCache and opens the "/train/fill" route. getAppModel and
 * getAppCache both return the same AppCache field.
 */
package com.melverex.app.category.weex;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.TrainNoItem;
import com.melverex.app.pojo.pojo12306.TrainNoItemList;
import com.melverex.train.act.R;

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

    /**
     * Left null by the constructor, like the service fields below; queryStopovers and submitOrder
     * both read it.
     */
    public AppCache appModel;

    public MainApi adminService;

    /**
     * Passed into queryStopovers as an argument instead of being read there, so the static method
     * works without a WeexPresenter instance.
     */
    public RailwayApi railwayService;

    public TrainOrderApi orderService;

    public final WeexView view;

    /**
     * Registers itself with the view during construction, so the view holds its presenter before
     * start runs.
     */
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
        // Hands over this presenter's own view, cache and service, so the dialog is built on this
        // view's context.
        queryStopovers(view, appModel, railwayService, date, trainCode, fromStationName, toStationName);
    }

    /**
     * 下单：记下服务类型（车次和席位已由 TrainModule 存入缓存），打开填写订单页
     */
    @Override
    public void submitOrder(ServiceTypeEnum serviceType) {
        appModel.setServiceType(serviceType);
        view.navigate("/train/fill");
    }

    /**
     * 查询经停站并以对话框列出。Shared with WeexDatePresenter, whose page also hosts the train
     * module. 12306 wants station telecodes, so the names are looked up in the station table.
     */
    public static void queryStopovers(final BaseView view, AppCache appModel, RailwayApi railwayService,
                                      String date, final String trainCode, String fromStationName,
                                      String toStationName) {
        // Each name has to match a row of the station table; only the codes, not the names, go
        // into the 12306 query.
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
                        // One train_no_item row a stop; stops outside the asked part of the
                        // journey are grey.
                        LinearLayout rows = new LinearLayout(view.getContext());
                        // Vertical so the rows stack; a ScrollView takes a single child, so the
                        // rows are wrapped in this layout.
                        rows.setOrientation(LinearLayout.VERTICAL);
                        for (TrainNoItem item : items) {
                            // Inflated with rows as parent but not attached, so the row gets
                            // LinearLayout layout params and addView below attaches it exactly
                            // once.
                            View row = LayoutInflater.from(view.getContext()).inflate(R.layout.train_no_item, rows, false);
                            // The one chosen color is applied to all five text columns of the row.
                            int color = item.isEnabled() ? Color.BLACK : Color.GRAY;
                            showText(row, R.id.train_no_item_station_no, item.getStationNo(), color);
                            showText(row, R.id.train_no_item_station_name, item.getStationName(), color);
                            showText(row, R.id.train_no_item_arrive_time, item.getArriveTime(), color);
                            showText(row, R.id.train_no_item_start_time, item.getStartTime(), color);
                            showText(row, R.id.train_no_item_stopover_time, item.getStopoverTime(), color);
                            rows.addView(row);
                        }
                        // An empty stop list still opens the dialog, with its title and no rows.
                        ScrollView scroll = new ScrollView(view.getContext());
                        scroll.addView(rows);
                        // For trainCode G101 the title reads "G101 经停站"; the null listener leaves
                        // the button to just close the dialog.
                        new AlertDialog.Builder(view.getContext()).setTitle(trainCode + " 经停站")
                                .setView(scroll)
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

    /**
     * Sets both text and color on the TextView with the given id inside row; that id has to exist
     * in the row's layout.
     */
    public static void showText(View row, int id, String text, int color) {
        TextView textView = row.findViewById(id);
        textView.setText(text);
        textView.setTextColor(color);
    }
}
