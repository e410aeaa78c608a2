/*
 * Presenter for a 12306 order still awaiting payment. The order on screen lives in AppCache as an
 * OrderDB, either stored before this screen opened or fetched in start when the cache is empty.
 * Paying turns the OrderDB and its tickets into a request body for this app's order service and
 * passes it to FillTrainOrderPresenter.placeOrder. Cancelling first asks through the view, then
 * cancels at 12306 and clears the cached OrderDB.
 */
package com.melverex.app.category.order.no.complete;

import android.support.annotation.NonNull;

import com.melverex.app.category.train.fill.FillTrainOrderPresenter;
import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.TrainTraveler;
import com.melverex.app.pojo.enumeration.TrainOrderSourceEnum;
import com.melverex.app.pojo.pojo12306.CancelNoCompleteMyOrder;
import com.melverex.app.pojo.pojo12306.OrderDB;
import com.melverex.app.pojo.pojo12306.QueryMyOrderNoComplete;
import com.melverex.app.pojo.pojo12306.Ticket;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResultCallback;
import app.order.complete.di.NoCompleteOrderView;
import app.order.complete.di.NoCompletePresenter;
import app.util.ApiClient;
import app.util.DateUtil;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 12306 未完成订单：查看、取消、去支付
 */
public class NoCompleteOrderPresenter implements NoCompletePresenter {
    public AppCache appModel;
    public TrainOrderApi orderService;
    public RailwayApi railwayService;

    public final NoCompleteOrderView view;

