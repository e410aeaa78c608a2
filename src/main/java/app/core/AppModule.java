/*
 * Dagger module that builds the shared objects once in its constructor: one AppCache, and one
 * ApiClient made from the application and that cache, whose service getters back every API and
 * HTTP-client provider. The remaining providers return the application, its context or resources,
 * or build a JobManager or WeChat API object on each call, since no method carries a scope
 * annotation.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.melverex.app.base.AppApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Module;
import dagger.Provides;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.PayApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import app.util.ApiClient;
import okhttp3.OkHttpClient;

@Module
public class AppModule {

    public final AppApplication application; // 程序

    public ApiClient dataManager; // 数据管理器

    public AppCache cache;

    public AppModule(AppApplication application) {
        this.application = application;
        // The cache must exist before ApiClient.create receives it, so these two lines keep this
        // order; provideCache then hands out this same object everywhere.
        cache = new AppCache(application);
        dataManager = ApiClient.create(application, cache);
    }

    @Provides
    public MainApi provideAppRepository() {
        // Dagger matches providers by return type, so the interface returned here decides where it
        // is injected; the method name and the ApiClient getter name play no part.
        return dataManager.getAccountService();
    }

    @Provides
    public AppCache provideCache() {
        return cache;
    }

    @Provides
    public AppApplication provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides
    public FlightApi provideTrainRepository() {
        return dataManager.getOrderService();
    }

    @Provides
    public HotelApi providePassengerRepository() {
        return dataManager.getSeatService();
    }

    @Provides
    public JobManager provideJobManager() {
        // Each call builds a new Configuration and a new JobManager.
        Configuration configuration = new Configuration.Builder(application)
                .customLogger(new CustomLogger() { // 自定义
                    private static final String TAG = "JOBS";

                    @Override
                    public boolean isDebugEnabled() {
                        // Debug output is enabled, so d() messages are passed on to Log.d.
                        return true;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        // String.format substitutes args into text before the message is logged
                        // under the JOBS tag.
                        Log.d(TAG, String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        Log.e(TAG, String.format(text, args), t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Log.e(TAG, String.format(text, args));
                    }

                    // Verbose messages are dropped.
                    @Override
                    public void v(String text, Object... args) {

                    }
                })
                .minConsumerCount(1) // 最少1个消费者
                .maxConsumerCount(3) // 最大3个消费者
                .loadFactor(3) // 每个消费者3个job
                .consumerKeepAlive(120) // 空闲消费者保活120秒
                .build();
        return new JobManager(configuration);
    }

    @Provides
    public TrainOrderApi provideHotelRepository() {
        return dataManager.getUserService();
    }

    @Provides
    public PayApi provideFlightRepository() {
        return dataManager.getRouteService();
    }

    @Provides
    public OkHttpClient provideHttpClient() {
        return dataManager.getRailwayHttpClient();
    }

    @Provides
    public RailwayApi provideApiRepository() {
        return dataManager.getRailwayService();
    }

    @Provides
    public Resources provideResources() {
        return application.getResources();
    }

    @Provides
    public UserApi provideUserRepository() {
        return dataManager.getStationService();
    }

    @Provides
    public IWXAPI provideWxApi() {
        // Created with a null app id and then registered with the id string on the next line; each
        // call creates and registers a new instance.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(application, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        return iwxapi;
    }

}
