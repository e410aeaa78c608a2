/*
 * Backs the hotel order form, reading the nightly prices, dates, room and hotel that the detail
 * screen left in AppCache and keeping the selected passengers and total price there too.
 * Submitting starts with hideLoading, which asks the view to check guest names. setSeatNumbers
 * then receives those names, validates the contact and optional mail info, caches the contact for
 * next time and posts the order. On success it caches the order package and opens
 * WXPayEntryActivity. submitOrder is a separate path that fetches nightly prices and reinitialises
 * the form once they arrive.
 */
package com.melverex.app.category.hotel.fill;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelOrder;
import com.melverex.app.pojo.HotelPrice;
import com.melverex.app.pojo.HotelPriceList;
import com.melverex.app.pojo.RoomInfo;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import app.api.HotelApi;
import app.api.UserApi;
import app.core.AppCache;
import app.hotel.fill.FillHotelOrderContract;
import app.hotel.fill.FillHotelOrderView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.util.FormValidator;
import app.util.JsonUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写酒店订单：每晚售价、入住人、联系人，提交后去支付
 */
public class FillHotelOrderPresenter implements FillHotelOrderView {
    public AppCache appModel;
    public HotelApi hotelService;
    public UserApi userService;

    public final FillHotelOrderContract view;

    public FillHotelOrderPresenter(@NonNull FillHotelOrderContract view) {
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

    /**
     * 从选择入住人返回时填入所选旅客
     */
    @Override
    public void resume() {
        view.applySelectedPassengers();
    }

    @Override
    public List<HotelPrice> getHotelPrices() {
        return appModel.getPrices();
    }

    @Override
    public Calendar getCheckInDate() {
        return appModel.getDepartDate();
    }

    @Override
    public Calendar getCheckOutDate() {
        return appModel.getReturnDate();
    }

    @Override
    public LinkedHashMap<String, Passenger> getPassengers() {
        return appModel.getPassengerMap();
    }

    @Override
    public void setPassengers(LinkedHashMap<String, Passenger> passengers) {
        appModel.setPassengerMap(passengers);
    }

    /**
     * 上次下单的联系人
     */
    @Override
    public String getHotelName() {
        return appModel.getLinkName();
    }

    /**
     * 上次下单的联系电话
     */
    @Override
    public String getSavedId() {
        return appModel.getLinkMobile();
    }

    @Override
    public RoomInfo getRoomInfo() {
        return appModel.getRoom();
    }

    @Override
    public HotelInfo getHotelInfo() {
        return appModel.getHotel();
    }

    @Override
    public float getTotalPrice() {
        return appModel.getPrice();
    }

    @Override
    public void setTotalPrice(float price) {
        // The total lives in AppCache, and whatever value was last set here is what setSeatNumbers
        // sends as the order price.
        appModel.setPrice(price);
    }

    /**
     * 选择房间数
     */
    @Override
    public void showOrderSuccess() {
        view.toggleRoomCountPanel();
    }

    /**
     * 选择入住人
     */
    @Override
    public void showLoading() {
        view.selectPassengers();
    }

    /**
     * 提交订单：先检查房客姓名
     */
    @Override
    public void hideLoading() {
        view.checkGuestNames();
    }

    /**
     * 还没有每晚售价时取售价，取到后重新填写表单
     */
    @Override
    public void submitOrder() {
        // Prices are requested for the cached room's rate plan and the cached date texts, so a
        // room must already be in AppCache when this runs.
        ApiClient.subscribe(hotelService.getSalePrices(appModel.getRoom().getRatePlanId(), appModel.getDepartDateText(),
                        appModel.getReturnDateText()).map(new ResponseTransformer<HotelPriceList>()),
                new ProgressObserver<>(new ResultCallback<HotelPriceList>() {
                    @Override
                    public void onSuccess(HotelPriceList data) {
                        // Only a non-null price list replaces the cached prices; otherwise the
                        // form is not reinitialised.
                        if (data != null && data.getSalePriceList() != null) {
                            appModel.setPrices(data.getSalePriceList());
                            view.init();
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

    /**
     * 房客姓名已检查（每间一位），检查联系人与邮寄信息后下单，成功后去支付
     */
    @Override
    public void setSeatNumbers(List<String> guestNames) {
        // Spaces are stripped before validation, so a phone typed as 138 0000 0000 is both checked
        // and sent as 13800000000.
        String contactName = view.getNameText().replace(" ", "");
        String contactPhone = view.getIdText().replace(" ", "");
        // Checks run in a fixed order and stop at the first failure with its toast: empty name,
        // non-Chinese name, empty phone, invalid phone. On any failure nothing is cached or sent.
        if (TextUtils.isEmpty(contactName)) {
            view.showToast("请填写联系人姓名");
            return;
        } else if (!FormValidator.isChinese(contactName)) {
            view.showToast("请填写正确的联系人姓名");
            return;
        } else if (TextUtils.isEmpty(contactPhone)) {
            view.showToast("请填写完整联系电话");
            return;
        } else if (!FormValidator.isPhone(contactPhone)) {
            view.showToast("请输入正确的电话号码");
            return;
        }
        String mailInfo = null;
        if (view.isMailRequired()) {
            mailInfo = view.getMailInfo();
            // When mail is required, a null from getMailInfo ends this method with no toast of its
            // own, before the contact is cached.
            if (mailInfo == null) return;
        }
        // 下次下单时预填联系人
        appModel.setLinkName(contactName);
        appModel.setLinkMobile(contactPhone);

        // The order body comes from AppCache, except for the contact, room count, latest arrival
        // time and guest names, which come from the view.
        HotelDetail hotelDetail = appModel.getHotel().getHotelDetail();
        RoomInfo roomInfo = appModel.getRoom();
        Map<String, Object> body = new HashMap<>();
        // Requires a signed-in user in AppCache, since getUserId is called on it directly.
        body.put("user_id", appModel.getLyUser().getUserId());
        body.put("hotel_id", hotelDetail.getHotelId());
        body.put("room_type_id", roomInfo.getRoomTypeId());
        body.put("rate_plan_id", roomInfo.getRatePlanId());
        body.put("start_date", appModel.getDepartDateText());
        body.put("end_date", appModel.getReturnDateText());
        body.put("room_num", view.getRoomCountText());
        body.put("restricted_time", view.getLatestArriveTime());
        // The float is sent as text, e.g. a stored 598 becomes "598.0".
        body.put("price", String.valueOf(appModel.getPrice()));
        body.put("contact_name", contactName);
        body.put("contact_phone", contactPhone);
        // Guest names are serialised by JsonUtil into a single JSON string rather than sent as a
        // list.
        body.put("guest_name", JsonUtil.getInstance().toJson(guestNames));
        // mail_info is sent only when mail was required; otherwise the key is absent from the
        // body.
        if (mailInfo != null) body.put("mail_info", mailInfo);

        ApiClient.subscribe(hotelService.createOrder(body).map(new ResponseTransformer<HotelOrder>()),
                new ProgressObserver<>(new ResultCallback<HotelOrder>() {
                    @Override
                    public void onSuccess(HotelOrder data) {
                        if (data != null) {
                            // Only a non-null order reaches payment, and the cached order replaces
                            // any earlier one in AppCache.
                            appModel.setOrder(data.getHotelOrderPackage());
                            view.launchActivity(WXPayEntryActivity.class);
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
