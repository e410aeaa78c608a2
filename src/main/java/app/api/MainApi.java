/*
 * Declares the admin host endpoints for remote configuration, recommended apps and their hit
 * counts, update info, bulletins and business switch status. Each returns an Observable of a Resp
 * envelope.
 */
package app.api;

import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.OrderSwitch;
import com.melverex.app.pojo.RecommendApp;
import com.melverex.app.pojo.RemoteConfig;
import com.melverex.app.pojo.Resp;
import com.melverex.app.pojo.UpdateInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {

    @GET("http://admin.travelapp.example/index.php?r=api/config/config")
    Observable<Resp<RemoteConfig>> fetchRemoteConfig();

    /**
     * Posts the recommended app's id as a form field, and the reply carries no data.
     */
    @FormUrlEncoded
    @POST("http://admin.travelapp.example/index.php?r=api/apply/hit_count")
    Observable<Resp<EmptyData>> recordHitCount(@Field("id") int id);

    /**
     * system_type filters the recommended apps, and the data is a plain list.
     */
    @GET("http://admin.travelapp.example/index.php?r=api/apply/get_apply")
    Observable<Resp<List<RecommendApp>>> getRecommendApps(@Query("system_type") String systemType);

    @POST("http://admin.travelapp.example/index.php?r=api/getapp/get_app_info")
    Observable<Resp<UpdateInfo>> fetchUpdateInfo();

    @GET("http://admin.travelapp.example/index.php?r=api/bulletin/all_information")
    Observable<Resp<AllInformation>> getBulletins(@Query("type") int type);

    /**
     * The int type goes as a query parameter and selects which status the server reports.
     */
    @GET("http://admin.travelapp.example/index.php?r=api/business_switch/get_business_status")
    Observable<Resp<OrderSwitch>> getBusinessStatus(@Query("type") int type);

}
