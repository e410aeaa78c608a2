package app.api;

import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelList;
import com.melverex.app.pojo.HotelOrder;
import com.melverex.app.pojo.HotelPreBook;
import com.melverex.app.pojo.HotelPriceList;
import com.melverex.app.pojo.HotelProvinceList;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.Resp;

import g.a.m_2;

import java.util.Map;

import l.s.b_2;
import l.s.c_2;
import l.s.d_2;
import l.s.l_2;

public interface HotelApi {

    //地区列表
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_location_list")
    m_2<Resp<HotelProvinceList>> getLocationList();

    //取消订单
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/cancel_order")
    m_2<Resp<EmptyData>> cancelOrder(@b_2("order_id") String orderId);

    //订单列表
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_order_list")
    m_2<Resp<LyOrderList>> listOrders(@b_2("user_id") String userId, @b_2("page") int page);

    //酒店信息
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_hotel_info")
    m_2<Resp<HotelInfo>> getHotelInfo(@b_2("hotel_id") String hotelId, @b_2("start_date") String startDate, @b_2("end_date") String endDate);

    //预下单
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/pre_book")
    m_2<Resp<HotelPreBook>> preBook(@b_2("rate_plan_id") String ratePlanId, @b_2("start_date") String startDate, @b_2("end_date") String endDate,@c_2 Map<String, Object> body);

    //获取酒店列表
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_hotel_list")
    m_2<Resp<HotelList>> getHotelList(@b_2("start_date") String startDate,@b_2("end_date") String endDate,@c_2 Map<String, Object> body);

    //创建订单
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/create_order")
    m_2<Resp<HotelOrder>> createOrder(@c_2 Map<String, Object> body);

    //酒店筛选条件
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_hotel_selectors")
    m_2<Resp<HotelSelector>> getSelectors();

    //订单详情接口
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_order_detail")
    m_2<Resp<LyOrderDetail>> getOrderDetail(@b_2("order_id") String orderId);

    //售价列表
    @d_2
    @l_2("http://api.hotel.travelapp.example/index.php?r=client2/get_sale_price")
    m_2<Resp<HotelPriceList>> getSalePrices(@b_2("rate_plan_id") String ratePlanId, @b_2("start_date") String startDate, @b_2("end_date") String endDate);

}
