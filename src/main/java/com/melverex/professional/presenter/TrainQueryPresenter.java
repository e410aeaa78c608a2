/*
 * Drives the train search list. query() checks both stations from the shared room info, records
 * the station pair and asks the model for trains with tag 0. onTrainItem sorts the answer and
 * stores it in room info before the view redraws the list. Picking a train stores it as the
 * selected train and requests its seat prices. onQueryTicketPrice writes those prices into the
 * train's seats and then opens TrainDetailActivity.
 */
package com.melverex.professional.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.app.BasePresenter;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.TrainSeatComparator;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.ITrainQueryModel;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainQueryRecord;
import com.melverex.professional.model.entities.TrainSeat;
import com.melverex.professional.model.event.QueryTicketPriceEvent;
import com.melverex.professional.model.event.TrainQueryEvent;
import com.melverex.professional.model.impl.TrainQueryModel;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.LRULinkedHashMap;
import com.melverex.professional.view.ITrainQueryView;
import com.melverex.professional.view.impl.TrainDetailActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainQueryPresenter extends BasePresenter {

    /**
     * Holds the map last read from room info in saveRecord.
     */
    LRULinkedHashMap<String, TrainQueryRecord> recordMap;
    ITrainQueryView view = null;
    ITrainQueryModel trainQueryModel = null;

    public TrainQueryPresenter(ITrainQueryView view) {
        super(view);
        this.view = view;
        trainQueryModel = new TrainQueryModel();
        addModel(trainQueryModel);
    }

    private float parsePrice(String strPrice) {
        // Null, empty or unparsable text gives 0; "¥8.5" gives 8.5, and "85", with no ¥, is
        // divided by ten to 8.5.
        float price = 0;
        if (!TextUtils.isEmpty(strPrice)) {
            try {
                if (strPrice.startsWith("¥")) {
                    price = Float.parseFloat(strPrice.substring(1));
                } else {
                    price = Float.parseFloat(strPrice) / 10f;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return price;
    }

    /**
     * 保存当前的查询记录
     *
     * @param startTrainStation
     * @param endTrainStation
     */
    private void saveRecord(TrainStation startTrainStation, TrainStation endTrainStation) {
        recordMap = PublicData.getRoomInfo().getTrainQueryRecord();
        // The key joins the two station names with "-", so a search from A to B is stored under
        // "A-B"; the map is saved back to room info on every query.
        String key = startTrainStation.getStationName() + "-" + endTrainStation.getStationName();
        if (!TextUtils.isEmpty(key)) {
            recordMap.put(key, new TrainQueryRecord(startTrainStation, endTrainStation));
        }
        PublicData.getRoomInfo().saveTrainQueryRecord(recordMap);
    }

    /**
     * 查询车票价格
     *
     * @param singleTrain
     */
    public void selectTrain(TrainItem singleTrain) {
        if (singleTrain != null) {
            // Stored before the request because onQueryTicketPrice reads the train back from room
            // info, not from the event.
            PublicData.getRoomInfo().setSelectedTrain(singleTrain);
            view.showProgress();
            trainQueryModel.queryTicketPrice(singleTrain.getTrain_no(),
                    singleTrain.getFrom_station_no(), singleTrain.getTo_station_no(),
                    singleTrain.getSeat_types(), PublicData.getRoomInfo().getDepartDate());
        }
    }

    /**
     * 前一天
     */
    public void previousDay() {
        // Changes the shared depart date through advanceDepartDay, then clears the list and
        // queries again.
        PublicData.getRoomInfo().advanceDepartDay();

        reload();
    }

    /**
     * 后一天
     */
    public void nextDay() {
        PublicData.getRoomInfo().retreatDepartDay();

        reload();

    }

    /**
     * 刷新
     */
    public void reload() {
        // The list is emptied before query(); if a station is missing only a toast follows and the
        // list stays empty.
        view.clearTrainList();

        query();
    }

    /**
     * 查询车次
     */
    public void query() {
        TrainStation startTrainStation = PublicData.getRoomInfo().getStartTrainStation();
        TrainStation endTrainStation = PublicData.getRoomInfo().getEndTrainStation();
        if (startTrainStation == null) {
            CommonUtils.showToast("请选择出发站");
        } else if (endTrainStation == null) {
            CommonUtils.showToast("请选择到达站");
        } else {
            // The record is saved only when both stations are set.
            saveRecord(startTrainStation, endTrainStation);
            view.showLoading();
            // Tag 0 marks the answer for onTrainItem here; TrainDetailPresenter acts only on tag
            // 1.
            trainQueryModel.query(startTrainStation,
                    endTrainStation,
                    PublicData.getRoomInfo().getDepartDate(), 0);
        }
    }

    /**
     * 车次价格查询
     *
     * @param event
     */
    @Subscribe
    public void onQueryTicketPrice(QueryTicketPriceEvent event) {
        // Hides the progress from selectTrain first; a null answer or null parse result keeps the
        // user on the list.
        view.hideProgress();
        String rawPrice = event.getQueryTicketPrice();
        if (rawPrice != null) {
            TrainItem singleTrain = PublicData.getRoomInfo().getSelectedTrain();
            JSONObject priceMap = JSON.parseObject(rawPrice);

            if (priceMap != null) {
                for (TrainSeat trainSeat : singleTrain.getTrainSeatList()) {
                    if (trainSeat != null) {
                        // Each seat's price is read under its seat type turned into a string key.
                        String price = priceMap.getString("" + trainSeat.getSeatType());
                        trainSeat.setSeatPrice(parsePrice(price));
                    }
                }
                view.startActivity(TrainDetailActivity.class);
            }
        }
    }

    /**
     * 获取车次
     *
     * @param event
     */
    @Subscribe
    public void onTrainItem(TrainQueryEvent event) {
        // A null list becomes an empty one, so sorting, storing and showTrainList still run and
        // the view shows no trains.
        if (event.getType() == 0) {
            view.hideLoading();
            List<TrainItem> list = event.getList();
            if (list == null) {
                list = new ArrayList<TrainItem>();
            }
            Collections.sort(list, new TrainSeatComparator());
            PublicData.getRoomInfo().setTrainItems(list);
            view.showTrainList();
        }
    }
}
