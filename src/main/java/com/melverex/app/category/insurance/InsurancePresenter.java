/*
 * Manages choosing an insurance and optional mailing details against the shared AppCache. start
 * copies the cached choice and mailing fields into this object and then asks the form to draw
 * itself. The form reads those fields through the getters, while selectInsurance and refreshView
 * change this working copy. setSelectionChanged validates the form input, writes everything back
 * to the cache and closes the screen; until then the cache is not updated, apart from the flag
 * reset in start.
 */
package com.melverex.app.category.insurance;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.core.AppCache;
import app.insurance.InsuranceFormView;
import app.insurance.InsuranceView;
import com.melverex.app.pojo.Insurance;
import app.util.FormValidator;

import java.util.List;

/**
 * 行程保险 管理
 */
public class InsurancePresenter implements InsuranceView {
    public AppCache appModel;
    public final InsuranceFormView formView;
    public boolean mailRequested;
    public String recipientName;
    public String phone;
    public String contactEmail;
    public String address;
    public Insurance insurance;

    public List<Insurance> insurances;

    public InsurancePresenter(@NonNull InsuranceFormView formView) {
        this.formView = formView;
        this.formView.setPresenter(this);
    }

    @Override
    public void start() {
        insurances = appModel.getInsuranceList();
        insurance = appModel.getInsurance();

        // An insurance with id -1 is treated as having nothing to mail, so the mail flag is forced
        // off in the cache before it is read a few lines below.
        if(insurance.getId()==-1)
            appModel.setPostInsuranceFlag(false);

        mailRequested = appModel.isPostInsurance();
        recipientName = appModel.getPostName();
        phone = appModel.getPostPhone();
        contactEmail = appModel.getPostSign();
        address = appModel.getPostAddress();

        formView.init();
    }

    @Override
    public void stop() {
        formView.showContent();
    }

    @Override
    public String getPassport() {
        return contactEmail;
    }

    @Override
    public String getPhone() {
        return address;
    }

    @Override
    public String getIdNumber() {
        return phone;
    }

    @Override
    public boolean isInsuranceEnabled() {
        return mailRequested;
    }

    @Override
    public String getName() {
        return recipientName;
    }

    @Override
    public List<Insurance> getInsurances() {
        return insurances;
    }

    @Override
    public Insurance getSelectedInsurance() {
        return insurance;
    }
    @Override
    public void refreshView() {
        // Toggles mailing only for an insurance with a real id; for id -1 it shows a toast saying
        // there is no invoice to mail and leaves the flag unchanged.
        if(insurance.getId()==-1) {
            formView.showToast("没有可邮寄发票");
        } else {
            mailRequested = !mailRequested;
            formView.showContent();
        }
    }

    @Override
    public void setSelectionChanged(boolean isRoundTrip) {
        // Mailing fields are checked only when mailing is on. The first empty field, in the order
        // name, phone, title and address, or a phone that fails the mobile check, shows a toast
        // and returns without saving or closing.
        if(mailRequested) {
            String longName = formView.getNote();
            String passportNum = formView.getCardNumber();
            String sign = formView.getEmail();
            String loc = formView.getPrice();

            if(TextUtils.isEmpty(longName)) {
                formView.showToast("请填写收件人姓名");
                return;
            }

            if(TextUtils.isEmpty(passportNum)) {
                formView.showToast("请填写手机号码");
                return;
            }

            if(TextUtils.isEmpty(sign)) {
                formView.showToast("请填写邮寄抬头");
                return;
            }

            if(TextUtils.isEmpty(loc)) {
                formView.showToast("请填写收件地址");
                return;
            }

            if(!FormValidator.isValidMobile(passportNum)) {
                formView.showToast("请填写正确的手机号码");
                return;
            }

            appModel.setPostName(longName);
            appModel.setPostPhone(passportNum);
            appModel.setPostSign(sign);
            appModel.setPostAddress(loc);
        }

        // A false argument leaves the cached round-trip value as it was.
        if(isRoundTrip)
            appModel.setRoundTrip(true);

        appModel.setPostInsuranceFlag(mailRequested);
        appModel.setInsurance(insurance);
        formView.finishActivity();
    }

    @Override
    public void selectInsurance(Insurance insurance) {
        // refreshView runs while this.insurance still holds the previous choice, so when that one
        // has a real id, switching to an id of -1 turns mailing off.
        if(insurance.getId()==-1 && mailRequested) {
            refreshView();
        }

        this.insurance = insurance;
    }

}
