/*
 * Turns the add-passenger form into a request body and sends it to one of two servers, chosen by
 * the service type kept in AppCache. One is the railway API with 12306-style field names; the
 * other is the user API's contact list for the logged-in user. Both paths close the screen only on
 * success. The railway path also checks the flag in the reply and otherwise shows its message. The
 * view owns the form and the screen, and the presenter registers itself with it on construction.
 */
package com.melverex.app.category.passenger.add;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.AddPassenger;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.enumeration.CertificateTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import passenger.add.di.PassengerAddContract;
import passenger.add.di.PassengerAddView;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加乘客 Presenter: adds the form's passenger to the 12306 account (otn/passengers/add) or to the
 * own account's link men, then closes the screen.
 */
public class PassengerAddPresenter implements PassengerAddView {
    /**
     * Not assigned in this class, like the two API fields below; they must be set before confirm
     * runs.
     */
    public AppCache appModel;
    public RailwayApi railwayService;
    public UserApi userService;

    public final PassengerAddContract view;

    public PassengerAddPresenter(@NonNull PassengerAddContract view) {
        this.view = view;
        // Hands this presenter to the view so the view can call back into it.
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
    public void confirm() {
        Passenger passenger = view.getPassenger();
        // A null passenger from the view means no request is sent and nothing is shown from here.
        if (passenger == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        if (appModel.getServiceType() == ServiceTypeEnum.TRAIN_12306) {
            body.put("passenger_name", passenger.getPassengerName());
            body.put("sex_code", passenger.getSexCode());
            // Optional 12306 fields are sent as empty strings rather than left out.
            body.put("_birthDate", "");
            body.put("country_code", passenger.getCountryCode());
            body.put("passenger_id_type_code", passenger.getPassengerIdTypeCode());
            body.put("passenger_id_no", passenger.getPassengerIdNo());
            body.put("mobile_no", "");
            body.put("phone_no", "");
            body.put("email", "");
            body.put("address", "");
            body.put("postalcode", "");
            body.put("passenger_type", passenger.getPassengerType());
            ApiClient.subscribe(railwayService.addPassenger(body),
                    new ProgressObserver<>(new ResultCallback<RailwayResp<AddPassenger>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(RailwayResp<AddPassenger> resp) {
                            AddPassenger data = resp.getData();
                            // A reply with no data or a false flag counts as failure even though
                            // the call itself completed.
                            if (data != null && data.isFlag()) {
                                view.finishActivity();
                            } else {
                                // Prefers the server's message; the fixed text is used only when
                                // data is absent.
                                view.showToast(data != null ? data.getMessage() : "添加乘客失败");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        } else {
            // The contact is filed under the logged-in user's id.
            body.put("user_id", appModel.getLyUser().getUserId());
            body.put("passenger", passenger.getPassengerName());
            // The form holds the 12306 certificate code; the user API takes its own code, so it is
            // converted here.
            body.put("certificates_type", CertificateTypeEnum.changeValueFrom12306(passenger.getPassengerIdTypeCode()));
            body.put("certificates_number", passenger.getPassengerIdNo());
            // A fixed placeholder phone value is sent.
            body.put("link_phone", "0");
            // The transformer maps the raw response to EmptyData before the callback sees it.
            ApiClient.subscribe(userService.createContact(body).map(new ResponseTransformer<EmptyData>()),
                    new ProgressObserver<>(new ResultCallback<EmptyData>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(EmptyData data) {
                            // There is no body to inspect here; reaching onSuccess is enough to
                            // close.
                            view.finishActivity();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        }
    }
}
