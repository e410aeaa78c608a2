package app.api;

import com.melverex.app.pojo.AirportList;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.FlightHotCityList;
import com.melverex.app.pojo.FlightHotFlightList;
import com.melverex.app.pojo.FlightList;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.Resp;

import g.a.m_2;

import java.util.List;
import java.util.Map;

import l.s.b_2;
import l.s.c_2;
import l.s.d_2;
import l.s.e_2;
import l.s.l_2;
import l.s.q;
import l.s.r;

/**
 * ClassName : FlightApi  <br>
 * ClassDescription :接口们
 */

public interface FlightApi {

    @e_2("http://api.flight.travelapp.example/index.php?r=flightquery/get_hot_city_list")
    m_2<Resp<FlightHotCityList>> getHotCityList();

    @d_2
    @l_2("http://api.flight.travelapp.example/index.php?r=leyouorder/order_cancel")
    m_2<Resp<EmptyData>> cancelOrder(@b_2("order_id") String orderId);

    @d_2
    @l_2("http://api.flight.travelapp.example/index.php?r=leyouorder/list_order")
    m_2<Resp<LyOrderList>> listOrders(@b_2("user_id") String userId, @b_2("page") int page);

    @d_2
    @l_2("http://api.flight.travelapp.example/index.php?r=leyouorder/create_order")
    m_2<Resp<LyOrder>> createOrder(@c_2 Map<String, Object> body);

    @e_2("http://api.flight.travelapp.example/index.php?r=leyoucity/city_flight_list")
    m_2<Resp<AirportList>> getAirportList();

    @e_2("http://api.flight.travelapp.example/index.php?r=flightquery/get_plane_rules")
    m_2<Resp<List<PlaneRule>>> getPlaneRules(@q("rules_param") String rulesParam);

    @e_2("http://api.flight.travelapp.example/index.php?r=flightquery/flight_query")
    m_2<Resp<FlightList>> queryFlights(@r Map<String, Object> queryMap);

    @d_2
    @l_2("http://api.flight.travelapp.example/index.php?r=leyouorder/query_order")
    m_2<Resp<LyOrderDetail>> queryOrder(@b_2("order_id") String orderId);

    @e_2("http://api.flight.travelapp.example/index.php?r=flightquery/get_hot_city_flight")
    m_2<Resp<FlightHotFlightList>> getHotCityFlights(@q("city_code") String cityCode);

}
