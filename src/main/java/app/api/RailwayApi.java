/*
 * Declares railway ticket site endpoints with relative paths, so they resolve against the base URL
 * of whichever Retrofit instance creates the interface. Replies come in three shapes. Raw
 * Call<ResponseBody> is used for scripts, the captcha image and HTML pages that the caller reads
 * itself. RailwayResp<T> wraps JSON order and passenger actions. NewRailwayResp covers the
 * passport login and token calls. Calls returning Call run only when executed or enqueued, while
 * those returning Observable run on subscription.
 */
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

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.Call;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * railway api
 */
public interface RailwayApi {

    //退出登录
    @GET("otn/login/loginOut")
    Call<ResponseBody> logout();

    //动态配置js
    @GET("otn/dynamicJs/{path}")
    Call<ResponseBody> getDynamicJs(@Path("path") String path);

    //校验验证码
    @GET("passport/captcha/captcha-check?rand=sjrand&login_site=E")
    Call<ResponseBody> checkCaptcha(@Query("answer") String answer, @Query("_") String random, @Query("callback") String callback);

    /**
     * Posts the chosen train's secretStr together with the travel and return dates, the trip and
     * purpose codes, and the station names. The data is a plain string, and the field literally
     * named undefined is sent as given.
     */
    @FormUrlEncoded
    @POST("otn/leftTicket/submitOrderRequest")
    Observable<RailwayResp<String>> submitOrderRequest(@Field("secretStr") String secret,
                                                @Field("train_date") String trainData,
                                                @Field("back_train_date") String backTrainDate,
                                                @Field("tour_flag") String tourFlag,
                                                @Field("purpose_codes") String purposeCodes,
                                                @Field("query_from_station_name") String fromStationName,
                                                @Field("query_to_station_name") String toStationName,
                                                @Field("undefined") String undefined);

    /**
     * Posts the order's sequence_no and a cancel_flag unchanged, and the reply is read as
     * CancelNoCompleteMyOrder.
     */
    @FormUrlEncoded
    @POST("otn/queryOrder/cancelNoCompleteMyOrder")
    Observable<RailwayResp<CancelNoCompleteMyOrder>> cancelNoCompleteOrder
            (@Field("sequence_no") String sequenceNo,
             @Field("cancel_flag") String cancelFlag);

    /**
     * The second argument is posted under the _json_att name next to tourFlag, whatever the
     * parameter is called.
     */
    @FormUrlEncoded
    @POST("otn/queryOrder/cancelQueueNoCompleteMyOrder")
    Observable<RailwayResp<CancelQueueNoCompleteMyOrder>> cancelQueueOrder
            (@Field("tourFlag") String tourFlag,
             @Field("_json_att") String orderId);

    /**
     * The whole form comes from the map, so the caller must supply every field that the server
     * checks.
     */
    @FormUrlEncoded
    @POST("otn/confirmPassenger/checkOrderInfo")
    Observable<RailwayResp<CheckOrderInfo>> checkOrderInfo(@FieldMap Map<String, Object> body);

    //获取所有乘车人
    @FormUrlEncoded
    @POST("otn/confirmPassenger/getPassengerDTOs")
    Observable<RailwayResp<GetPassengers>> getPassengers(@Field("REPEAT_SUBMIT_TOKEN") String token, @Field("_json_att") String tourFlag);

    //新增乘车人
    @FormUrlEncoded
    @POST("otn/passengers/add")
    Observable<RailwayResp<AddPassenger>> addPassenger(@FieldMap Map<String, Object> body);

    //修改乘车人信息
    @FormUrlEncoded
    @POST("otn/passengers/edit")
    Observable<RailwayResp<EditPassenger>> editPassenger(@FieldMap Map<String, Object> body);

    //删除乘车人信息
    @FormUrlEncoded
    @POST("otn/passengers/delete")
    Observable<RailwayResp<DeletePassenger>> deletePassenger(@FieldMap Map<String, Object> body);

    //获取排队信息
    @FormUrlEncoded
    @POST("otn/confirmPassenger/getQueueCount")
    Observable<RailwayResp<GetQueueCount>> getQueueCount(@FieldMap Map<String, Object> body);

    /**
     * The data type is JsonNode, so this reply is parsed into an untyped Jackson tree instead of a
     * fixed class.
     */
    @FormUrlEncoded
    @POST("otn/confirmPassenger/confirmSingleForQueue")
    Observable<RailwayResp<JsonNode>> confirmSingleForQueue(@FieldMap Map<String, Object> body);

    /**
     * This is a GET, so the map entries become query parameters rather than form fields.
     */
    @GET("otn/confirmPassenger/queryOrderWaitTime")
    Observable<RailwayResp<QueryOrderWaitTime>> queryOrderWaitTime(@QueryMap Map<String, Object> body);

    //查看未完成订单
    @FormUrlEncoded
    @POST("otn/queryOrder/queryMyOrderNoComplete")
    Observable<RailwayResp<QueryMyOrderNoComplete>> queryNoCompleteOrders(@Field("_json_att") String tourFlag);

    /**
     * Asks for the stops of one train between two stations given by telecode on the departure
     * date, all sent as query parameters.
     */
    @GET("otn/czxx/queryByTrainNo")
    Observable<RailwayResp<TrainNoItemList>> queryTrainStations(
            @Query("train_no") String trainNo,
            @Query("from_station_telecode") String fromStationCode,
            @Query("to_station_telecode") String toStationCode,
            @Query("depart_date") String departDate);

    /**
     * Every form field for the queued order's result comes from the map.
     */
    @FormUrlEncoded
    @POST("otn/confirmPassenger/resultOrderForDcQueue")
    Observable<RailwayResp<ResultOrderForDcQueue>> resultOrderForDcQueue(@FieldMap Map<String, Object> body);

    /**
     * Returns the station name script as a raw body, which the caller must read and parse itself.
     */
    @GET("otn/resources/js/framework/station_name.js")
    Call<ResponseBody> getStationNameJs();

    /**
     * Posts the token tk to uamauthclient. The reply uses the untyped NewRailwayResp rather than
     * RailwayResp.
     */
    @POST("otn/uamauthclient")
    @FormUrlEncoded
    Observable<NewRailwayResp> uamAuthClient(@Field("tk") String tk);

    /*****************RailWayApi*******************/
    @POST("otn/login/checkUser")
    @FormUrlEncoded
    Observable<RailwayResp<CheckUser>> checkUser(@Field("_json_att") String push);

    /**
     * Posts only an appid and reads the reply as NewRailwayResp.
     */
    @POST("passport/web/auth/uamtk")
    @FormUrlEncoded
    Observable<NewRailwayResp> getAuthToken(@Field("appid") String appid);

    /**
     * Has the same request shape as getAuthToken, sent to the uamtk-static path instead.
     */
    @POST("passport/web/auth/uamtk-static")
    @FormUrlEncoded
    Observable<NewRailwayResp> getAuthTokenStatic(@Field("appid") String appid);

    /**
     * Returns a raw page body rather than JSON, with the argument posted as _json_att.
     */
    @POST("otn/confirmPassenger/initDc")
    @FormUrlEncoded
    Call<ResponseBody> initDc(@Field("_json_att") String deviceNo);

    //登录
    @FormUrlEncoded
    @POST("passport/web/login")
    Observable<NewRailwayResp> login(@FieldMap Map<String, String> authData);

    //验证码
    @GET("passport/captcha/captcha-image64?login_site=E&module=login")
    Call<ResponseBody> getCaptchaImage(@QueryMap Map<String, Object> verifyMap);
}
