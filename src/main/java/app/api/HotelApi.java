/*
 * Declares the hotel service endpoints for Retrofit. All of them POST to absolute URLs on the
 * hotel host, with the action chosen by the r query parameter, and each returns an Observable of a
 * Resp envelope. Methods without parameters post with no form body, while the rest send form
 * fields. preBook and getHotelList combine fixed fields for the rate plan or the dates with a
 * FieldMap of further fields.
 */
package app.api;

import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelList;
import com.melverex.app.pojo.HotelOrder;
import com.melverex.app.pojo.HotelPreBook;
import com.melverex.app.pojo.HotelPriceList;
import com.melverex.app.pojo.HotelProvinceList;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.Resp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Stay dates travel as separate start_date and end_date fields in getHotelInfo, preBook,
 * getHotelList and getSalePrices. If a FieldMap body repeats a key already sent as a named field,
 * such as start_date, Retrofit adds both, so the form carries that name twice. Order list and
 * order detail reuse the LyOrderList and LyOrderDetail types that the flight service also returns.
 */
public interface HotelApi {

    //地区列表
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_location_list")
    Observable<Resp<HotelProvinceList>> getLocationList();

    //取消订单
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/cancel_order")
    Observable<Resp<EmptyData>> cancelOrder(@Field("order_id") String orderId);

    //订单列表
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_order_list")
    Observable<Resp<LyOrderList>> listOrders(@Field("user_id") String userId, @Field("page") int page);

    //酒店信息
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_hotel_info")
    Observable<Resp<HotelInfo>> getHotelInfo(@Field("hotel_id") String hotelId, @Field("start_date") String startDate, @Field("end_date") String endDate);

    //预下单
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/pre_book")
    Observable<Resp<HotelPreBook>> preBook(@Field("rate_plan_id") String ratePlanId, @Field("start_date") String startDate, @Field("end_date") String endDate,@FieldMap Map<String, Object> body);

    //获取酒店列表
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_hotel_list")
    Observable<Resp<HotelList>> getHotelList(@Field("start_date") String startDate,@Field("end_date") String endDate,@FieldMap Map<String, Object> body);

    //创建订单
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/create_order")
    Observable<Resp<HotelOrder>> createOrder(@FieldMap Map<String, Object> body);

    //酒店筛选条件
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_hotel_selectors")
    Observable<Resp<HotelSelector>> getSelectors();

    //订单详情接口
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_order_detail")
    Observable<Resp<LyOrderDetail>> getOrderDetail(@Field("order_id") String orderId);

    //售价列表
    @FormUrlEncoded
    @POST("http://api.hotel.travelapp.example/index.php?r=client2/get_sale_price")
    Observable<Resp<HotelPriceList>> getSalePrices(@Field("rate_plan_id") String ratePlanId, @Field("start_date") String startDate, @Field("end_date") String endDate);

}
