package app.api;

import com.melverex.app.pojo.Coupons;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.GetLyPassengers;
import com.melverex.app.pojo.LyUserData;
import com.melverex.app.pojo.Resp;

import g.a.m_2;

import java.util.Map;

import l.s.b_2;
import l.s.c_2;
import l.s.d_2;
import l.s.e_2;
import l.s.l_2;
import l.s.q;

public interface UserApi {

    @e_2("http://user.travelapp.example/index.php?r=interface/send_sms")
    m_2<Resp<EmptyData>> sendSms(@q("mobiles") String mobiles);

    //优惠券
    @d_2
    @l_2("http://user.travelapp.example/index.php?r=interface/get_user_coupon")
    m_2<Resp<Coupons>> getCoupons(@c_2 Map<String, Object> body);

    //登录
    @d_2
    @l_2("http://user.travelapp.example/index.php?r=interface/login")
    m_2<Resp<LyUserData>> loginUser(@c_2 Map<String, Object> body);

    //乘车人列表
    @d_2
    @l_2("http://user.travelapp.example/index.php?r=interface/get_link_man_list")
    m_2<Resp<GetLyPassengers>> getContacts(@b_2("user_id") String userId);

    @d_2
    @l_2("http://user.travelapp.example/index.php?r=interface/delete_link_man")
    m_2<Resp<EmptyData>> deleteContact(@c_2 Map<String, Object> body);

    @d_2
    @l_2("http://user.travelapp.example/index.php?r=interface/update_link_man")
    m_2<Resp<EmptyData>> updateContact(@c_2 Map<String, Object> body);

    @d_2
    @l_2("http://user.travelapp.example/index.php?r=interface/create_link_man")
    m_2<Resp<EmptyData>> createContact(@c_2 Map<String, Object> body);

}