    public NoCompleteOrderPresenter(@NonNull NoCompleteOrderView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * 没有带来的订单时向 12306 查询
     */
    @Override
    public void start() {
        view.init();
        if (appModel.getOrderDb() == null) {
            // The empty string argument is passed as is, and only the first order of the returned
            // list is kept.
            ApiClient.subscribe(railwayService.queryNoCompleteOrders(""),
                    new ProgressObserver<>(new ResultCallback<RailwayResp<QueryMyOrderNoComplete>>() {
                        @Override
                        public void onSuccess(RailwayResp<QueryMyOrderNoComplete> resp) {
                            QueryMyOrderNoComplete data = resp.getData();
                            // A null or empty list leaves the cache null, yet the view is still
                            // told to show content, so the view must handle getOrderDB returning
                            // null.
                            if (data != null && data.getOrderDBList() != null && data.getOrderDBList().size() != 0) {
                                appModel.setOrderDb(data.getOrderDBList().get(0));
                            }
                            view.showContent();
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

    @Override
    public void stop() {
        // While start is still fetching, the cache is null and nothing is redrawn here; the fetch
        // callback redraws instead.
        if (appModel.getOrderDb() != null) {
            view.showContent();
        }
    }

    @Override
    public OrderDB getOrderDB() {
        return appModel.getOrderDb();
    }

    /**
     * 去支付：12306 订单以来源 12306 下乐悠订单（取票号为 12306 订单号），再去支付；未登录乐悠账号先登录
     */
    @Override
    public void showOrder() {
        // Without a signed-in user the login screen opens and nothing is sent; nothing resumes the
        // payment after login.
        if (appModel.getLyUser() == null) {
            view.launchActivity(WelviLorActivity.class);
            return;
        }
        OrderDB orderDB = getOrderDB();
        List<TrainTraveler> travelers = new ArrayList<>();
        // Each 12306 ticket becomes one TrainTraveler, so order_total_tickets equals the number of
        // tickets.
        for (Ticket ticket : orderDB.getTickets()) {
            TrainTraveler traveler = new TrainTraveler();
            traveler.setPassenger(ticket.getPassengerDTO().getPassengerName());
            traveler.setCertificates_type(ticket.getPassengerDTO().getPassengerIdTypeCode());
            traveler.setCertificates_number(ticket.getPassengerDTO().getPassengerIdNo());
            // The 12306 ticket type code is mapped to a passenger type by
            // FillTrainOrderPresenter.orderPassengerType.
            traveler.setPassenger_type(FillTrainOrderPresenter.orderPassengerType(ticket.getTicketTypeCode()));
            traveler.setOrder_ticket_price(ticket.getStrTicketPricePage());
            traveler.setSeat_class(ticket.getSeatTypeName());
            // The seat text is the coach number, then 车厢, then the seat name; coach 05 and seat
            // 12A give 05车厢12A.
            traveler.setSeat_number(ticket.getCoachNo() + "车厢" + ticket.getSeatName());
            travelers.add(traveler);
        }
        // 到达与出发同日，到达钟点早于出发则为次日
        Calendar startDate = DateUtil.parseCalendar(orderDB.getStartTrainDatePage(), "yyyy-MM-dd HH:mm");
        // Example: a start of 22:30 on day D and an arrival time of 06:10 give 06:10 on day D,
        // which is before the start, so the next line moves it to day D+1. The trailing space in
        // the date pattern separates date and time before reparsing.
        Calendar arriveDate = DateUtil.parseCalendar(DateUtil.formatCalendar(startDate, "yyyy-MM-dd ") + orderDB.getArriveTimePage(), "yyyy-MM-dd HH:mm");
        if (arriveDate.before(startDate)) arriveDate.add(Calendar.DAY_OF_MONTH, 1);
        // The first ticket supplies the one ticket price and seat class for the whole order, so
        // the ticket list must be non-empty, as must the station name lists read below.
        Ticket ticket = orderDB.getTickets().get(0);
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", appModel.getLyUser().getUserId());
        body.put("order_child_type", 1);
        body.put("source", TrainOrderSourceEnum.TRAIN_12306.value());
        body.put("tickets_number", orderDB.getSequenceNo());
        body.put("ticket_username", appModel.getAccount12306());
        body.put("order_user_name", appModel.getLinkName());
        body.put("order_user_mobile", appModel.getLinkMobile());
        body.put("order_total_amount", orderDB.getTicketTotalPricePage());
        body.put("order_ticket_price", ticket.getStrTicketPricePage());
        body.put("order_total_tickets", travelers.size());
        body.put("train_code", orderDB.getTrainCodePage());
        body.put("start_station", orderDB.getFromStationNamePage().get(0));
        body.put("arrive_station", orderDB.getToStationNamePage().get(0));
        body.put("start_time", orderDB.getStartTrainDatePage());
        body.put("arrive_time", DateUtil.formatCalendar(arriveDate, "yyyy-MM-dd HH:mm"));
        body.put("seat_class", ticket.getSeatTypeName());
        // Passengers go as a JSON string inside the map rather than as a nested list.
        body.put("passengers", JsonUtil.getInstance().toJson(travelers));
        // Sending and everything after it are left to the static
        // FillTrainOrderPresenter.placeOrder, which receives this view, the cache and the order
        // service.
        FillTrainOrderPresenter.placeOrder(view, appModel, orderService, body);
    }

    /**
     * 取消订单：先确认
     */
    @Override
    public void release() {
        view.showCancelDialog();
    }

    @Override
    public void cancelOrder() {
        // Cancels by the cached order's sequence number with the action string cancel_order, so
        // getOrderDB must be non-null when the view confirms.
        ApiClient.subscribe(railwayService.cancelNoCompleteOrder(getOrderDB().getSequenceNo(), "cancel_order"),
                new ProgressObserver<>(new ResultCallback<RailwayResp<CancelNoCompleteMyOrder>>() {
                    @Override
                    public void onSuccess(RailwayResp<CancelNoCompleteMyOrder> resp) {
                        CancelNoCompleteMyOrder data = resp.getData();
                        // Success is read only from existError being exactly N; null data or any
                        // other value shows the failure toast and keeps the cached order.
                        if (data != null && "N".equals(data.getExistError())) {
                            // Clearing the cache before finishing means the next visit queries
                            // 12306 again in start.
                            appModel.setOrderDb(null);
                            view.showToast("订单已取消");
                            view.finishActivity();
                        } else {
                            view.showToast("取消订单失败");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view, 1));
    }
}
