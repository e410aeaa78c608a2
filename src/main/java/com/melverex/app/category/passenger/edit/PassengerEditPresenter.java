/*
 * Edits or removes one passenger, the one an earlier list screen stored in AppCache through
 * setPassenger. Saving first validates the name, and the ID against the chosen certificate type.
 * It then builds a body whose field names depend on the service type: the railway API gets the new
 * values next to the old ones, and the user API gets the record's code. Deleting picks its body
 * the same way. Each request closes the screen on success; railway replies also need their flag
 * set, else the server's message is toasted.
 */
package com.melverex.app.category.passenger.edit;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.enumeration.CertificateTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.DeletePassenger;
import com.melverex.app.pojo.pojo12306.EditPassenger;
import com.melverex.app.pojo.pojo12306.Passenger;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.passenger.edit.di.PassengerEditPresenterContract;
import app.passenger.edit.di.PassengerEditView;
import app.util.ApiClient;
import app.util.FormValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑乘客 Presenter: saves or deletes the passenger the list handed over, at 12306
 * (otn/passengers/edit|delete, by its old name and id) or among the own account's link men (by
 * its code), then closes the screen.
 */
public class PassengerEditPresenter implements PassengerEditPresenterContract {
    /**
     * Not assigned here; along with the two services below, it must be set before any call.
     */
    public AppCache appModel;
    public RailwayApi railwayService;
    public UserApi userService;

    public final PassengerEditView view;

    public PassengerEditPresenter(@NonNull PassengerEditView view) {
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
    public Passenger getPassenger() {
        // Set by the list screen's editPassenger; save and delete both read it afresh on each
        // call.
        return appModel.getPassenger();
    }

    /**
     * 删除: asks first.
     */
    @Override
    public void loadCertificateTypes() {
        // Only asks; the actual request is deletePassenger, run once the user confirms.
        view.showDeleteConfirm();
    }

    @Override
    public void savePassenger() {
        String name = view.getPassengerName();
        String idNo = view.getIdNo();
        String type = view.getCertificateType();
        // Checks run in order and stop at the first failure, so only one toast shows; the name
        // comes first.
        if (!FormValidator.isValidName(name)) {
            view.showToast("请输入正确的姓名");
            return;
        }
        // The ID card type gets its own check; every other type is checked by its id, looked up
        // from the 12306 code.
        if (CertificateTypeEnum.ID_CARD.value12306().equals(type)) {
            if (!FormValidator.isValidIdCard(idNo)) {
                view.showToast("请输入正确的身份证号码");
                return;
            }
        } else if (!FormValidator.isValidCertificate(CertificateTypeEnum.getIdFromValue12306(type), idNo)) {
            view.showToast("请输入正确的证件号码");
            return;
        }
        // Upper-cased only after validation, so the check sees the raw input; for example, a
        // number ending in x is sent ending in X.
        idNo = idNo.toUpperCase();
        Passenger passenger = getPassenger();
        Map<String, Object> body = new HashMap<>();
        if (appModel.getServiceType() == ServiceTypeEnum.TRAIN_12306) {
            body.put("passenger_name", name);
            // The old_ fields carry the stored values so the server can find the record even when
            // the name, type or number changed.
            body.put("old_passenger_name", passenger.getPassengerName());
            // Sex, country and passenger type are not edited here and are copied from the stored
            // passenger.
            body.put("sex_code", passenger.getSexCode());
            body.put("_birthDate", "");
            body.put("country_code", passenger.getCountryCode());
            body.put("passenger_id_type_code", type);
            body.put("old_passenger_id_type_code", passenger.getPassengerIdTypeCode());
            body.put("passenger_id_no", idNo);
            body.put("old_passenger_id_no", passenger.getPassengerIdNo());
            body.put("passenger_type", passenger.getPassengerType());
            ApiClient.subscribe(railwayService.editPassenger(body),
                    new ProgressObserver<>(new ResultCallback<RailwayResp<EditPassenger>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(RailwayResp<EditPassenger> resp) {
                            EditPassenger data = resp.getData();
                            // Success needs both data and a true flag. Otherwise the server's
                            // message, or a fixed text when data is missing, is shown and the
                            // screen stays open.
                            if (data != null && data.isFlag()) {
                                view.finishActivity();
                            } else {
                                view.showToast(data != null ? data.getMessage() : "修改乘客失败");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        } else {
            // The contact is found by the stored passenger's code, so the name and number may
            // change freely.
            body.put("id", passenger.getCode());
            body.put("user_id", appModel.getLyUser().getUserId());
            body.put("passenger", name);
            // The user API takes its own certificate code, converted from the 12306 code the form
            // holds.
            body.put("certificates_type", CertificateTypeEnum.changeValueFrom12306(type));
            body.put("certificates_number", idNo);
            // The transformer turns the raw response into EmptyData; reaching onSuccess is enough
            // to close.
            ApiClient.subscribe(userService.updateContact(body).map(new ResponseTransformer<EmptyData>()),
                    new ProgressObserver<>(new ResultCallback<EmptyData>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(EmptyData data) {
                            view.finishActivity();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        }
    }

    @Override
    public void deletePassenger() {
        Passenger passenger = getPassenger();
        Map<String, Object> body = new HashMap<>();
        // Deletion sends the stored values, not the form's, so unsaved edits do not affect which
        // record is removed.
        if (appModel.getServiceType() == ServiceTypeEnum.TRAIN_12306) {
            body.put("passenger_name", passenger.getPassengerName());
            body.put("passenger_id_type_code", passenger.getPassengerIdTypeCode());
            body.put("passenger_id_no", passenger.getPassengerIdNo());
            // Sent empty, like the optional fields in the save body.
            body.put("isUserSelf", "");
            ApiClient.subscribe(railwayService.deletePassenger(body),
                    new ProgressObserver<>(new ResultCallback<RailwayResp<DeletePassenger>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(RailwayResp<DeletePassenger> resp) {
                            DeletePassenger data = resp.getData();
                            // Same rule as saving: data with a true flag closes the screen, and
                            // anything else shows a toast.
                            if (data != null && data.isFlag()) {
                                view.finishActivity();
                            } else {
                                view.showToast(data != null ? data.getMessage() : "删除乘客失败");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        } else {
            // Only the code is needed to remove a contact.
            body.put("id", passenger.getCode());
            ApiClient.subscribe(userService.deleteContact(body).map(new ResponseTransformer<EmptyData>()),
                    new ProgressObserver<>(new ResultCallback<EmptyData>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(EmptyData data) {
                            view.finishActivity();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        }
    }
}
