/*
 * Drives the fill-train-order screen for two service types, reading the train, seat, passengers
 * and insurance from the shared AppCache. For TRAIN_LEYOU it loads insurance tiers on start; on
 * submit it posts an order, fetches that order and opens the pay screen. For 12306, submit runs
 * one chained sequence: login check, booking request, order-page scrape, passenger fetch, order
 * check and queue count, then shows a summary. Confirming posts the queue request, polls the wait
 * time every second and finally opens the incomplete order. The 12306 steps share the token and
 * ticket strings that checkOrder stores in fields.
 */
package com.melverex.app.category.train.fill;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.melverex.app.category.order.no.complete.NoCompleteOrderActivity;
import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.pojo.CheckUser;
import com.melverex.app.pojo.CreateTrainOrder;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.InsuranceKind;
import com.melverex.app.pojo.InsuranceKindList;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.TrainOrderInsurance;
import com.melverex.app.pojo.TrainTraveler;
import com.melverex.app.pojo.enumeration.InsuranceTypeEnum;
import com.melverex.app.pojo.enumeration.PassengerTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.CheckOrderInfo;
import com.melverex.app.pojo.pojo12306.GetQueueCount;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.app.pojo.pojo12306.QueryMyOrderNoComplete;
import com.melverex.app.pojo.pojo12306.QueryOrderWaitTime;
import com.melverex.app.pojo.pojo12306.ResultOrderForDcQueue;
import com.melverex.app.pojo.pojo12306.TrainItem;
import com.melverex.app.pojo.pojo12306.TrainSeat;
import com.melverex.app.category.weex.WeexPresenter;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import app.category.train.fill.di.FillTrainOrderPresenterInterface;
import app.category.train.fill.di.FillTrainOrderView;
import app.core.AppCache;
import app.core.BaseView;
import app.net.result.ProgressObserver;
import app.net.result.RailwayException;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.util.AppMetaUtil;
import app.util.DateUtil;
import app.util.FormValidator;
import app.util.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 填写火车票订单：乐悠代购直接下单去支付；12306 先校验、排队，出票前成为未完成订单
 */
public class FillTrainOrderPresenter implements FillTrainOrderView {
    /**
     * Shared cache for everything this screen reads and writes: train, seat, passengers, service
     * type, dates, contact details, insurance list and the resulting orders.
     */
    public AppCache appModel;
    public RailwayApi railwayService;
    public TrainOrderApi orderService;
    public UserApi userService;

    public final FillTrainOrderPresenterInterface view;

    /**
     * True from a successful queue confirmation until polling ends; it is set through
     * setSubmitEnabled and read through isOrderSubmitting.
     */
    public boolean submitting;
    /**
     * 12306 下单页（initDc）给出的令牌与车票串，排队确认时回传
     */
    public String repeatSubmitToken;
    /**
     * These three, like repeatSubmitToken, are regex-extracted from the order page in checkOrder;
     * refreshTrainOrder sends them as they are, so they stay null unless checkOrder has got that
     * far.
     */
    public String keyCheckIsChange;
    public String leftTicketStr;
    public String trainLocation;
    /**
     * Set in checkOrder before any request; the same strings go to checkOrderInfo and later to
     * confirmSingleForQueue.
     */
    public String passengerTicketStr;
    public String oldPassengerStr;

    /**
     * Registers with the view straight away, so the view can call back into this presenter from
     * then on.
     */
    public FillTrainOrderPresenter(@NonNull FillTrainOrderPresenterInterface view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
        // Insurance tiers are loaded only for TRAIN_LEYOU; the 12306 path never fills appModel's
        // insurance list here.
        if (getServiceType() == ServiceTypeEnum.TRAIN_LEYOU) {
            loadInsurances();
        }
    }

    @Override
    public void stop() {
        view.showContent();
    }

    /**
     * 从选择乘客返回时刷新乘客与总价
     */
    public void resume() {
        // Only redraws the view; the passengers and price are read again from the shared cache.
        view.showContent();
    }

    @Override
    public TrainItem getTrainItem() {
        return appModel.getTrainItem();
    }

    @Override
    public Insurance getInsurance() {
        return appModel.getInsurance();
    }

