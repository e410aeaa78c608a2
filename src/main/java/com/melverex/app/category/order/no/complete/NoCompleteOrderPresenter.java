package com.melverex.app.category.order.no.complete;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.pojo12306.CancelNoCompleteMyOrder;
import com.melverex.app.pojo.pojo12306.OrderDB;
import com.melverex.app.pojo.pojo12306.QueryMyOrderNoComplete;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResultCallback;
import app.order.complete.di.NoCompleteOrderView;
import app.order.complete.di.NoCompletePresenter;
import app.util.ApiClient;

/**
 * 12306 未完成订单：查看、取消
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
            ApiClient.subscribe(railwayService.queryNoCompleteOrders(""),
                    new ProgressObserver<>(new ResultCallback<RailwayResp<QueryMyOrderNoComplete>>() {
                        @Override
                        public void onSuccess(RailwayResp<QueryMyOrderNoComplete> resp) {
                            QueryMyOrderNoComplete data = resp.getData();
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
        if (appModel.getOrderDb() != null) {
            view.showContent();
        }
    }

    @Override
    public OrderDB getOrderDB() {
        return appModel.getOrderDb();
    }

    /**
     * 去支付
     */
    @Override
    public void showOrder() {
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
        ApiClient.subscribe(railwayService.cancelNoCompleteOrder(getOrderDB().getSequenceNo(), "cancel_order"),
                new ProgressObserver<>(new ResultCallback<RailwayResp<CancelNoCompleteMyOrder>>() {
                    @Override
                    public void onSuccess(RailwayResp<CancelNoCompleteMyOrder> resp) {
                        CancelNoCompleteMyOrder data = resp.getData();
                        if (data != null && "N".equals(data.getExistError())) {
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
