/*
 * Declares the order operations a model must offer on top of BaseModel. They span general orders
 * keyed by sequenceCode, hotel and flight orders keyed by orderId, and train booking steps such as
 * rand-code checks, queue confirmation, ticket returns and rebooking. Every method returns void,
 * so results must reach callers by a route these signatures do not carry.
 */
package com.melverex.professional.model;

import com.melverex.professional.app.BaseModel;
import com.melverex.professional.greendao.RefundOrder;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.entities.FlightInsurance;
import com.melverex.professional.model.entities.OrderDTOData;
import com.melverex.professional.model.entities.Ticket;
import com.melverex.professional.model.entities.TrainItem;

import java.util.Map;

public interface IOrderModel extends BaseModel {
    void queryMyOrder();//查询我的订单
    void queryMyOrderNoComplete(int type);//查询未完成订单
    void queryMyOrderHistory();//查询历史订单
    void getOrderList(String startDate, String endDate);
    void getOrderPrice();
    void getOrderDetail(String sequenceCode);
    void cancelOrder(String sequenceCode);
    void cancelNoCompleteMyOrder(String sequenceCode);
    void deleteOrder(String sequenceCode);
    void getInsuranceList();
    void getLogInfo(String orderId);
    void refundOrder(String sequenceCode);

    /**
     * All sixteen parameters are Strings in a fixed order, so swapping two arguments still
     * compiles; counts and prices such as roomCount and ratePlanPrices are passed as text too.
     */
    void hotelCreateOrder(String hotelId, String roomTypeId, String checkInDate, String checkOutDate, String guestName, String guestPhone, String guestIdType, String guestIdNo, String roomCount, String ratePlanId, String ratePlanPrices, String couponCode, String specialRequests, String uniqueId, String userId, String note);
    void hotelCancelOrder(String orderId);
    void hotelRefund(String orderId,  String reason,  String contactPhone);
    void getFlightOrderList(String status, int page);
    void getFlightOrderDetail(String orderId);
    void flightOrderCancel(String orderId);
    /**
     * isInsurance is an int flag, not a boolean, and passengers is a single String rather than a
     * list.
     */
    void flightOrderRefund(String orderId, String reason, String passengers, int isInsurance, String userSource);
    void getFlightNewInsurance(int id);
    /**
     * Takes the chosen insurances as a map from Integer keys to FlightInsurance values rather than
     * as a list.
     */
    void addFlightOrder(String orderId, Map<Integer, FlightInsurance> flightInsurances);
    void getHotelOrderList(String searchKey, String dateFrom, String orderStatus);
    void getHotelOrderDetail(String orderId);
    void hotelGetRefundOrderReasons();

    void initDc();

    void refreshRandCode();//刷新验证码
    void checkRandCode(String randCode);

    /**
     * Takes station objects and a TrainItem, while the train date stays a String.
     */
    void submitOrderRequest(TrainStation fromStation, TrainStation toStation, String trainDate, TrainItem trainItem);

    void returnTicket();
    void returnTicketAffirm(Ticket ticket);
    void confirmSingleForQueue();
    void diffOrder(RefundOrder refundOrder);//改签
    void addOrder();
    void uploadOrder(OrderDTOData orderDTOData, String FenXiaoUserName);
    void checkBlackList();
    void checkOrderInfo(String REPEAT_SUBMIT_TOKEN);
    void hotelPreBook(String uniqueIdKey, String hotelId, String roomId, String ratePlanId);
}
