package app.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.melverex.app.pojo.AddPassenger;
import com.melverex.app.pojo.CheckUser;
import com.melverex.app.pojo.NewRailwayResp;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.pojo12306.CancelNoCompleteMyOrder;
import com.melverex.app.pojo.pojo12306.CancelQueueNoCompleteMyOrder;
import com.melverex.app.pojo.pojo12306.CheckOrderInfo;
import com.melverex.app.pojo.pojo12306.DeletePassenger;
import com.melverex.app.pojo.pojo12306.EditPassenger;
import com.melverex.app.pojo.pojo12306.GetPassengers;
import com.melverex.app.pojo.pojo12306.GetQueueCount;
import com.melverex.app.pojo.pojo12306.QueryMyOrderNoComplete;
import com.melverex.app.pojo.pojo12306.QueryOrderWaitTime;
import com.melverex.app.pojo.pojo12306.ResultOrderForDcQueue;
import com.melverex.app.pojo.pojo12306.TrainNoItemList;

import g.a.m_2;

import i.d0;

import java.util.Map;

import l.s.b_2;
import l.s.c_2;
import l.s.d_2;
import l.s.e_2;
import l.s.l_2;
import l.s.p;
import l.s.q;
import l.s.r;

/**
 * railway api
 */
public interface RailwayApi {

    //退出登录
    @e_2("otn/login/loginOut")
    l.b_2<d0> logout();

    //动态配置js
    @e_2("otn/dynamicJs/{path}")
    l.b_2<d0> getDynamicJs(@p("path") String path);

    //校验验证码
    @e_2("passport/captcha/captcha-check?rand=sjrand&login_site=E")
    l.b_2<d0> checkCaptcha(@q("answer") String answer, @q("_") String random, @q("callback") String callback);

    @d_2
    @l_2("otn/leftTicket/submitOrderRequest")
    m_2<RailwayResp<String>> submitOrderRequest(@b_2("secretStr") String secret,
                                                @b_2("train_date") String trainData,
                                                @b_2("back_train_date") String backTrainDate,
                                                @b_2("tour_flag") String tourFlag,
                                                @b_2("purpose_codes") String purposeCodes,
                                                @b_2("query_from_station_name") String fromStationName,
                                                @b_2("query_to_station_name") String toStationName,
                                                @b_2("undefined") String undefined);

    @d_2
    @l_2("otn/queryOrder/cancelNoCompleteMyOrder")
    m_2<RailwayResp<CancelNoCompleteMyOrder>> cancelNoCompleteOrder
            (@b_2("sequence_no") String sequenceNo,
             @b_2("cancel_flag") String cancelFlag);

    @d_2
    @l_2("otn/queryOrder/cancelQueueNoCompleteMyOrder")
    m_2<RailwayResp<CancelQueueNoCompleteMyOrder>> cancelQueueOrder
            (@b_2("tourFlag") String tourFlag,
             @b_2("_json_att") String orderId);

    @d_2
    @l_2("otn/confirmPassenger/checkOrderInfo")
    m_2<RailwayResp<CheckOrderInfo>> checkOrderInfo(@c_2 Map<String, Object> body);

    //获取所有乘车人
    @d_2
    @l_2("otn/confirmPassenger/getPassengerDTOs")
    m_2<RailwayResp<GetPassengers>> getPassengers(@b_2("REPEAT_SUBMIT_TOKEN") String token, @b_2("_json_att") String tourFlag);

    //新增乘车人
    @d_2
    @l_2("otn/passengers/add")
    m_2<RailwayResp<AddPassenger>> addPassenger(@c_2 Map<String, Object> body);

    //修改乘车人信息
    @d_2
    @l_2("otn/passengers/edit")
    m_2<RailwayResp<EditPassenger>> editPassenger(@c_2 Map<String, Object> body);

    //删除乘车人信息
    @d_2
    @l_2("otn/passengers/delete")
    m_2<RailwayResp<DeletePassenger>> deletePassenger(@c_2 Map<String, Object> body);

    //获取排队信息
    @d_2
    @l_2("otn/confirmPassenger/getQueueCount")
    m_2<RailwayResp<GetQueueCount>> getQueueCount(@c_2 Map<String, Object> body);

    @d_2
    @l_2("otn/confirmPassenger/confirmSingleForQueue")
    m_2<RailwayResp<JsonNode>> confirmSingleForQueue(@c_2 Map<String, Object> body);

    @e_2("otn/confirmPassenger/queryOrderWaitTime")
    m_2<RailwayResp<QueryOrderWaitTime>> queryOrderWaitTime(@r Map<String, Object> body);

    //查看未完成订单
    @d_2
    @l_2("otn/queryOrder/queryMyOrderNoComplete")
    m_2<RailwayResp<QueryMyOrderNoComplete>> queryNoCompleteOrders(@b_2("_json_att") String tourFlag);

    @e_2("otn/czxx/queryByTrainNo")
    m_2<RailwayResp<TrainNoItemList>> queryTrainStations(
            @q("train_no") String trainNo,
            @q("from_station_telecode") String fromStationCode,
            @q("to_station_telecode") String toStationCode,
            @q("depart_date") String departDate);

    @d_2
    @l_2("otn/confirmPassenger/resultOrderForDcQueue")
    m_2<RailwayResp<ResultOrderForDcQueue>> resultOrderForDcQueue(@c_2 Map<String, Object> body);

    @e_2("otn/resources/js/framework/station_name.js")
    l.b_2<d0> getStationNameJs();

    @l_2("otn/uamauthclient")
    @d_2
    m_2<NewRailwayResp> uamAuthClient(@b_2("tk") String tk);

    /*****************RailWayApi*******************/
    @l_2("otn/login/checkUser")
    @d_2
    m_2<RailwayResp<CheckUser>> checkUser(@b_2("_json_att") String push);

    @l_2("passport/web/auth/uamtk")
    @d_2
    m_2<NewRailwayResp> getAuthToken(@b_2("appid") String appid);

    @l_2("passport/web/auth/uamtk-static")
    @d_2
    m_2<NewRailwayResp> getAuthTokenStatic(@b_2("appid") String appid);

    @l_2("otn/confirmPassenger/initDc")
    @d_2
    l.b_2<d0> initDc(@b_2("_json_att") String deviceNo);

    //登录
    @d_2
    @l_2("passport/web/login")
    m_2<NewRailwayResp> login(@c_2 Map<String, String> authData);

    //验证码
    @e_2("passport/captcha/captcha-image64?login_site=E&module=login")
    l.b_2<d0> getCaptchaImage(@r Map<String, Object> verifyMap);
}
