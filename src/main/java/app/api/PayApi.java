/*
 * Declares the payment host endpoints: one lists the available pay types and one posts a payment,
 * each wrapped in a Resp envelope.
 */
package app.api;

import com.melverex.app.pojo.PayDetail;
import com.melverex.app.pojo.PayTypeList;
import com.melverex.app.pojo.Resp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PayApi {

    @GET("http://pay.travelapp.example/index.php?r=interface/get_pay_list")
    Observable<Resp<PayTypeList>> getPayList();

    /**
     * Every map entry is posted as a form field, and a null key or value makes Retrofit throw.
     */
    @POST("http://pay.travelapp.example/index.php?r=interface/pay")
    @FormUrlEncoded
    Observable<Resp<PayDetail>> pay(@FieldMap Map<String, Object> body);

}
