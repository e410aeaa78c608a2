/*
 * Builds two HTTP stacks and the Retrofit service proxies used to reach the back ends. The
 * constructor first creates the shared TLS socket factory. It then builds the railway client,
 * which uses that factory, sets headers through a network interceptor and exposes its
 * OkHttpClient, and after that the user client, which signs requests and backs six service
 * interfaces. Both clients use 90-second timeouts, Jackson conversion through the shared JsonUtil
 * mapper, RxJava 2 call adapters and their own persistent cookie jar. subscribe is the common way
 * to run a returned Observable.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 统一管理api
 */

public class ApiClient {

    public Retrofit railwayRetrofit;

    public Retrofit userRetrofit;

    /**
     * Static, so the factory is built once per process and shared by every ApiClient instance.
     */
    public static SSLSocketFactory sslSocketFactory = null;

    // user client
    public MainApi accountService;

    public TrainOrderApi userService;

    public FlightApi orderService;

    public HotelApi seatService;

    public UserApi stationService;

    public PayApi routeService;

    public OkHttpClient railwayHttpClient;

    public RailwayApi railwayService;

    public static ApiClient create(Context context, AppCache appCache) {
        return new ApiClient(context, appCache);
    }

    public ApiClient(Context context, AppCache appCache) {
        // Must run before initRailwayRetrofit, which hands the static factory to OkHttp; passing a
        // still-null factory there throws.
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

    public OkHttpClient getRailwayHttpClient() {
        return railwayHttpClient;
    }

    public RailwayApi getRailwayService() {
        return railwayService;
    }

    /**
     * Creates the factory on the first call and returns the cached one afterwards; any failure
     * while building the TLS context is rethrown unchecked, so construction stops instead of going
     * on without a factory.
     */
    public SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            // Use the platform's default trust managers
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key and trust manager arguments make the context use the platform defaults.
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

    /**
     * Subscribes on the IO scheduler so the request runs off the main thread, and delivers results
     * to the observer on the Android main thread so it may touch views.
     */
    public static <T> void subscribe(Observable<T> observable, ProgressObserver<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public final void initRailwayRetrofit(Context context, AppCache appCache) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(90, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(90, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(90, TimeUnit.SECONDS);

        httpClientBuilder.sslSocketFactory(sslSocketFactory);
        JacksonConverterFactory typeConverterFactory = JacksonConverterFactory.create(JsonUtil.getInstance().getMapper());
        httpClientBuilder.cookieJar(new PersistentCookieJar(context, "cookie_railway"));
        // As a network interceptor it runs for each request actually sent, including follow-ups
        // after redirects, and after cookies from the jar have been attached.
        httpClientBuilder.addNetworkInterceptor(new RequestHeaderInterceptor(appCache));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added as an application interceptor, so it logs the request before the network
        // interceptor changes its headers.
        httpClientBuilder.addInterceptor(logging);
        // Kept in a field so callers can reuse this client through getRailwayHttpClient; the user
        // client is not kept.
        railwayHttpClient = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://kyfw.12306.cn/");
        retrofitBuilder.addConverterFactory(typeConverterFactory);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(railwayHttpClient);

        railwayRetrofit = retrofitBuilder.build();

        railwayService = railwayRetrofit.create(RailwayApi.class);
    }

    public final void initUserRetrofit(Context context, AppCache appCache) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(90, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(90, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(90, TimeUnit.SECONDS);

        // Application interceptors run in the order added, so signing happens first and the logged
        // request is the signed one.
        httpClientBuilder.addInterceptor(new SignatureInterceptor(appCache));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClientBuilder.addInterceptor(logging);
        JacksonConverterFactory typeConverterFactory = JacksonConverterFactory.create(JsonUtil.getInstance().getMapper());

        // A separate cookie store name keeps this host's cookies apart from the railway ones.
        httpClientBuilder.cookieJar(new PersistentCookieJar(context, "cookie_leyou"));

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("http://user.ticketapp.example/");
        retrofitBuilder.addConverterFactory(typeConverterFactory);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(httpClientBuilder.build());

        userRetrofit = retrofitBuilder.build();

        // All six services share one Retrofit and one OkHttpClient, so they share its connection
        // pool, cookies and signing.
        userService = userRetrofit.create(TrainOrderApi.class);
        accountService = userRetrofit.create(MainApi.class);
        orderService = userRetrofit.create(FlightApi.class);
        seatService = userRetrofit.create(HotelApi.class);
        stationService = userRetrofit.create(UserApi.class);
        routeService = userRetrofit.create(PayApi.class);
    }
}
