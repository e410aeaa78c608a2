/*
 * Backs the order tab. loadOrders chooses the flight, hotel or train endpoint by order type,
 * requests pages of the signed-in user's orders, and records each type's list and last page in the
 * two maps. After every load, whether it succeeded, was cancelled or failed, the view's refresh
 * and load-more indicators for that type are stopped. showOrderDetail passes one order and its
 * service type to the detail route through AppCache.
 */
package com.melverex.app.category.main.order;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.Resp;
import com.melverex.app.pojo.enumeration.OrderChildTypeEnum;
import com.melverex.app.pojo.enumeration.OrderTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.order.di.OrderListModel;
import app.order.di.OrderListView;
import app.util.ApiClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order tab presenter. Each order type keeps its own list and last loaded page; orders are those of
 * the signed-in user.
 */
public class MainOrderPresenter implements OrderListModel {
    public AppCache appModel;
    public TrainOrderApi orderService;
    public FlightApi flightService;
    public HotelApi hotelService;

    public final OrderListView view;
    /**
     * Only selectOrderType changes this field; loadOrders takes its type as a parameter instead.
     */
    public OrderTypeEnum orderType = OrderTypeEnum.TRAIN;
    public Map<OrderTypeEnum, List<LyOrder>> orders = new HashMap<>();
    public Map<OrderTypeEnum, Integer> pages = new HashMap<>();

    public MainOrderPresenter(@NonNull OrderListView view) {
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
    public LyUser getUser() {
        return appModel.getLyUser();
    }

    @Override
    public List<LyOrder> getOrders(OrderTypeEnum type) {
        // Returns null for a type that has never loaded successfully.
        return orders.get(type);
    }

    @Override
    public void selectOrderType(OrderTypeEnum type) {
        orderType = type;
    }

    /**
     * A refresh asks for page 1 and replaces the list; otherwise the next page is appended.
     */
    @Override
    public void loadOrders(final OrderTypeEnum type, final boolean refresh) {
        // Requires a signed-in user, since getUser() is dereferenced directly.
        String userId = getUser().getUserId();
        // A refresh, or a type with no stored page yet, asks for page 1; otherwise the request is
        // one past the stored page, e.g. after pages 1 and 2 have loaded the next call asks for 3.
        // The stored page only advances in onSuccess, so a failed load repeats the same page next
        // time.
        final int page = refresh || !pages.containsKey(type) ? 1 : pages.get(type) + 1;
        Observable<Resp<LyOrderList>> request;
        if (type == OrderTypeEnum.FLIGHT) {
            request = flightService.listOrders(userId, page);
        } else if (type == OrderTypeEnum.HOTEL) {
            request = hotelService.listOrders(userId, page);
        } else {
            // Every type other than flight and hotel, TRAIN included, goes to the train order
            // endpoint with the TRAIN child type.
            request = orderService.listOrders(OrderChildTypeEnum.TRAIN.value(), userId, page);
        }
        ApiClient.subscribe(request.map(new ResponseTransformer<LyOrderList>()),
                new ProgressObserver<>(new ResultCallback<LyOrderList>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(LyOrderList data) {
                        List<LyOrder> list = orders.get(type);
                        // A refresh starts a new list and drops earlier pages; a load-more appends
                        // to the existing list object in place.
                        if (refresh || list == null) {
                            list = new ArrayList<>();
                        }
                        if (data != null && data.getOrderList() != null) {
                            list.addAll(data.getOrderList());
                        }
                        orders.put(type, list);
                        // The page is recorded even when the response carried no orders, so an
                        // empty page still moves the next request forward.
                        pages.put(type, page);
                        view.showRefreshing(type, false);
                        view.finishLoadMore(type);
                        view.showContent();
                    }

                    @Override
                    public void onCancel() {
                        view.showRefreshing(type, false);
                        view.finishLoadMore(type);
                    }

                    @Override
                    public void onFailure() {
                        // A failure is handled the same as a cancel: the indicators stop, and the
                        // list and page stay as they were.
                        onCancel();
                    }
                }, view, 0));
    }

    /**
     * The detail screen reads the order and its service type from AppCache.
     */
    @Override
    public void showOrderDetail(LyOrder order, ServiceTypeEnum serviceType) {
        appModel.setOrder(order);
        appModel.setServiceType(serviceType);
        ARouter.getInstance().build("/order/detail").navigation();
    }
}
