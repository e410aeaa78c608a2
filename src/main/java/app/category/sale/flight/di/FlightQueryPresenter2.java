package app.category.sale.flight.di;

import com.melverex.app.pojo.Airport;

import app.core.Presenter;

import java.util.Calendar;

/**
 * Actions the sale-flight screen calls. selectCity takes a city code, not a display name.
 */
public interface FlightQueryPresenter2 extends Presenter {
    /**
     * 查询机票
     * @param departStation 出发
     * @param arriveStation 目的地
     * @param departCalendar 出发日期
     */
    void queryFlights(Airport departStation, Airport arriveStation, Calendar departCalendar);

    //加载热门机票数据
    void  loadHotData();

    //点击某个城市
    void selectCity(String cityCode);


}
