package app.api;

import com.melverex.app.pojo.CreateTrainOrder;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.InsuranceKindList;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyOrderList;
import com.melverex.app.pojo.Resp;

import g.a.m_2;

import java.util.Map;

import l.s.b_2;
import l.s.c_2;
import l.s.d_2;
import l.s.e_2;
import l.s.l_2;
import l.s.q;

public interface TrainOrderApi {

    @e_2("http://order.travelapp.example/index.php?r=order/new_get_insurance_type")
    m_2<Resp<InsuranceKindList>> getInsuranceTypes(@q("type") int type);

    @e_2("http://order.travelapp.example/index.php?r=order/order_detail")
    m_2<Resp<LyOrderDetail>> getOrderDetail(@q("type") int type,@q("order_id") String orderId);

    @e_2("http://order.travelapp.example/index.php?r=order/order_list")
    m_2<Resp<LyOrderList>> listOrders(@q("type") int type,@q("user_id") String userId,@q("page") int page);

    @l_2("http://order.travelapp.example/index.php?r=order/order_cancel")
    @d_2
    m_2<Resp<EmptyData>> cancelOrder(@b_2("order_id") String orderId);

    @l_2("http://order.travelapp.example/index.php?r=order/insert_order")
    @d_2
    m_2<Resp<CreateTrainOrder>> insertOrder(@c_2 Map<String, Object> body);

    @l_2("http://order.travelapp.example/index.php?r=order/order_refund")
    @d_2
    m_2<Resp<EmptyData>> refundOrder(@q("type") int type,@b_2("refund") String refund);

}
