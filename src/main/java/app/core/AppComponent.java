package app.core;

import dagger.Component;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.PayApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import i.x;

@Component(modules = {AppModule.class})
public interface AppComponent {

    MainApi mainApi();

    FlightApi flightApi();

    HotelApi hotelApi();

    AppCache appCache(); // 缓存

    x httpClient();

    UserApi userApi();

    TrainOrderApi trainOrderApi();

    PayApi payApi();

    RailwayApi railwayApi();

}