    @Override
    public LinkedHashMap<String, Passenger> getPassengers() {
        return appModel.getPassengerMap();
    }

    @Override
    public TrainSeat getTrainSeat() {
        return appModel.getTrainSeat();
    }

    /**
     * 按票价档位选保险
     */
    @Override
    public void setInsuranceType(InsuranceTypeEnum type) {
        // The list is null until loadInsurances has succeeded; in that case the call returns and
        // the current insurance stays as it is.
        List<Insurance> insurances = appModel.getInsuranceList();
        if (insurances == null) return;
        for (Insurance insurance : insurances) {
            // The sale type is null-checked before it is compared with type.value(). The first
            // match becomes the chosen insurance; if none matches, the previous choice is kept.
            if (insurance.getInsuranceSaleType() != null && insurance.getInsuranceSaleType() == type.value()) {
                appModel.setInsurance(insurance);
                return;
            }
        }
    }

    @Override
    public ServiceTypeEnum getServiceType() {
        return appModel.getServiceType();
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        // The flag simply takes the argument, so setSubmitEnabled(true) marks an order as in
        // progress.
        submitting = enable;
    }

    @Override
    public boolean isOrderSubmitting() {
        return submitting;
    }

    /**
     * 上次下单的联系人
     */
    @Override
    public String getToStation() {
        // Returns the contact name stored by the last successful form check in hideLoading.
        return appModel.getLinkName();
    }

    /**
     * 上次下单的联系电话
     */
    @Override
    public String getFromStation() {
        // Returns the contact phone stored by the last successful form check in hideLoading.
        return appModel.getLinkMobile();
    }

    /**
     * 选座
     */
    @Override
    public void showLoading() {
        // Passes straight through to the view, which loads the seats.
        view.loadTrainSeats();
    }

    /**
     * 车次信息：经停站
     */
    @Override
    public void submitOrder() {
        TrainItem trainItem = getTrainItem();
        // Delegates to WeexPresenter.queryStopovers with the cached train date and the train
        // number and station names, so the stopovers are shown through this view.
        WeexPresenter.queryStopovers(view, appModel, railwayService, appModel.getTrainDate(), trainItem.getTrainNo(),
                trainItem.getFromStationName(), trainItem.getToStationName());
    }

    /**
     * 添加乘客
     */
    @Override
    public void updateTicketPrice() {
        // Opens the passenger manage route; the passenger map it edits is the one getPassengers
        // reads.
        view.navigate("/passenger/manage");
    }

    @Override
    public boolean isStudentTicket() {
        // Any passenger whose type is "3" makes this true; an empty passenger map gives false.
        for (Passenger passenger : getPassengers().values()) {
            if ("3".equals(passenger.getPassengerType())) return true;
        }
        return false;
    }

    /**
     * 提交订单：检查乘客和联系人后，乐悠直接下单，12306 先校验并排队
     */
    @Override
    public void hideLoading() {
        // getTrainDate and getTrainNo return the contact name and phone typed by the user, with
        // spaces removed, so "A B" is checked as "AB".
        String contactName = view.getTrainDate().replace(" ", "");
        String contactPhone = view.getTrainNo().replace(" ", "");
        // The checks run in order, and only the first failure is shown: no passengers, empty name,
        // a name that is not Chinese, then an invalid phone.
        if (getPassengers().size() == 0) {
            view.showToast("请添加乘客");
            return;
        } else if (TextUtils.isEmpty(contactName)) {
            view.showToast("请填写联系人姓名");
            return;
        } else if (!FormValidator.isChinese(contactName)) {
            view.showToast("请填写正确的联系人姓名");
            return;
        } else if (!FormValidator.isPhone(contactPhone)) {
            view.showToast("请填写正确的手机号码");
            return;
        }
        // 下次下单时预填联系人
        appModel.setLinkName(contactName);
        appModel.setLinkMobile(contactPhone);
        // For TRAIN_LEYOU with no Leyou user, WelviLorActivity is opened and no order is placed;
        // nothing here resumes the submit afterwards. Every other service type takes the 12306
        // path.
        if (getServiceType() == ServiceTypeEnum.TRAIN_LEYOU) {
            if (appModel.getLyUser() == null) {
                view.launchActivity(WelviLorActivity.class);
            } else {
                insertOrder(contactName, contactPhone);
            }
        } else {
            checkOrder(contactPhone);
        }
    }

