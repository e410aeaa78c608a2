package app.api;

import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.OrderSwitch;
import com.melverex.app.pojo.RecommendApp;
import com.melverex.app.pojo.RemoteConfig;
import com.melverex.app.pojo.Resp;
import com.melverex.app.pojo.UpdateInfo;

import g.a.m_2;

import java.util.List;

import l.s.b_2;
import l.s.d_2;
import l.s.e_2;
import l.s.l_2;
import l.s.q;

public interface MainApi {

    @e_2("http://admin.travelapp.example/index.php?r=api/config/config")
    m_2<Resp<RemoteConfig>> fetchRemoteConfig();

    @d_2
    @l_2("http://admin.travelapp.example/index.php?r=api/apply/hit_count")
    m_2<Resp<EmptyData>> recordHitCount(@b_2("id") int id);

    @e_2("http://admin.travelapp.example/index.php?r=api/apply/get_apply")
    m_2<Resp<List<RecommendApp>>> getRecommendApps(@q("system_type") String systemType);

    @l_2("http://admin.travelapp.example/index.php?r=api/getapp/get_app_info")
    m_2<Resp<UpdateInfo>> fetchUpdateInfo();

    @e_2("http://admin.travelapp.example/index.php?r=api/bulletin/all_information")
    m_2<Resp<AllInformation>> getBulletins(@q("type") int type);

    @e_2("http://admin.travelapp.example/index.php?r=api/business_switch/get_business_status")
    m_2<Resp<OrderSwitch>> getBusinessStatus(@q("type") int type);

}
