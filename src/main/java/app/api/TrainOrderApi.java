/*
 * Declares the order host endpoints for train orders: insurance types, order list and detail,
 * cancel, insert and refund. Each returns an Observable of a Resp envelope.
 */
package app.api;

import com.melverex.app.pojo.CreateTrainOrder;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.InsuranceKindList;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.Resp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrainOrderApi {

    @GET("http://order.travelapp.example/index.php?r=order/new_get_insurance_type")
    Observable<Resp<InsuranceKindList>> getInsuranceTypes(@Query("type") int type);

    /**
     * type and order_id both go in the query string of a GET.
     */
    @GET("http://order.travelapp.example/index.php?r=order/order_detail")
    Observable<Resp<LyOrderDetail>> getOrderDetail(@Query("type") int type,@Query("order_id") String orderId);

    /**
     * type, user_id and page are all query parameters, and no body is sent.
     */
    @GET("http://order.travelapp.example/index.php?r=order/order_list")
    Observable<Resp<LyOrderList>> listOrders(@Query("type") int type,@Query("user_id") String userId,@Query("page") int page);

    @POST("http://order.travelapp.example/index.php?r=order/order_cancel")
    @FormUrlEncoded
    Observable<Resp<EmptyData>> cancelOrder(@Field("order_id") String orderId);

    /**
     * Map entries become form fields, and a null key or value makes Retrofit throw.
     */
    @POST("http://order.travelapp.example/index.php?r=order/insert_order")
    @FormUrlEncoded
    Observable<Resp<CreateTrainOrder>> insertOrder(@FieldMap Map<String, Object> body);

    /**
     * type travels in the URL query while refund goes in the form body. Query and Field can be
     * mixed on one form-encoded POST.
     */
    @POST("http://order.travelapp.example/index.php?r=order/order_refund")
    @FormUrlEncoded
    Observable<Resp<EmptyData>> refundOrder(@Query("type") int type,@Field("refund") String refund);

}
