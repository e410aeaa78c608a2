/*
 * Dagger component that exposes the API clients, the HTTP client and AppCache; each getter is
 * served by the matching AppModule provider, so getAppCache returns the module's one shared cache.
 */
package app.core;

import dagger.Component;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.PayApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import okhttp3.OkHttpClient;

@Component(modules = {AppModule.class})
public interface AppComponent {

    MainApi getMainApi();

    FlightApi getFlightApi();

    HotelApi getHotelApi();

    AppCache getAppCache(); // 缓存

    OkHttpClient getOkHttpClient();

    UserApi getUserApi();

    TrainOrderApi getTrainOrderApi();

    PayApi getPayApi();

    RailwayApi getRailwayApi();

}
