/*
 * Runs payment steps for an order: coupons, the pay switch, the pay method list, paying, and
 * resuming an unpaid order. Each public method calls a model, and the matching @Subscribe handler
 * passes the answer to the view, usually hiding the progress it showed. Resuming is a chain. The
 * first unpaid order in room info gets a local Order row for its sequence number, uploaded if
 * missing, and then an alipay payment continues by sequence number, while other types load the
 * agent detail. The payType field carries the chosen type through this chain, so it must be set
 * before the events arrive.
 */
package com.melverex.professional.presenter;

import android.webkit.WebView;

import com.melverex.professional.app.BasePresenter;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Order;
import com.melverex.professional.greendao.OrderDao;
import com.melverex.professional.model.IOrderModel;
import com.melverex.professional.model.IOtherModel;
import com.melverex.professional.model.IPayModel;
import com.melverex.professional.model.entities.AgentDetail;
import com.melverex.professional.model.entities.Coupon;
import com.melverex.professional.model.entities.Coupons;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.OrderDTOData;
import com.melverex.professional.model.entities.PayDetail;
import com.melverex.professional.model.entities.PayList;
import com.melverex.professional.model.entities.PaySwitch;
import com.melverex.professional.model.entities.PayTypeItem;
import com.melverex.professional.model.entities.QrPayLoopCheck;
import com.melverex.professional.model.entities.User;
import com.melverex.professional.model.event.AgentDetailEvent;
import com.melverex.professional.model.event.GetCouponsEvent;
import com.melverex.professional.model.event.PayDetailEvent;
import com.melverex.professional.model.event.PayEvent;
import com.melverex.professional.model.event.PayListEvent;
import com.melverex.professional.model.event.PaySwitchEvent;
import com.melverex.professional.model.event.QueryMyOrderNoCompleteEvent;
import com.melverex.professional.model.event.UploadOrderEvent;
import com.melverex.professional.model.impl.OrderModel;
import com.melverex.professional.model.impl.OtherModel;
import com.melverex.professional.model.impl.PayModel;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.view.IWXPayEntryView;
import com.squareup.otto.Subscribe;

import java.util.List;

public class WXPayEntryPresenter extends BasePresenter {
    private IWXPayEntryView view;
    private IOrderModel orderModel;
    private IPayModel payModel;
    private IOtherModel otherModel;
    /**
     * Set by queryNoCompleteOrder and loadAgentDetail; read by the order and agent-detail
     * handlers.
     */
    private String payType;

    public WXPayEntryPresenter(IWXPayEntryView view) {
        super(view);
        this.view = view;
        orderModel = new OrderModel();
        payModel = new PayModel();
        otherModel = new OtherModel();
        addModel(orderModel);
        addModel(payModel);
        addModel(otherModel);
    }

    public void loadCoupons(int status, float price) {
        User user = PublicData.getRoomInfo().getUser();
        // Passes the fixed values 1 and 20 with the status and price; the answer arrives in
        // getCouponsReturn.
        otherModel.getCoupons(user, status, 1, 20, price);
    }

    /**
     * 支付
     *
     * @param type
     * @param order
     */
    public void pay(PayTypeItem type, FlightOrder order) {
        // A null type or order sends nothing and shows no progress.
        if (type != null && order != null) {
            view.showProgress();

            payModel.pay(type, order);
        }
    }

    // 查询用户无完成的订单
    public void queryNoCompleteOrder(String payType) {
        this.payType = payType;

        // 检测无完成支付的订单
        view.showProgress();

        // Tag 1 is the value onQueryMyOrderNoComplete checks, so only this request continues the
        // chain there.
        orderModel.queryMyOrderNoComplete(1);
    }

    // 查询支付详情
    public void loadAgentDetail(String orderId, String payType) {
        this.payType = payType;

        // Shows no progress of its own; onAgentDetail hides whatever the chain left shown.
        payModel.agentDetail(orderId, payType);
    }

    /**
     * 检测支付方式
     */
    public void checkPaySwitch() {
        view.showProgress();
        payModel.paySwitch();
    }

    /**
     * 订单支付列表
     */
    public void loadPayList() {
        view.showProgress();
        payModel.payList();
    }

    @Subscribe
    public void getCouponsReturn(GetCouponsEvent event) {
        // A missing coupon object and a missing list both reach the view as null, so showCoupons
        // must accept null.
        if (event.getCoupons() == null) {
            view.showCoupons(null);
        } else {
            Coupons coupons = event.getCoupons();
            if (coupons.getCouponList() == null) {
                view.showCoupons(null);
            } else {
                List<Coupon> couponList = coupons.getCouponList();
                view.showCoupons(couponList);
            }
        }
    }

    /**
     * 查询支付详情
     *
     * @param event
     */
    @Subscribe
    public void onAgentDetail(AgentDetailEvent event) {
        view.hideProgress();
        AgentDetail agentDetail = event.getAgentDetail();
        if (agentDetail != null) {
            // Shown with the payType stored when the request was made.
            view.showAgentDetail(agentDetail, payType);
        }

    }

