/*
 * Presenter of the flight order form. It reads the flight, cabin, passengers and insurance options
 * that earlier screens put in AppCache, and keeps the user's insurance picks itself. submitOrder
 * checks the form in a fixed order, and the first failed check shows its toast and ends the submit
 * with no request. Once every check passes, it saves the contact, posts the order to the flight
 * API, stores the returned order and opens the payment activity. appModel and flightService must
 * be set before use.
 */
package com.melverex.app.category.flight.fill;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import app.api.FlightApi;
import app.api.UserApi;
import app.core.AppCache;
import app.flight.fill.component.FillFlightOrderPresenterContract;
import app.flight.fill.component.FillFlightOrderViewContract;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.util.FormValidator;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 填写机票订单：乘客、联系人、保险、发票邮寄，提交后去支付
 */
public class FillFlightOrderPresenter implements FillFlightOrderPresenterContract {
    public AppCache appModel;
    public FlightApi flightService;
    public UserApi userService;

    public final FillFlightOrderViewContract view;

    /**
     * 选中的保险, by insurance id
     */
    public final Map<Integer, Insurance> selectedInsurances = new LinkedHashMap<>();

    /**
     * The view gets this presenter as soon as it is built.
     */
    public FillFlightOrderPresenter(@NonNull FillFlightOrderViewContract view) {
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
     * 机票订单的乘客与支付；上次下单的联系人
     */
    @Override
    public void loadInitialData() {
        appModel.setServiceType(ServiceTypeEnum.FLIGHT);
        // These are the name and mobile that submitOrder saved after its last passing checks.
        view.setContactInfo(appModel.getLinkName(), appModel.getLinkMobile());
    }

    @Override
    public LinkedHashMap<String, Passenger> getPassengerMap() {
        return appModel.getPassengerMap();
    }

    @Override
    public List<Insurance> getInsurances() {
        return appModel.getInsuranceList();
    }

    @Override
    public boolean isInsuranceSelected(Insurance insurance) {
        // Looked up by id, so two Insurance objects sharing an id count as the same pick.
        return selectedInsurances.containsKey(insurance.getId());
    }

    @Override
    public void setInsuranceSelected(Insurance insurance, boolean isSelected) {
        if (isSelected) {
            // Putting an id that is already picked replaces its entry but keeps its place in the
            // pick order.
            selectedInsurances.put(insurance.getId(), insurance);
        } else {
            selectedInsurances.remove(insurance.getId());
        }
    }

    @Override
    public List<Insurance> getSelectedInsurances() {
        // A fresh list in pick order; changing it does not change the picks.
        return new ArrayList<>(selectedInsurances.values());
    }

    @Override
    public Cabin getCabin() {
        return appModel.getCabin();
    }

    @Override
    public Flight getFlight() {
        return appModel.getFlight();
    }

    @Override
    public void updateTotalPrice(float totalPrice) {
        // submitOrder sends this stored value as the price, so the view has to call this before
        // submitting.
        appModel.setPrice(totalPrice);
    }

    /**
     * 添加乘客
     */
    @Override
    public void addPassenger() {
        view.navigate("/passenger/manage");
    }

    /**
     * 价格明细
     */
    @Override
    public void openPriceDetail() {
        view.showPriceDetail();
    }

    /**
     * 提交订单：检查乘客、联系人与邮寄信息，下单成功后去支付
     */
    @Override
    public void submitOrder() {
        List<Passenger> passengers = view.getPassengers();
        if (passengers.size() == 0) {
            view.showToast("请添加乘客");
            return;
        }
        String contactName = view.getContactName();
        if (TextUtils.isEmpty(contactName)) {
            view.showToast("请填写联系人姓名");
            return;
        }
        String contactPhone = view.getContactId();
        if (TextUtils.isEmpty(contactPhone)) {
            view.showToast("请填写联系人手机号码");
            return;
        }
        // Runs only after both fields are known to be non-empty, so a blank field always gets its
        // fill-in message first.
        if (!FormValidator.isValidName(contactName)) {
            view.showToast("请填写正确的联系人姓名");
            return;
        }
        // Only a mobile number passes, 11 digits starting with 1, so a fixed line such as
        // 010-12345678 is refused.
        if (!FormValidator.isValidMobile(contactPhone)) {
            view.showToast("请填写正确的手机号码");
            return;
        }

        String mailInfo = null;
        if (view.isPostMailRequired()) {
            // Spaces are stripped from all three fields before any check, so " 张 三 " is checked as
            // "张三".
            String receiveName = view.getEmail().replace(" ", "");
            String receivePhone = view.getPhone().replace(" ", "");
            String mailAddress = view.getAddress().replace(" ", "");
            if (TextUtils.isEmpty(receiveName)) {
                view.showToast("请填写收件人姓名");
                return;
            }
            if (TextUtils.isEmpty(mailAddress)) {
                view.showToast("请填写收件地址");
                return;
            }
            if (TextUtils.isEmpty(receivePhone)) {
                view.showToast("请填写收件人联系电话");
                return;
            }
            if (!FormValidator.isValidName(receiveName)) {
                view.showToast("输入的收件人姓名有误");
                return;
            }
            if (!FormValidator.isValidMobile(receivePhone)) {
                view.showToast("收件人联系号码有误");
                return;
            }
            // A TreeMap iterates its keys sorted: mail_address, mail_price, receiver_name,
            // receiver_phone; the mail price is always the string "10".
            Map<String, String> mail = new TreeMap<>();
            mail.put("receiver_name", receiveName);
            mail.put("receiver_phone", receivePhone);
            mail.put("mail_address", mailAddress);
            mail.put("mail_price", "10");
            mailInfo = JsonUtil.getInstance().toJson(mail);
        }

        Cabin cabin = getCabin();
        int child = view.getChildCount();
        int infant = view.getInfantCount();
        // A cabin whose baby price is 0 refuses any child or infant, for example 2 adults with 1
        // child.
        if (cabin.getBabyPrice() == 0 && (child != 0 || infant != 0)) {
            view.showToast("该舱位不支持儿童或婴儿购买");
            return;
        }
        // Checked after the cabin rule, so a list of only a child on such a cabin gets the cabin
        // message first.
        if (view.getAdultCount() == 0) {
            view.showToast("没有成人旅客");
            return;
        }
        // At most one child or infant in all: 1 child passes, but 1 child plus 1 infant fails.
        if (child + infant > 1) {
            view.showToast("只能选择一个儿童或者婴儿旅客");
            return;
        }
        // 下次下单时预填联系人
        appModel.setLinkName(contactName);
        appModel.setLinkMobile(contactPhone);

        Flight flight = getFlight();
        List<Integer> insuranceIds = new ArrayList<>(selectedInsurances.keySet());
        Map<String, Object> body = new HashMap<>();
        // getLyUser() must not be null here.
        body.put("user_id", appModel.getLyUser().getUserId());
        body.put("airline_code", flight.getAirlineCode());
        body.put("flight_no", flight.getFlightNo());
        body.put("dep_code", flight.getDepCode());
        body.put("arr_code", flight.getArrCode());
        body.put("dep_date", flight.getDepDate());
        body.put("seat_class", cabin.getSeatClass());
        body.put("policy_id", cabin.getPolicyId());
        // Passengers and insurance ids travel as JSON strings inside the body, not as nested
        // values.
        body.put("passengers", JsonUtil.getInstance().toJson(passengers));
        body.put("insurance", JsonUtil.getInstance().toJson(insuranceIds));
        body.put("contact_name", contactName);
        body.put("contact_phone", contactPhone);
        // The stored float as a string: 1230.5 is sent as "1230.5", and 1230 as "1230.0".
        body.put("price", String.valueOf(appModel.getPrice()));
        // mail_info is left out of the body when no mailing is needed.
        if (mailInfo != null) body.put("mail_info", mailInfo);

        ApiClient.subscribe(flightService.createOrder(body).map(new ResponseTransformer<LyOrder>()),
                new ProgressObserver<>(new ResultCallback<LyOrder>() {
                    @Override
                    public void onSuccess(LyOrder data) {
                        // A null order leaves the user on the form; the contact was already saved
                        // above either way.
                        if (data != null) {
                            appModel.setOrder(data);
                            // The order is stored in AppCache before the payment activity opens.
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