    /**
     * 12306 核对后确认：排队下单
     */
    @Override
    public void refreshTrainOrder() {
        // Every value that came from checkOrder is sent as it stands, so this call only makes
        // sense after checkOrder has succeeded; choose_seats comes from view.getFromStationCode.
        Map<String, Object> body = new HashMap<>();
        body.put("passengerTicketStr", passengerTicketStr);
        body.put("oldPassengerStr", oldPassengerStr);
        body.put("randCode", "");
        body.put("purpose_codes", "00");
        body.put("key_check_isChange", keyCheckIsChange);
        body.put("leftTicketStr", leftTicketStr);
        body.put("train_location", trainLocation);
        body.put("choose_seats", view.getFromStationCode());
        body.put("seatDetailType", "000");
        body.put("whatsSelect", "1");
        body.put("roomType", "00");
        body.put("dwAll", "N");
        body.put("_json_att", "");
        body.put("REPEAT_SUBMIT_TOKEN", repeatSubmitToken);
        ApiClient.subscribe(railwayService.confirmSingleForQueue(body).map(new Function<RailwayResp<JsonNode>, JsonNode>() {
                    @Override
                    public JsonNode apply(RailwayResp<JsonNode> resp) throws Exception {
                        // railwayData throws when the status is false or data is null; otherwise a
                        // false submitStatus throws with errMsg, or the default text when errMsg
                        // is missing.
                        JsonNode data = railwayData(resp);
                        if (!data.path("submitStatus").asBoolean()) {
                            throw new RailwayException(data.path("errMsg").asText("提交订单失败"));
                        }
                        return data;
                    }
                }),
                new ProgressObserver<>(new ResultCallback<JsonNode>() {
                    @Override
                    public void onSuccess(JsonNode data) {
                        // The order has entered the queue, so the in-progress flag is raised and
                        // polling starts with no delay.
                        setSubmitEnabled(true);
                        queryOrderWaitTime(0);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view, 1));
    }

    /**
     * 乐悠保险档位
     */
    public void loadInsurances() {
        // The kinds are flattened into one list. Kinds with no list are skipped, and null data
        // still stores an empty list.
        ApiClient.subscribe(orderService.getInsuranceTypes(1).map(new ResponseTransformer<InsuranceKindList>()),
                new ProgressObserver<>(new ResultCallback<InsuranceKindList>() {
                    @Override
                    public void onSuccess(InsuranceKindList data) {
                        List<Insurance> insurances = new ArrayList<>();
                        if (data != null && data.getList() != null) {
                            for (InsuranceKind kind : data.getList()) {
                                if (kind.getList() != null) insurances.addAll(kind.getList());
                            }
                        }
                        appModel.setInsuranceList(insurances);
                        // Redraws the view after the new insurance list has been stored.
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

    /**
     * 乐悠代购下单，成功后取订单去支付
     */
    public void insertOrder(String contactName, String contactPhone) {
        // Needs a logged-in Leyou user, which hideLoading checks before calling this; the seat,
        // train and calendar must also be in the cache, or a NullPointerException follows.
        TrainItem trainItem = getTrainItem();
        TrainSeat trainSeat = getTrainSeat();
        Insurance insurance = getInsurance();
        // Rounds the seat price to the nearest whole unit, then halves it: 104.5 becomes 105 and
        // then 52.5, while 104.4 becomes 104 and then 52.0.
        float childPrice = ((int) (trainSeat.getPrice() + 0.5)) / 2.0F;
        List<TrainTraveler> travelers = new ArrayList<>();
        for (Passenger passenger : getPassengers().values()) {
            TrainTraveler traveler = new TrainTraveler();
            traveler.setPassenger(passenger.getPassengerName());
            traveler.setCertificates_type(passenger.getPassengerIdTypeCode());
            traveler.setCertificates_number(passenger.getPassengerIdNo());
            traveler.setPassenger_type(orderPassengerType(passenger.getPassengerType()));
            // Only passenger type "2" is charged childPrice; every other type, students included,
            // is charged the full seat price.
            traveler.setOrder_ticket_price(String.valueOf("2".equals(passenger.getPassengerType()) ? childPrice : trainSeat.getPrice()));
            traveler.setSeat_class(trainSeat.getName());
            travelers.add(traveler);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", appModel.getLyUser().getUserId());
        body.put("order_child_type", 1);
        body.put("order_user_name", contactName);
        body.put("order_user_mobile", contactPhone);
        // The total comes from the view as displayed; this method does not recompute it from the
        // per-traveller prices.
        body.put("order_total_amount", view.getTotalPrice());
        body.put("order_ticket_price", trainSeat.getPrice());
        body.put("order_total_tickets", travelers.size());
        body.put("train_no", trainItem.getTrainNo());
        body.put("train_code", trainItem.getTrainCode());
        body.put("start_station", trainItem.getFromStationName());
        body.put("arrive_station", trainItem.getToStationName());
        body.put("start_time", appModel.getTrainDate() + " " + trainItem.getStartTime());
        // The cached calendar is cloned so that adding the day difference does not change the
        // travel date other code reads. A difference of 1 turns day N into day N+1, and Calendar
        // rolls over month ends.
        Calendar arriveDate = (Calendar) appModel.getCalendar().clone();
        if (trainItem.getDifferenceDay() != null) arriveDate.add(Calendar.DAY_OF_MONTH, trainItem.getDifferenceDay());
        body.put("arrive_time", DateUtil.formatCalendar(arriveDate, "yyyy-MM-dd") + " " + trainItem.getArriveTime());
        body.put("seat_class", trainSeat.getName());
        body.put("choose_seats", view.getFromStationCode());
        // The traveller list is sent as a JSON string inside the body, not as a nested object.
        body.put("passengers", JsonUtil.getInstance().toJson(travelers));
        // The insurance field is left out of the body when no insurance has been chosen.
        if (insurance != null) {
            TrainOrderInsurance orderInsurance = new TrainOrderInsurance();
            orderInsurance.setId(insurance.getId());
            orderInsurance.setInsuranceName(insurance.getInsuranceTypeName());
            orderInsurance.setInsurancePayPrice((float) insurance.getInsurancePayPrice());
            orderInsurance.setInsurancePlatformPrice((float) insurance.getInsurancePlatformPrice());
            orderInsurance.setInsuranceType(insurance.getInsuranceSaleType());
            body.put("insurance", JsonUtil.getInstance().toJson(orderInsurance));
        }
        placeOrder(view, appModel, orderService, body);
    }

    /**
     * 乐悠代购下单（insert_order），成功后取订单去支付
     */
    public static void placeOrder(final BaseView view, final AppCache appModel, final TrainOrderApi orderService, Map<String, Object> body) {
        // Static so that other screens holding a view, cache and TrainOrderApi can place the same
        // order; a null response stops here without opening payment.
        ApiClient.subscribe(orderService.insertOrder(body).map(new ResponseTransformer<CreateTrainOrder>()),
                new ProgressObserver<>(new ResultCallback<CreateTrainOrder>() {
                    @Override
                    public void onSuccess(CreateTrainOrder data) {
                        if (data != null) {
                            showPayment(view, appModel, orderService, data.getOrderId());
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

    public static void showPayment(final BaseView view, final AppCache appModel, TrainOrderApi orderService, String orderId) {
        // The service type is forced to TRAIN_LEYOU before WXPayEntryActivity opens, alongside the
        // fetched order; a missing order opens nothing.
        ApiClient.subscribe(orderService.getOrderDetail(1, orderId).map(new ResponseTransformer<LyOrderDetail>()),
                new ProgressObserver<>(new ResultCallback<LyOrderDetail>() {
                    @Override
                    public void onSuccess(LyOrderDetail data) {
                        if (data != null && data.getOrder() != null) {
                            appModel.setOrder(data.getOrder());
                            appModel.setServiceType(ServiceTypeEnum.TRAIN_LEYOU);
                            view.launchActivity(WXPayEntryActivity.class);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view));
    }

    /**
     * 乘车人的 12306 类型（1 成人、2 儿童、3 学生）记为订单的乘客类型：儿童 CHILD，其余 ADULT
     */
    public static String orderPassengerType(String passengerType) {
        // For example, "2" maps to the CHILD value, while "1", "3" or null map to ADULT; the enum
        // value is returned as text.
        return String.valueOf("2".equals(passengerType) ? PassengerTypeEnum.CHILD.value() : PassengerTypeEnum.ADULT.value());
    }

    /**
     * 12306：登录状态 → 预订 → 下单页令牌 → 乘车人 → 核对订单 → 排队人数，然后请用户核对
     */
    public void checkOrder(final String contactPhone) {
        // Builds both passenger strings first. Each ticket entry is seat type, 0, passenger type,
        // name, id type, id number, contact phone, N, and entries are joined with "_". Each old
        // entry is name, id type, id number, type, and every entry ends with "_", including the
        // last.
        final TrainItem trainItem = getTrainItem();
        final TrainSeat trainSeat = getTrainSeat();
        StringBuilder ticketStr = new StringBuilder();
        StringBuilder oldStr = new StringBuilder();
        for (Passenger passenger : getPassengers().values()) {
            if (ticketStr.length() != 0) ticketStr.append("_");
            ticketStr.append(trainSeat.getType()).append(",0,").append(passenger.getPassengerType()).append(",")
                    .append(passenger.getPassengerName()).append(",").append(passenger.getPassengerIdTypeCode()).append(",")
                    .append(passenger.getPassengerIdNo()).append(",").append(contactPhone).append(",N");
            oldStr.append(passenger.getPassengerName()).append(",").append(passenger.getPassengerIdTypeCode()).append(",")
                    .append(passenger.getPassengerIdNo()).append(",").append(passenger.getPassengerType()).append("_");
        }
        passengerTicketStr = ticketStr.toString();
        oldPassengerStr = oldStr.toString();

        // Each flatMap step runs only after the step before it has succeeded. A RailwayException
        // thrown at any step ends the chain and reaches the ProgressObserver as an error.
        Observable<GetQueueCount> observable = railwayService.checkUser("")
                .flatMap(new Function<RailwayResp<CheckUser>, ObservableSource<RailwayResp<String>>>() {
                    @Override
                    public ObservableSource<RailwayResp<String>> apply(RailwayResp<CheckUser> resp) throws Exception {
                        // A missing check result or a false flag means the 12306 session is not
                        // logged in.
                        if (resp.getData() == null || !resp.getData().isFlag()) {
                            throw new RailwayException("请先登录12306账号");
                        }
                        // The train's secretStr is URL-decoded with UTF-8 before it is passed back
                        // to submitOrderRequest.
                        return railwayService.submitOrderRequest(URLDecoder.decode(trainItem.getSecretStr(), "UTF-8"),
                                appModel.getTrainDate(), appModel.getTodayText(), "dc", "ADULT",
                                trainItem.getFromStationName(), trainItem.getToStationName(), "undefined");
                    }
                })
                .flatMap(new Function<RailwayResp<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(RailwayResp<String> resp) throws Exception {
                        // Called only for its check; a failed booking request throws here, and its
                        // data is not used.
                        railwayData(resp);
                        // fromCallable delays the blocking initDc execute call until this step is
                        // subscribed. The raw HTML of the order page is passed on.
                        return Observable.fromCallable(new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                return railwayService.initDc("").execute().body().string();
                            }
                        });
                    }
                })
                .flatMap(new Function<String, ObservableSource<RailwayResp<CheckOrderInfo>>>() {
                    @Override
                    public ObservableSource<RailwayResp<CheckOrderInfo>> apply(String html) throws Exception {
                        // Only the token is required; the other three may stay null if their
                        // pattern is absent, and are sent as null later.
                        repeatSubmitToken = AppMetaUtil.regexFind(html, "globalRepeatSubmitToken = '(.*?)'");
                        keyCheckIsChange = AppMetaUtil.regexFind(html, "'key_check_isChange':'(.*?)'");
                        leftTicketStr = AppMetaUtil.regexFind(html, "'leftTicketStr':'(.*?)'");
                        trainLocation = AppMetaUtil.regexFind(html, "'train_location':'(.*?)'");
                        if (repeatSubmitToken == null) {
                            throw new RailwayException("下单失败，请重新查询车次");
                        }
                        // Blocks the current chain thread until the passenger list returns, then
                        // uses railwayData only to check it.
                        railwayData(railwayService.getPassengers(repeatSubmitToken, "").blockingFirst());
                        Map<String, Object> body = new HashMap<>();
                        body.put("cancel_flag", "2");
                        body.put("bed_level_order_num", "000000000000000000000000000000");
                        body.put("passengerTicketStr", passengerTicketStr);
                        body.put("oldPassengerStr", oldPassengerStr);
                        body.put("tour_flag", "dc");
                        body.put("randCode", "");
                        body.put("whatsSelect", "1");
                        body.put("_json_att", "");
                        body.put("REPEAT_SUBMIT_TOKEN", repeatSubmitToken);
                        return railwayService.checkOrderInfo(body);
                    }
                })
                .flatMap(new Function<RailwayResp<CheckOrderInfo>, ObservableSource<RailwayResp<GetQueueCount>>>() {
                    @Override
                    public ObservableSource<RailwayResp<GetQueueCount>> apply(RailwayResp<CheckOrderInfo> resp) throws Exception {
                        // A false submitStatus is thrown with the server's errMsg.
                        CheckOrderInfo info = railwayData(resp);
                        if (!info.isSubmitStatus()) {
                            throw new RailwayException(info.getErrMsg());
                        }
                        Map<String, Object> body = new HashMap<>();
                        // Formats the travel date with English day and month names in the device
                        // time zone, followed by a fixed GMT+0800 text.
                        body.put("train_date", new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT+0800 (中国标准时间)'", Locale.US)
                                .format(appModel.getCalendar().getTime()));
                        body.put("train_no", trainItem.getTrainNo());
                        body.put("stationTrainCode", trainItem.getTrainCode());
                        body.put("seatType", String.valueOf(trainSeat.getType()));
                        body.put("fromStationTelecode", trainItem.getFromStationCode());
                        body.put("toStationTelecode", trainItem.getToStationCode());
                        body.put("leftTicket", leftTicketStr);
                        body.put("purpose_codes", "00");
                        body.put("train_location", trainLocation);
                        body.put("_json_att", "");
                        body.put("REPEAT_SUBMIT_TOKEN", repeatSubmitToken);
                        return railwayService.getQueueCount(body);
                    }
                })
                .map(new Function<RailwayResp<GetQueueCount>, GetQueueCount>() {
                    @Override
                    public GetQueueCount apply(RailwayResp<GetQueueCount> resp) throws Exception {
                        return railwayData(resp);
                    }
                });
        ApiClient.subscribe(observable, new ProgressObserver<>(new ResultCallback<GetQueueCount>() {
            @Override
            public void onSuccess(GetQueueCount data) {
                // Builds the confirmation text: train code and stations, seat name, one line per
                // passenger, then tickets left and queue size. It is shown through setSeatType.
                StringBuilder msg = new StringBuilder();
                msg.append(trainItem.getTrainCode()).append(" ").append(trainItem.getFromStationName()).append("-")
                        .append(trainItem.getToStationName()).append(" ").append(trainSeat.getName()).append("\n");
                for (Passenger passenger : getPassengers().values()) {
                    msg.append(passenger.getPassengerName()).append(" ").append(passenger.getPassengerIdNo()).append("\n");
                }
                msg.append("本次列车").append(trainSeat.getName()).append("余票").append(data.getTicket())
                        .append("张，目前排队人数").append(data.getCount()).append("人");
                // op2 equal to "true" adds the note that the queue is longer than the tickets
                // left.
                if ("true".equals(data.getOp2())) {
                    msg.append("，排队人数已超过余票张数");
                }
                view.setSeatType(msg.toString());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onStart() {
            }
        }, view, 1));
    }

    /**
     * 排队中：显示预估等待时间并再查；拿到订单号后确认出票结果
     */
    public void queryOrderWaitTime(long delaySeconds) {
        Map<String, Object> params = new HashMap<>();
        // The current time is sent as the random parameter, so each poll request differs.
        params.put("random", System.currentTimeMillis());
        params.put("tourFlag", "dc");
        params.put("_json_att", "");
        params.put("REPEAT_SUBMIT_TOKEN", repeatSubmitToken);
        // delaySubscription holds the request back for delaySeconds: 0 on the first call, 1 on
        // each repeat.
        ApiClient.subscribe(railwayService.queryOrderWaitTime(params).delaySubscription(delaySeconds, TimeUnit.SECONDS)
                        .map(new Function<RailwayResp<QueryOrderWaitTime>, QueryOrderWaitTime>() {
                            @Override
                            public QueryOrderWaitTime apply(RailwayResp<QueryOrderWaitTime> resp) throws Exception {
                                return railwayData(resp);
                            }
                        }),
                new ProgressObserver<>(new ResultCallback<QueryOrderWaitTime>() {
                    @Override
                    public void onSuccess(QueryOrderWaitTime data) {
                        // An order id ends polling and checks the result. A wait time of 0 or more
                        // is shown and polled again one second later, with no limit on the number
                        // of polls. A negative wait time ends the queue with a toast.
                        if (!TextUtils.isEmpty(data.getOrderId())) {
                            resultOrder(data.getOrderId());
                        } else if (data.getWaitTime() >= 0) {
                            view.selectSeat(data.getWaitTime());
                            queryOrderWaitTime(1);
                        } else {
                            setSubmitEnabled(false);
                            view.showToast(TextUtils.isEmpty(data.getMsg()) ? "排队失败" : data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Clears the in-progress flag when a poll fails, so no further polls
                        // follow.
                        setSubmitEnabled(false);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view));
    }

    /**
     * 出票结果，成功后打开未完成订单
     */
    public void resultOrder(String orderId) {
        // Uses the same token as the queue; a false submitStatus throws "下单失败" before the
        // incomplete orders are fetched.
        Map<String, Object> body = new HashMap<>();
        body.put("orderSequence_no", orderId);
        body.put("_json_att", "");
        body.put("REPEAT_SUBMIT_TOKEN", repeatSubmitToken);
        ApiClient.subscribe(railwayService.resultOrderForDcQueue(body)
                        .flatMap(new Function<RailwayResp<ResultOrderForDcQueue>, ObservableSource<RailwayResp<QueryMyOrderNoComplete>>>() {
                            @Override
                            public ObservableSource<RailwayResp<QueryMyOrderNoComplete>> apply(RailwayResp<ResultOrderForDcQueue> resp) throws Exception {
                                if (!railwayData(resp).isSubmitStatus()) {
                                    throw new RailwayException("下单失败");
                                }
                                return railwayService.queryNoCompleteOrders("");
                            }
                        })
                        .map(new Function<RailwayResp<QueryMyOrderNoComplete>, QueryMyOrderNoComplete>() {
                            @Override
                            public QueryMyOrderNoComplete apply(RailwayResp<QueryMyOrderNoComplete> resp) throws Exception {
                                return railwayData(resp);
                            }
                        }),
                new ProgressObserver<>(new ResultCallback<QueryMyOrderNoComplete>() {
                    @Override
                    public void onSuccess(QueryMyOrderNoComplete data) {
                        // The flag is cleared either way. Only the first incomplete order is
                        // stored, and an empty or missing list opens nothing.
                        setSubmitEnabled(false);
                        if (data.getOrderDBList() != null && data.getOrderDBList().size() != 0) {
                            appModel.setOrderDb(data.getOrderDBList().get(0));
                            view.launchActivity(NoCompleteOrderActivity.class);
                        }
                    }

                    @Override
                    public void onFailure() {
                        setSubmitEnabled(false);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view));
    }

    /**
     * 12306 的 data；未通过时以其提示抛出
     */
    public static <T> T railwayData(RailwayResp<T> resp) throws RailwayException {
        // Status false or missing data throws with the first server message, or the fixed text
        // when there are none. Inside map and flatMap, that throw becomes the chain's error.
        if (!resp.isStatus() || resp.getData() == null) {
            throw new RailwayException(resp.getMessages() != null && resp.getMessages().size() != 0
                    ? resp.getMessages().get(0) : "网络连接失败");
        }
        return resp.getData();
    }
}