    /**
     * 支付信息
     *
     * @param event
     */
    @Subscribe
    public void onPay(PayDetailEvent event) {
        view.hideProgress();
        PayTypeItem type = event.getPayTypeItem();
        PayDetail payDetail = event.getPayDetail();
        // Otto picks between the two onPay handlers by event class; this one shows something only
        // when both the type and the detail are present.
        if (payDetail != null && type != null) {
            view.showPayDetail(type, payDetail);
        }
    }

    /**
     * 支付结果
     *
     * @param event
     */
    @Subscribe
    public void onPay(PayEvent event) {
        view.hideProgress();
        boolean result = event.isStatus();
        // On success the QR code string from room info's QrPayLoopCheck is loaded into the view's
        // WebView; with no WebView or no stored check nothing is loaded.
        if (result == true) {
            WebView webView = view.getWebView();
            if (webView != null) {
                QrPayLoopCheck qrPayLoopCheck = PublicData.getRoomInfo().getQrPayLoopCheck();
                if (qrPayLoopCheck != null) {
                    webView.loadUrl(qrPayLoopCheck.getQrCode());
                }
            }
        }

    }

    /**
     * 支付方式列表
     *
     * @param event
     */
    @Subscribe
    public void onPayList(PayListEvent event) {
        view.hideProgress();
        PayList payList = event.getPayList();
        if (payList != null) {
            view.showPayList(payList);
        }
    }

    /**
     * 支付开关
     *
     * @param event
     */
    @Subscribe
    public void onPaySwitch(PaySwitchEvent event) {
        view.hideProgress();
        PaySwitch paySwitch = event.getPaySwitch();
        if (paySwitch != null) {
            view.showPaySwitch(paySwitch);
        }
    }

    /**
     * 查询未完成的订单
     *
     * @param event
     */
    @Subscribe
    public void onQueryMyOrderNoComplete(QueryMyOrderNoCompleteEvent event) {
        // Only tag-1 answers, from queryNoCompleteOrder, are handled.
        if (event.getType() == 1) {
            if (event.isStatus()) {
                // Reads the unpaid orders from room info, not from the event, and uses the first;
                // its sequence number is also stored as the QR code URL.
                List<OrderDTOData> orderDTODataList = PublicData.getRoomInfo().getUnpaidOrders();
                if (orderDTODataList != null && orderDTODataList.size() > 0) {
                    OrderDTOData orderDTOData = orderDTODataList.get(0);
                    PublicData.getRoomInfo().setQrCodeUrl(orderDTOData.getSequence_no());
                    // greenDAO's unique() returns the single row with this sequence number, or
                    // null when there is none.
                    Order order = DatabaseManager.getInstance().getDaoSession().getOrderDao().queryBuilder().where(OrderDao.Properties.SequenceNo.eq(orderDTOData.getSequence_no())).unique();
                    if (order == null) {
                        // With no local row the order is uploaded first and the chain resumes in
                        // onUploadOrder, so the progress stays shown.
                        orderModel.uploadOrder(orderDTOData, payType);
                        return;
                    } else {
                        // The chosen pay type is written to the existing row before paying.
                        order.setPayType(payType);
                        DatabaseManager.getInstance().getDaoSession().getOrderDao().update(order);
                        // Alipay continues by sequence number; any other type loads the agent
                        // detail by the local order id.
                        if ("alipay".equals(payType)) {
                            payModel.continuePayNoCompleteMyOrder(orderDTOData.getSequence_no());
                        } else {
                            loadAgentDetail(order.getOrderId(), payType);
                        }
                        return;
                    }
                } else {
                    // An empty unpaid list ends the chain with a timeout toast.
                    CommonUtils.showToast("订单支付超时，请返回刷新订单");
                }
            }
            // Reached on failure or on an empty list; both success branches return before it.
            view.hideProgress();
        }
    }

    /**
     * 上传订单
     *
     * @param event
     */
    @Subscribe
    public void onUploadOrder(UploadOrderEvent event) {
        if (event.isStatus()) {
            // Repeats the lookup from onQueryMyOrderNoComplete now that the upload succeeded, then
            // takes the same alipay or agent-detail branch.
            List<OrderDTOData> orderDTODataList = PublicData.getRoomInfo().getUnpaidOrders();
            if (orderDTODataList != null && orderDTODataList.size() > 0) {
                OrderDTOData orderDTOData = orderDTODataList.get(0);
                Order order = DatabaseManager.getInstance().getDaoSession().getOrderDao().queryBuilder().where(OrderDao.Properties.SequenceNo.eq(orderDTOData.getSequence_no())).unique();
                if (order != null) {
                    if ("alipay".equals(payType)) {
                        payModel.continuePayNoCompleteMyOrder(orderDTOData.getSequence_no());
                    } else {
                        loadAgentDetail(order.getOrderId(), payType);
                    }
                }
            }
        } else {
            view.hideProgress();
        }
    }
}
