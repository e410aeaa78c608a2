/*
 * Drives the train detail screen from shared state in PublicData.getRoomInfo(): the chosen
 * stations, the depart date and the selected train. Re-querying runs the train search again, finds
 * the selected train in the results by its code, swaps in the fresh item and fetches its seat
 * prices. Booking runs as chains of model calls whose answers arrive as Otto events. A user check
 * leads to order submission and then initDc, and a blacklist check leads to the insurance list;
 * the last handler opens FillOrderActivity or LoginActivity. The progress shown at the start of a
 * chain is hidden only at the step that ends it.
 */
package com.melverex.professional.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.app.BasePresenter;
import com.melverex.professional.app.BaseResponse;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.IOrderModel;
import com.melverex.professional.model.ITrainQueryModel;
import com.melverex.professional.model.IUserModel;
import com.melverex.professional.model.entities.BlackListItem;
import com.melverex.professional.model.entities.CheckBlackList;
import com.melverex.professional.model.entities.CheckUser;
import com.melverex.professional.model.entities.Insurance;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainNoItem;
import com.melverex.professional.model.entities.TrainSeat;
import com.melverex.professional.model.event.CheckBlackListEvent;
import com.melverex.professional.model.event.CheckUserEvent;
import com.melverex.professional.model.event.InitDcEvent;
import com.melverex.professional.model.event.InsuranceListEvent;
import com.melverex.professional.model.event.QueryTicketPriceEvent;
import com.melverex.professional.model.event.SubmitOrderRequestEvent;
import com.melverex.professional.model.event.TrainNoEvent;
import com.melverex.professional.model.event.TrainQueryEvent;
import com.melverex.professional.model.impl.OrderModel;
import com.melverex.professional.model.impl.TrainQueryModel;
import com.melverex.professional.model.impl.UserModel;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.ITrainDetailView;
import com.melverex.professional.view.impl.FillOrderActivity;
import com.melverex.professional.view.impl.LoginActivity;
import com.squareup.otto.Subscribe;

import java.util.LinkedHashMap;
import java.util.List;

public class TrainDetailPresenter extends BasePresenter {

    private ITrainDetailView view;
    private ITrainQueryModel trainQueryModel = null;
    private IUserModel userModel = null;
    private IOrderModel orderModel = null;

    public TrainDetailPresenter(ITrainDetailView view) {
        super(view);
        this.view = view;
        // Each model is created here and passed to addModel; the @Subscribe handlers below receive
        // their answers as events.
        trainQueryModel = new TrainQueryModel();
        addModel(trainQueryModel);
        userModel = new UserModel();
        addModel(userModel);
        orderModel = new OrderModel();
        addModel(orderModel);
    }

