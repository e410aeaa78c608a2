/*
 * Declares the user host endpoints for SMS, login, coupons and the contact list with its create,
 * update and delete actions. Each returns an Observable of a Resp envelope, which
 * ResponseTransformer unwraps by turning any code other than 200 into an exception.
 */
package app.api;

import com.melverex.app.pojo.Coupons;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.GetLyPassengers;
import com.melverex.app.pojo.LyUserData;
import com.melverex.app.pojo.Resp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * mobiles is a query parameter of a GET, and the reply holds no data.
     */
    @GET("http://user.travelapp.example/index.php?r=interface/send_sms")
    Observable<Resp<EmptyData>> sendSms(@Query("mobiles") String mobiles);

    //优惠券
    @FormUrlEncoded
    @POST("http://user.travelapp.example/index.php?r=interface/get_user_coupon")
    Observable<Resp<Coupons>> getCoupons(@FieldMap Map<String, Object> body);

    //登录
    @FormUrlEncoded
    @POST("http://user.travelapp.example/index.php?r=interface/login")
    Observable<Resp<LyUserData>> loginUser(@FieldMap Map<String, Object> body);

    //乘车人列表
    @FormUrlEncoded
    @POST("http://user.travelapp.example/index.php?r=interface/get_link_man_list")
    Observable<Resp<GetLyPassengers>> getContacts(@Field("user_id") String userId);

    /**
     * Deletion posts a FieldMap and returns EmptyData, so only the Resp code tells whether it
     * succeeded.
     */
    @FormUrlEncoded
    @POST("http://user.travelapp.example/index.php?r=interface/delete_link_man")
    Observable<Resp<EmptyData>> deleteContact(@FieldMap Map<String, Object> body);

    /**
     * Sends the update as map entries posted as form fields, and the reply carries no data.
     */
    @FormUrlEncoded
    @POST("http://user.travelapp.example/index.php?r=interface/update_link_man")
    Observable<Resp<EmptyData>> updateContact(@FieldMap Map<String, Object> body);

    /**
     * Posts the new contact's fields from the map, and the reply carries no data.
     */
    @FormUrlEncoded
    @POST("http://user.travelapp.example/index.php?r=interface/create_link_man")
    Observable<Resp<EmptyData>> createContact(@FieldMap Map<String, Object> body);

}
