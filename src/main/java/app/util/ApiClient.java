package app.util;

import android.content.Context;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.PayApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import app.core.AppCache;
import app.net.result.PersistentCookieJar;
import app.net.result.ProgressObserver;
import app.net.result.RequestHeaderInterceptor;
import app.net.result.SignatureInterceptor;

import i.x;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 统一管理api
 */

public class ApiClient {

    public l.n railwayRetrofit;

    public l.n userRetrofit;

    public static SSLSocketFactory sslSocketFactory = null;

    // user client
    public MainApi accountService;

    public TrainOrderApi userService;

    public FlightApi orderService;

    public HotelApi seatService;

    public UserApi stationService;

    public PayApi routeService;

    public x railwayHttpClient;

    public RailwayApi railwayService;

    public static ApiClient create(Context context, AppCache appCache) {
        return new ApiClient(context, appCache);
    }

    public ApiClient(Context context, AppCache appCache) {
        getSslSocketFactory();
        initRailwayRetrofit(context, appCache);
        initUserRetrofit(context, appCache);
    }

    public MainApi getAccountService() {
        return accountService;
    }

    public FlightApi getOrderService() {
        return orderService;
    }

    public x getRailwayHttpClient() {
        return railwayHttpClient;
    }

    public RailwayApi getRailwayService() {
        return railwayService;
    }

    public SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            // Use the platform's default trust managers
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, new SecureRandom());
                // Create an ssl socket factory with the default trust managers
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return sslSocketFactory;
    }

    public UserApi getStationService() {
        return stationService;
    }

    public PayApi getRouteService() {
        return routeService;
    }

    public TrainOrderApi getUserService() {
        return userService;
    }

    public HotelApi getSeatService() {
        return seatService;
    }

    public static <T> void subscribe(g.a.m_2<T> observable, ProgressObserver<T> subscriber) {
        observable.b(g.a.v.a_2.a())
                .a(g.a.p.b.a_2.a())
                .a(subscriber);
    }

    public final void initRailwayRetrofit(Context context, AppCache appCache) {
        x.b_2 httpClientBuilder = new x.b_2();
        httpClientBuilder.b(90, TimeUnit.SECONDS);
        httpClientBuilder.a(90, TimeUnit.SECONDS);
        httpClientBuilder.c(90, TimeUnit.SECONDS);

        httpClientBuilder.a(sslSocketFactory);
        l.r.a.a_2 typeConverterFactory = l.r.a.a_2.a(JsonUtil.getInstance().getMapper());
        httpClientBuilder.a(new PersistentCookieJar(context, "cookie_railway"));
        httpClientBuilder.b(new RequestHeaderInterceptor(appCache));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.a(logging);
        railwayHttpClient = httpClientBuilder.a();

        l.n.b_2 retrofitBuilder = new l.n.b_2();
        retrofitBuilder.a("https://kyfw.12306.cn/");
        retrofitBuilder.a(typeConverterFactory);
        retrofitBuilder.a(l.q.a.h_2.a());
        retrofitBuilder.a(railwayHttpClient);

        railwayRetrofit = retrofitBuilder.a();

        railwayService = railwayRetrofit.a(RailwayApi.class);
    }

    public final void initUserRetrofit(Context context, AppCache appCache) {
        x.b_2 httpClientBuilder = new x.b_2();
        httpClientBuilder.b(90, TimeUnit.SECONDS);
        httpClientBuilder.a(90, TimeUnit.SECONDS);
        httpClientBuilder.c(90, TimeUnit.SECONDS);

        httpClientBuilder.a(new SignatureInterceptor(appCache));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.a(logging);
        l.r.a.a_2 typeConverterFactory = l.r.a.a_2.a(JsonUtil.getInstance().getMapper());

        httpClientBuilder.a(new PersistentCookieJar(context, "cookie_leyou"));

        l.n.b_2 retrofitBuilder = new l.n.b_2();
        retrofitBuilder.a("http://user.ticketapp.example/");
        retrofitBuilder.a(typeConverterFactory);
        retrofitBuilder.a(l.q.a.h_2.a());
        retrofitBuilder.a(httpClientBuilder.a());

        userRetrofit = retrofitBuilder.a();

        userService = userRetrofit.a(TrainOrderApi.class);
        accountService = userRetrofit.a(MainApi.class);
        orderService = userRetrofit.a(FlightApi.class);
        seatService = userRetrofit.a(HotelApi.class);
        stationService = userRetrofit.a(UserApi.class);
        routeService = userRetrofit.a(PayApi.class);
    }
}
