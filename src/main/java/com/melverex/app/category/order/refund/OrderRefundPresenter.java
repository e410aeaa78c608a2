/*
 * Presenter for the refund screen. It implements OrderRefundView and drives a PlaneRuleView. The
 * view reports ticked passengers through setPassengerChecked, and the reason dialog fills
 * refundReasonType and refundReason. submitRefund then builds one refund entry per ticked
 * passenger and posts them all to TrainOrderApi with the service type's value. For flights,
 * showFlightExtension separately fetches the cabin's refund rule from FlightApi for display. The
 * order and service type are read from AppCache on every call.
 */
package com.melverex.app.category.order.refund;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderChildInfo;
import com.melverex.app.pojo.OrderExtensionFlight;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.PlaneRuleParamItem;
import com.melverex.app.pojo.RefundOrderChild;
import com.melverex.app.pojo.enumeration.RefundReasonFlightEnum;
import com.melverex.app.pojo.enumeration.RefundReasonHotelEnum;
import com.melverex.app.pojo.enumeration.RefundReasonTrainEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.api.FlightApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.order.refund.dagger.OrderRefundView;
import app.order.refund.dagger.PlaneRuleView;
import app.util.ApiClient;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Refund of the order in AppCache: the passengers ticked, a reason picked from the list of the
 * order's service type, sent as a list of RefundOrderChild.
 */
public class OrderRefundPresenter implements OrderRefundView {
    public AppCache appModel;
    public TrainOrderApi orderService;
    public FlightApi flightService;

    public final PlaneRuleView view;
    /**
     * Keyed by order child id, so ticking the same passenger twice keeps one entry; LinkedHashMap
     * keeps the ticking order, which is also the order in which refunds are sent.
     */
    public Map<String, LyOrderChildInfo> checkedPassengers = new LinkedHashMap<>();
    /**
     * Null until a reason is picked, and submitRefund sends it as is, so a submit without a pick
     * carries a null type and an empty reason.
     */
    public Integer refundReasonType;
    public String refundReason = "";

    public OrderRefundPresenter(@NonNull PlaneRuleView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
    }

    @Override
    public void resume() {
        // The view is redrawn on resume rather than on stop, so returning to this screen refreshes
        // it.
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

    @Override
    public String getRefundReason() {
        return refundReason;
    }

    @Override
    public void setPassengerChecked(LyOrderChildInfo orderChildInfo, boolean checked) {
        if (checked) {
            // Unticking a passenger who was never ticked does nothing.
            checkedPassengers.put(orderChildInfo.getOrderChildId(), orderChildInfo);
        } else {
            checkedPassengers.remove(orderChildInfo.getOrderChildId());
        }
    }

    /**
     * Asks for the refund rule of the flight's cabin.
     */
    @Override
    public void showFlightExtension(OrderExtensionFlight extension) {
        PlaneRuleParamItem item = new PlaneRuleParamItem();
        item.setAirlineCode(extension.getAirlineCode());
        item.setClassCode(extension.getClassCode());
        item.setDepDate(extension.getDepDate());
        item.setDepCode(extension.getDepCode());
        item.setArrCode(extension.getArrCode());
        // The rule request takes a one-element list serialized to JSON, holding this flight's
        // airline, cabin class, date and route codes.
        String param = JsonUtil.getInstance().toJson(Collections.singletonList(item));

        ApiClient.subscribe(flightService.getPlaneRules(param).map(new ResponseTransformer<List<PlaneRule>>()),
                new ProgressObserver<>(new ResultCallback<List<PlaneRule>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(List<PlaneRule> data) {
                        // Only the first rule is shown; a null or empty list leaves the view
                        // unchanged.
                        if (data != null && data.size() > 0) {
                            view.showRefundRule(data.get(0));
                        }
                    }
                }, view, 0));
    }

    /**
     * Picks the refund reason from the reasons of the order's service type.
     */
    @Override
    public void pickRefundReason() {
        // names and values are filled in step, so the index of the tapped dialog row selects both
        // the label and its code.
        final List<String> names = new ArrayList<>();
        final List<Integer> values = new ArrayList<>();
        if (getServiceType() == ServiceTypeEnum.FLIGHT) {
            for (RefundReasonFlightEnum reason : RefundReasonFlightEnum.values()) {
                names.add(reason.getName());
                values.add(reason.value());
            }
        } else if (getServiceType() == ServiceTypeEnum.HOTEL) {
            for (RefundReasonHotelEnum reason : RefundReasonHotelEnum.values()) {
                names.add(reason.getName());
                values.add(reason.value());
            }
        } else {
            // Any type other than FLIGHT or HOTEL, including null, lists the train reasons.
            for (RefundReasonTrainEnum reason : RefundReasonTrainEnum.values()) {
                names.add(reason.getName());
                values.add(reason.value());
            }
        }
        // Dismissing the dialog without tapping a row keeps the previous choice.
        new AlertDialog.Builder(view.getContext())
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: tapping the third row sets refundReasonType to values.get(2)
                        // and refundReason to names.get(2), then showContent lets the view show
                        // the new reason.
                        refundReasonType = values.get(which);
                        refundReason = names.get(which);
                        view.showContent();
                    }
                })
                .show();
    }

    /**
     * Sends the refund of the ticked passengers with the reason picked, then closes the screen.
     */
    @Override
    public void submitRefund() {
        // With no passenger ticked, the list stays empty and is still serialized and sent.
        List<RefundOrderChild> refunds = new ArrayList<>();
        for (LyOrderChildInfo passenger : checkedPassengers.values()) {
            RefundOrderChild refund = new RefundOrderChild();
            // Every entry carries the same order id and the same reason; only the child id and
            // price differ per passenger.
            refund.setOrderId(getOrder().getOrderId());
            refund.setOrderChildId(passenger.getOrderChildId());
            refund.setRefundReasonType(refundReasonType);
            refund.setRefundReason(refundReason);
            refund.setTicketPrice(String.valueOf(passenger.getOrderTicketPrice()));
            refunds.add(refund);
        }
        // Every service type, flight and hotel included, goes through TrainOrderApi.refundOrder;
        // only the type value sent differs.
        ApiClient.subscribe(orderService.refundOrder(getServiceType().value(), JsonUtil.getInstance().toJson(refunds))
                        .map(new ResponseTransformer<EmptyData>()),
                new ProgressObserver<>(new ResultCallback<EmptyData>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(EmptyData data) {
                        // finishActivity is called only from onSuccess; otherwise the ticked
                        // passengers and reason stay held in this presenter.
                        view.showToast("退票申请已提交");
                        view.finishActivity();
                    }
                }, view));
    }
}
