/*
 * Declares the flight service endpoints for Retrofit. Each method maps to one absolute URL on the
 * flight host, with the server action chosen by the r query parameter, and returns an RxJava
 * Observable of a Resp envelope. Lookups such as hot cities, airports, rules and flight search use
 * GET with query parameters. Order actions post form-encoded fields.
 */
package app.api;

import com.melverex.app.pojo.AirportList;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.FlightHotCityList;
import com.melverex.app.pojo.FlightHotFlightList;
import com.melverex.app.pojo.FlightList;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.Resp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * ClassName : FlightApi  <br>
 * ClassDescription :接口们
 */

public interface FlightApi {

    @GET("http://api.flight.travelapp.example/index.php?r=flightquery/get_hot_city_list")
    Observable<Resp<FlightHotCityList>> getHotCityList();

    /**
     * The order id is sent as a form field, which is why FormUrlEncoded is required alongside the
     * Field annotation.
     */
    @FormUrlEncoded
    @POST("http://api.flight.travelapp.example/index.php?r=leyouorder/order_cancel")
    Observable<Resp<EmptyData>> cancelOrder(@Field("order_id") String orderId);

    /**
     * The user id and the int page number are both posted as form fields, and the page is sent as
     * its decimal text.
     */
    @FormUrlEncoded
    @POST("http://api.flight.travelapp.example/index.php?r=leyouorder/list_order")
    Observable<Resp<LyOrderList>> listOrders(@Field("user_id") String userId, @Field("page") int page);

    /**
     * Every map entry becomes one form field. Retrofit throws if the map holds a null key or a
     * null value.
     */
    @FormUrlEncoded
    @POST("http://api.flight.travelapp.example/index.php?r=leyouorder/create_order")
    Observable<Resp<LyOrder>> createOrder(@FieldMap Map<String, Object> body);

    @GET("http://api.flight.travelapp.example/index.php?r=leyoucity/city_flight_list")
    Observable<Resp<AirportList>> getAirportList();

    /**
     * rules_param is the single query parameter, and the data is a plain list of PlaneRule rather
     * than a wrapper object.
     */
    @GET("http://api.flight.travelapp.example/index.php?r=flightquery/get_plane_rules")
    Observable<Resp<List<PlaneRule>>> getPlaneRules(@Query("rules_param") String rulesParam);

    /**
     * Each map entry is appended as a query parameter after the fixed r parameter already in the
     * URL.
     */
    @GET("http://api.flight.travelapp.example/index.php?r=flightquery/flight_query")
    Observable<Resp<FlightList>> queryFlights(@QueryMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("http://api.flight.travelapp.example/index.php?r=leyouorder/query_order")
    Observable<Resp<LyOrderDetail>> queryOrder(@Field("order_id") String orderId);

    /**
     * city_code chooses the city whose hot flights are returned.
     */
    @GET("http://api.flight.travelapp.example/index.php?r=flightquery/get_hot_city_flight")
    Observable<Resp<FlightHotFlightList>> getHotCityFlights(@Query("city_code") String cityCode);

}
