/*
 * Backs the hotel detail screen: every read goes to the shared AppCache, where the searched hotel
 * and the stay dates already sit, and the view is told what to show. Booking takes two steps.
 * onRoomBooked marks the service type as hotel and either starts WelviLorActivity or opens the
 * room dialog. bookRoom then caches the room and pre-books it; on success it caches the nightly
 * prices and navigates to /hotel/fill, whose presenter reads them back from AppCache.
 */
package com.melverex.app.category.hotel.detail;

import android.support.annotation.NonNull;

import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelPreBook;
import com.melverex.app.pojo.RoomInfo;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.api.HotelApi;
import app.core.AppCache;
import app.hotel.detail.di.HotelDetailPresenterView;
import app.hotel.detail.di.HotelDetailView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.util.DateUtil;

import java.util.HashMap;

/**
 * 酒店详情：显示酒店检索时取得的酒店，预订房型先预下单，再去填写订单
 */
public class HotelDetailPresenter implements HotelDetailView {
    public AppCache appModel;
    public HotelApi hotelService;

    public final HotelDetailPresenterView view;

    public HotelDetailPresenter(@NonNull HotelDetailPresenterView view) {
        this.view = view;
        // The presenter registers itself with the view here, so the view holds it as soon as this
        // constructor returns.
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
    public void loadDetail() {
        // With no hotel cached, the view is left unchanged.
        if (appModel.getHotel() != null) {
            view.showHotelInfo(appModel.getHotel());
        }
    }

    @Override
    public HotelInfo getHotelInfo() {
        return appModel.getHotel();
    }

    @Override
    public String getCheckInDate() {
        return appModel.getDepartDateText();
    }

    @Override
    public String getCheckOutDate() {
        return appModel.getReturnDateText();
    }

    @Override
    public int getNightCount() {
        // Nights come from DateUtil applied to the cached depart and return dates, the same dates
        // whose text forms the check-in and check-out getters return.
        return DateUtil.getDaysBetween(appModel.getDepartDate(), appModel.getReturnDate());
    }

    /**
     * 订单类型记为酒店（选择入住人、支付按此区分）；未登录时先去登录
     */
    @Override
    public void onRoomBooked() {
        appModel.setServiceType(ServiceTypeEnum.HOTEL);
        if (appModel.getLyUser() == null) {
            view.launchActivity(WelviLorActivity.class);
        } else {
            view.showRoomDetailDialog();
        }
    }

    /**
     * 预下单，取得每晚售价后去填写订单
     */
    @Override
    public void bookRoom(RoomInfo room) {
        // The room is cached before the request is sent, so it stays set even if pre-booking
        // fails; the order form later reads it back as the booked room.
        appModel.setRoom(room);
        ApiClient.subscribe(hotelService.preBook(room.getRatePlanId(), appModel.getDepartDateText(),
                        appModel.getReturnDateText(), new HashMap<String, Object>()).map(new ResponseTransformer<HotelPreBook>()),
                new ProgressObserver<>(new ResultCallback<HotelPreBook>() {
                    @Override
                    public void onSuccess(HotelPreBook data) {
                        // A null result keeps the user on this screen with no prices stored.
                        if (data != null) {
                            appModel.setPrices(data.getSalePriceList());
                            view.navigate("/hotel/fill");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view)
        );
    }
}