    // 转换价格
    private float parsePrice(String strPrice) {
        // Returns 0 for null, empty or unparsable text, after printing the stack trace for the
        // last. A leading ¥ is stripped and the rest read as is, so "¥12.5" gives 12.5; text
        // without it is divided by ten, so "125" also gives 12.5.
        float price = 0;
        if (!TextUtils.isEmpty(strPrice)) {
            try {
                if (strPrice.startsWith("¥")) {
                    price = Float.parseFloat(strPrice.substring(1));
                } else {
                    price = Float.parseFloat(strPrice) / 10f;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return price;
    }

    // 查询车票价格
    private void queryPrice(TrainItem trainItem) {
        // A null train sends no request, so no price event follows from here.
        if (trainItem != null) {
            // The train number, from and to station numbers and seat types come from the train
            // item itself; only the date comes from the shared room info.
            trainQueryModel.queryTicketPrice(trainItem.getTrain_no(),
                    trainItem.getFrom_station_no(), trainItem.getTo_station_no(),
                    trainItem.getSeat_types(), PublicData.getRoomInfo().getDepartDate());
        }
    }

    // 提交订单
    private void submitOrder() {
        // Every argument is read from room info at call time; the answer arrives as a
        // SubmitOrderRequestEvent.
        orderModel.submitOrderRequest(PublicData.getRoomInfo().getStartTrainStation(),
                PublicData.getRoomInfo().getEndTrainStation(),
                PublicData.getRoomInfo().getDepartDate(),
                PublicData.getRoomInfo().getSelectedTrain());
    }

    private void initDc() {
        // Its answer arrives as an InitDcEvent, the final step of the order chain.
        orderModel.initDc();
    }

    /**
     * 前一天
     */
    public void previousDay() {
        // Changes the shared depart date through advanceDepartDay before reloading, so the next
        // query uses the new date.
        PublicData.getRoomInfo().advanceDepartDay();

        reload();
    }

    /**
     * 后一天
     */
    public void nextDay() {
        // Changes the shared depart date through retreatDepartDay before reloading.
        PublicData.getRoomInfo().retreatDepartDay();

        reload();

    }

    /**
     * 刷新
     */
    public void reload() {
        // Hides the loading view first; query() shows it again only when both stations are set.
        view.hideLoading();

        query();
    }

    /**
     * 查询车次
     */
    public void query() {
        TrainStation startTrainStation = PublicData.getRoomInfo().getStartTrainStation();
        TrainStation endTrainStation = PublicData.getRoomInfo().getEndTrainStation();
        // A missing station only shows a toast and sends no request.
        if (startTrainStation == null) {
            CommonUtils.showToast("请选择出发站");
        } else if (endTrainStation == null) {
            CommonUtils.showToast("请选择到达站");
        } else {
            view.showLoading();
            // Tag 1 is the value onTrainItem here checks for; TrainQueryPresenter queries with tag
            // 0.
            trainQueryModel.query(PublicData.getRoomInfo().getStartTrainStation(),
                    PublicData.getRoomInfo().getEndTrainStation(),
                    PublicData.getRoomInfo().getDepartDate(), 1);
        }
    }

    /**
     * 根据车次查询
     */
    public void queryTrain() {
        TrainItem trainItem = PublicData.getRoomInfo().getSelectedTrain();
        // Needs a selected train; without one nothing is shown or sent. The answer arrives in
        // onTrainNoItem, which hides the progress.
        if (trainItem != null) {
            view.showProgress();
            trainQueryModel.queryByTrainNo(trainItem.getTrain_no(), PublicData
                            .getRoomInfo().getStartTrainStation(),
                    PublicData.getRoomInfo().getEndTrainStation(),
                    PublicData.getRoomInfo().getDepartDate());
        }
    }

    /**
     * 查询用户
     */
    public void checkUser() {
        // The progress stays up until onCheckUser, or for a logged-in user until the submit chain
        // ends.
        view.showProgress();
        userModel.checkUser(true);
    }

    /**
     * 验证黑名单
     */
    public void checkBlackList() {
        // The progress stays up through the insurance request that a passing check triggers.
        view.showProgress();
        orderModel.checkBlackList();
    }

    /**
     * 验证黑名单
     *
     * @param event
     */
    @Subscribe
    public void onCheckBlackList(CheckBlackListEvent event) {
        CheckBlackList checkBlackList = event.getCheckBlackList();
        // A null result ends the chain. Only the no_ems item is examined: status true goes on to
        // fetch insurance, status false shows its message, and a missing item just hides the
        // progress.
        if (checkBlackList == null) {
            view.hideProgress();
        } else {
            BlackListItem blackListItem = checkBlackList.getNo_ems();
            if (blackListItem != null && blackListItem.isStatus()) {
                orderModel.getInsuranceList();
            } else if (blackListItem != null) {
                view.showMessage(blackListItem.getMessage());
            } else {
                view.hideProgress();
            }
        }
    }

    /**
     * 验证用户
     *
     * @param event
     */
    @Subscribe
    public void onCheckUser(CheckUserEvent event) {
        CheckUser checkUser = event.getCheckUser();
        // A null result falls through to hideProgress without opening any screen.
        if (checkUser != null) {
            if (checkUser.isFlag()) { // 用户已登录
                // 提交订单
                submitOrder();
                // Returns before hideProgress so the indicator stays up while the order is
                // submitted.
                return;
            } else { // 用户未登录
                view.startActivity(LoginActivity.class);
            }
        }
        view.hideProgress();
    }

    /**
     * 获取保险列表
     *
     * @param event
     */
    @Subscribe
    public void onGetInsuranceList(InsuranceListEvent event) {
        // With a null or empty list only the progress is hidden. Otherwise the first insurance
        // becomes the default, the whole list is kept for the form, and the stored passenger map
        // is reset to null before FillOrderActivity opens.
        view.hideProgress();
        List<Insurance> insuranceList = event.getList();
        if (insuranceList != null && insuranceList.size() > 0) {
            PublicData.getRoomInfo().setInsurance(insuranceList.get(0));
            PublicData.getRoomInfo().setInsuranceList(insuranceList);
            PublicData.getRoomInfo().setPassengerMap((LinkedHashMap) null);
            view.startActivity(FillOrderActivity.class);
        }
    }

    /**
     * 车次价格查询
     *
     * @param event
     */
    @Subscribe
    public void onQueryTicketPrice(QueryTicketPriceEvent event) {
        view.hideLoading2();
        String rawPrice = event.getQueryTicketPrice();
        if (rawPrice != null) {
            // Reads the selected train back from room info, which onTrainItem replaced with the
            // fresh result before calling queryPrice.
            TrainItem singleTrain = PublicData.getRoomInfo().getSelectedTrain();
            // The answer is a JSON object keyed by seat type; a seat of type 3 reads key "3", and
            // a missing key gives null, which parsePrice turns into 0.
            JSONObject priceMap = JSON.parseObject(rawPrice);

            if (priceMap != null) {
                for (TrainSeat trainSeat : singleTrain.getTrainSeatList()) {
                    if (trainSeat != null) {
                        String price = priceMap.getString("" + trainSeat.getSeatType());
                        trainSeat.setSeatPrice(parsePrice(price));
                    }
                }
                view.showError();
            }
        }
    }

    /**
     * 提交订单
     *
     * @param event
     */
    @Subscribe
    public void onSubmitOrderRequest(InitDcEvent event) {
        // Both handlers share a name; Otto picks one by the event's class, so this one gets
        // InitDcEvent and the next gets SubmitOrderRequestEvent.
        if (event.isStatus()) {
            view.startActivity(FillOrderActivity.class);
            view.hideProgress();
        } else {
            // 提交失败
            view.hideProgress();
        }
    }

    /**
     * 提交订单
     *
     * @param event
     */
    @Subscribe
    public void onSubmitOrderRequest(SubmitOrderRequestEvent event) {
        BaseResponse response = event.getBaseResponse();
        // A null response counts as failure. On success initDc runs and the progress stays shown.
        if (response != null && response.isStatus()) {
            initDc();
        } else {
            // 提交失败
            view.hideProgress();
        }
    }

    /**
     * 获取车次
     *
     * @param event
     */
    @Subscribe
    public void onTrainItem(TrainQueryEvent event) {
        // Only tag-1 results, the tag this class's query() sends, are handled.
        if (event.getType() == 1) {
            List<TrainItem> list = event.getList();
            if (list != null && list.size() != 0) {
                TrainItem selectedTrainItem = PublicData.getRoomInfo().getSelectedTrain();
                if (selectedTrainItem != null) {
                    boolean isFind = false;
                    for (int i = 0; i < list.size(); i++) {
                        TrainItem trainItem = list.get(i);
                        // Matches by station train code and stores the matching fresh item as the
                        // selection, so its seats and station numbers are current before prices
                        // are requested.
                        if (selectedTrainItem.getStation_train_code().equals(trainItem.getStation_train_code())) {
                            PublicData.getRoomInfo().setSelectedTrain(trainItem);
                            queryPrice(trainItem);
                            isFind = true;
                            break;
                        }
                    }
                    // When the selected train is absent from the new results the screen closes.
                    if (!isFind) {
                        CommonUtils.showToast("没有该趟车次");
                        view.finish();
                    }
                } else {
                    view.hideLoading2();
                    CommonUtils.showToast("没有该趟车次");
                    view.finish();
                }
            } else {
                view.hideLoading2();
                CommonUtils.showToast("没有该趟车次");
                view.finish();
            }
        }
    }

    /**
     * 获取车次
     *
     * @param event
     */
    @Subscribe
    public void onTrainNoItem(TrainNoEvent event) {
        // The progress is hidden even for a null or empty list; only a non-empty list is shown.
        view.hideProgress();
        List<TrainNoItem> list = event.getList();
        if (list != null && list.size() != 0) {
            view.showTrainNos(list);
        }
    }
}
