/*
 * Presenter for the order detail screen. On each call it reads the order and its ServiceTypeEnum
 * from AppCache and sends requests to FlightApi, HotelApi or, for any other type, TrainOrderApi. A
 * reload (refresh, also reached through syncOrder and after a cancel) writes the new order back
 * into AppCache before the view redraws. Paying opens WXPayEntryActivity with a pay_type extra,
 * refunding opens OrderRefundActivity, dismissDialog routes to the costs screen, and closeOrder
 * dials the cached service phone.
 */
package com.melverex.app.category.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.category.order.refund.OrderRefundActivity;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.Resp;
import com.melverex.app.pojo.enumeration.OrderChildTypeEnum;
import com.melverex.app.pojo.enumeration.PayOrRepairEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.category.order.detail.di.OrderDetailContractPresenter;
import app.category.order.detail.di.OrderDetailContractView;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;

import io.reactivex.Observable;

/**
 * Order detail of a train, flight or hotel order: the order and its service type come from AppCache
 * (set by the order list), and each action goes to the service of that type.
 */
public class OrderDetailPresenter implements OrderDetailContractPresenter {
    /**
     * Shared with the costs and refund screens, which read the same order and service type from
     * here.
     */
    public AppCache appModel;
    public TrainOrderApi orderService;
    public FlightApi flightService;
    public HotelApi hotelService;
    public RailwayApi railwayService;

    public final OrderDetailContractView view;

    public OrderDetailPresenter(@NonNull OrderDetailContractView view) {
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
    public LyOrder getOrder() {
        return appModel.getOrder();
    }

    @Override
    public ServiceTypeEnum getServiceType() {
        return appModel.getServiceType();
    }

    /**
     * Loads the order again from its service and shows it.
     */
    @Override
    public void refresh() {
        LyOrder order = getOrder();
        // With no cached order there is nothing to reload, so the view is redrawn and no request
        // is sent.
        if (order == null) {
            view.showContent();
            return;
        }
        Observable<Resp<LyOrderDetail>> request;
        if (getServiceType() == ServiceTypeEnum.FLIGHT) {
            request = flightService.queryOrder(order.getOrderId());
        } else if (getServiceType() == ServiceTypeEnum.HOTEL) {
            request = hotelService.getOrderDetail(order.getOrderId());
        } else {
            // Any type other than FLIGHT and HOTEL, including a null service type, is treated as a
            // train order.
            request = orderService.getOrderDetail(OrderChildTypeEnum.TRAIN.value(), order.getOrderId());
        }
        ApiClient.subscribe(request.map(new ResponseTransformer<LyOrderDetail>()),
                new ProgressObserver<>(new ResultCallback<LyOrderDetail>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(LyOrderDetail data) {
                        // A null detail or order keeps the cached order, so the view redraws the
                        // old data rather than clearing it.
                        if (data != null && data.getOrder() != null) {
                            appModel.setOrder(data.getOrder());
                        }
                        // The view is redrawn only on success; on cancel it keeps its current
                        // state.
                        view.showContent();
                    }
                }, view));
    }

    @Override
    public void syncOrder() {
        // Sync is a plain reload from the order's own service.
        refresh();
    }

    @Override
    public void showStatus() {
        view.showContent();
    }

    /**
     * Asks for confirmation first; the dialog's OK calls showError.
     */
    @Override
    public void cancelOrder() {
        view.showPriceList();
    }

    /**
     * Cancels the order at its service, then loads it again.
     */
    @Override
    public void showError() {
        // Unlike refresh, this step has no null check, so a cached order must exist when the
        // confirmation triggers it.
        String orderId = getOrder().getOrderId();
        Observable<Resp<EmptyData>> request;
        if (getServiceType() == ServiceTypeEnum.FLIGHT) {
            request = flightService.cancelOrder(orderId);
        } else if (getServiceType() == ServiceTypeEnum.HOTEL) {
            request = hotelService.cancelOrder(orderId);
        } else {
            request = orderService.cancelOrder(orderId);
        }
        ApiClient.subscribe(request.map(new ResponseTransformer<EmptyData>()),
                new ProgressObserver<>(new ResultCallback<EmptyData>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(EmptyData data) {
                        // After a successful cancel, refresh reloads the order so that both the
                        // cache and the screen show its new state.
                        refresh();
                    }
                }, view));
    }

    @Override
    public void payOrder() {
        // PAY and REPAIR share openPay and differ only in the pay_type extra.
        openPay(PayOrRepairEnum.PAY);
    }

    /**
     * Pays the top-up (补款) of the order.
     */
    @Override
    public void onRetry() {
        openPay(PayOrRepairEnum.REPAIR);
    }

    public final void openPay(PayOrRepairEnum payOrRepair) {
        Intent intent = new Intent(view.getContext(), WXPayEntryActivity.class);
        // The enum's ordinal is sent, so reordering the PayOrRepairEnum constants changes what
        // WXPayEntryActivity receives.
        intent.putExtra("pay_type", payOrRepair.ordinal());
        view.getActivity().startActivity(intent);
    }

    @Override
    public void refundOrder() {
        // No extras are passed; the refund screen reads the order from AppCache through its own
        // presenter.
        view.launchActivity(OrderRefundActivity.class);
    }

    @Override
    public void dismissDialog() {
        // The costs screen gets no extras and reads the same order and service type from AppCache.
        ARouter.getInstance().build("/order/costsDetail").navigation();
    }

    /**
     * A change of ticket (改签) goes through the service phone: the view asks for CALL_PHONE, then
     * calls closeOrder.
     */
    @Override
    public void refreshDetail() {
        view.showOrderDetail();
    }

    @Override
    public void closeOrder() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE must be granted before this runs.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + appModel.getServicePhone()));
        view.getActivity().startActivity(intent);
    }
}
