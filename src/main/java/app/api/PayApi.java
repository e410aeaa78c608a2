package app.api;

import com.melverex.app.pojo.PayDetail;
import com.melverex.app.pojo.PayTypeList;
import com.melverex.app.pojo.Resp;

import g.a.m_2;

import java.util.Map;

import l.s.c_2;
import l.s.d_2;
import l.s.e_2;
import l.s.l_2;

public interface PayApi {

    @e_2("http://pay.travelapp.example/index.php?r=interface/get_pay_list")
    m_2<Resp<PayTypeList>> getPayList();

    @l_2("http://pay.travelapp.example/index.php?r=interface/pay")
    @d_2
    m_2<Resp<PayDetail>> pay(@c_2 Map<String, Object> body);

}
