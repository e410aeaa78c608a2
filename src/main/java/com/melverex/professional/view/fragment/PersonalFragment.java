/*
 * Builds the account page. It shows the Leyou login state and the 12306 account state, and offers
 * entries for notices, settings, passengers, coupons, recommendations, customer service, about and
 * sign-out. onCreateView inflates the layout and binds the views. initView then creates a
 * PersonalPresenter that receives this fragment as its IPersonalView, schedules the presenter's
 * initial load, and attaches click listeners that log an event and open a screen, gated on login
 * data held in the PublicData singleton. The IPersonalView methods redraw the views from
 * PublicData. When the fragment is shown again, refreshOnShow repeats that work, but only while
 * MainActivity.currentTab is 2.
 */
package com.melverex.professional.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.melverex.professional.app.BaseFragment;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.User;
import com.melverex.professional.presenter.PersonalPresenter;
import com.melverex.professional.utils.ChannelUtils;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IPersonalView;
import com.melverex.professional.view.impl.AboutActivity;
import com.melverex.professional.view.impl.CouponManagerActivity;
import com.melverex.professional.view.impl.InformationCenterActivity;
import com.melverex.professional.view.impl.LoginActivity;
import com.melverex.professional.view.impl.MainActivity;
import com.melverex.professional.view.impl.PassengerManagerActivity;
import com.melverex.professional.view.impl.RecommendActivity;
import com.melverex.professional.view.impl.SettingActivity;
import com.melverex.train.act.R;
import com.melverex.train.act.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description : 我的fragment:乐游登录，12306帐号管理，通知公告，设置，常用旅客，优惠券，热门推荐，联系客服，关于我们，退出登录
 */

public class PersonalFragment extends BaseFragment implements IPersonalView{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.personal_leyou_user_nickname)
    TextView personalLeyouUserNickname;
    @Bind(R.id.personal_leyou_user_login_state)
    TextView personalLeyouUserLoginState;
    @Bind(R.id.personal_information_center)
    LinearLayout personalInformationCenter;
    @Bind(R.id.personal_setting)
    LinearLayout personalSetting;
    @Bind(R.id.personal_sign_in)
    ImageView personalSignIn;
    @Bind(R.id.personal_12306_text)
    TextView personal12306Text;
    @Bind(R.id.personal_12306)
    FrameLayout personal12306;
    @Bind(R.id.personal_common_passengers)
    FrameLayout personalCommonPassengers;
    //优惠券
    @Bind(R.id.personal_coupon_manager)
    FrameLayout personalCouponManager;
    @Bind(R.id.personal_recommend)
    FrameLayout personalRecommend;
    @Bind(R.id.personal_recommond_layout)
    LinearLayout personalRecommondLayout;
    @Bind(R.id.personal_contact)
    FrameLayout personalContact;
    @Bind(R.id.personal_about)
    FrameLayout personalAbout;
    @Bind(R.id.personal_sign_out)
    TextView personalSignOut;

    /**
     * The presenter is created in initView and used by refreshOnShow and by the sign-out dialogs,
     * so initView must run before any of those.
     */
    PersonalPresenter presenter;
    /**
     * Created when the fragment is constructed, so it posts to the looper of the thread that built
     * the fragment. It is used only to delay the initial data load.
     */
    private Handler handler = new Handler();

    @Override
    public void initView() {
        // The null check keeps one presenter across repeated initView calls. The delayed load and
        // all the listeners are still registered again on every call.
        if (presenter == null){
            presenter = new PersonalPresenter(this);
        }
        //延迟加载数据
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadInitialData();
            }
        },100);

        //设置
        personalSetting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"设置","点击设置");
                launchActivity(SettingActivity.class);
            }
        });
        //通知公告
        personalInformationCenter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"通知公告","点击通知公告");

                launchActivity(InformationCenterActivity.class);
            }
        });
        //常用旅客
        personalCommonPassengers.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"乘客管理","点击常用旅客");
                //先登录
                if (PublicData.getInstance().getUser() == null){
                    launchActivity(WXEntryActivity.class);
                }else {
                    //仅管理乘客，不做选择
                    Bundle args = new Bundle();
                    // The coupon entry passes the same can_select=false flag to
                    // CouponManagerActivity.
                    args.putBoolean("can_select",false);
                    launchActivity(PassengerManagerActivity.class,args );
                }
            }
        });
        //优惠券
        personalCouponManager.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Unlike the other entries, this one logs no event and does not check login before
                // opening CouponManagerActivity.
                Bundle args = new Bundle();
                args.putBoolean("can_select",false);
                launchActivity(CouponManagerActivity.class,args );
            }
        });
        personalRecommend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"热门推荐","点击热门推荐");
                //推荐数据未加载时不跳转
                if (PublicData.getInstance().getRecommendApps() != null){
                    launchActivity(RecommendActivity.class);
                }
            }
        });
        personalSignIn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"乐游登录","点击乐游登录");
                // Once a user exists, clicking the icon only records the event and opens nothing.
                if (PublicData.getInstance().getUser() == null){
                    launchActivity(WXEntryActivity.class);
                }
            }
        });
        personalSignOut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"退出登录","点击退出登录");

                // presenter.logout runs only from the positive button. Cancel just closes the
                // dialog, leaving the login state unchanged.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定要退出登录吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.logout();
                            }
                        });
                builder.create().show();
            }
        });
        personal12306.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"12306登录","点击12306帐号");
                //如果已经登录了
                if (!TextUtils.isEmpty(PublicData.getInstance().getUserName12306())){

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("确定退出12306帐号?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.logout12306();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                }else {
                    launchActivity(LoginActivity.class);
                }
            }
        });
        personalContact.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When the customer-service SDK reports the service as unavailable, the click does
                // nothing at all.
                if (Unicorn.isServiceAvailable()){
                    YSFUserInfo userInfo = new YSFUserInfo();
                    // Logged-out users send this placeholder as the phone value and leave userId
                    // unset. Logged-in users send their phone and user id.
                    String msg = "未登录用户";
                    if (PublicData.getInstance().getUser() != null){
                        User user = PublicData.getInstance().getUser();
                        msg = user.getUser_phone();
                        userInfo.userId = user.getUser_id();
                    }
                    userInfo.authToken = "auth-token-from-user-server";

                    // Each item holds key, value and label entries. A TreeMap iterates them in
                    // alphabetical order: key, label, value.
                    Map<Object,Object> itemPhone = new TreeMap<Object, Object>();
                    Map<Object,Object> itemAppName = new TreeMap<Object, Object>();
                    Map<Object,Object> itemChannel = new TreeMap<Object, Object>();
                    Map<Object,Object> itemVersion = new TreeMap<Object, Object>();
                    itemPhone.put("key", "mobile_phone");
                    itemPhone.put("value", msg);
                    itemPhone.put("label", "手机号码");

                    itemAppName.put("key", "app_name");
                    itemAppName.put("value", getString(R.string.app_name));
                    itemAppName.put("label", "应用名称");

                    itemChannel.put("key","channel");
                    itemChannel.put("value", ChannelUtils.getChannel(getActivity()));
                    itemChannel.put("label", "应用渠道");

                    itemVersion.put("key", "version");
                    itemVersion.put("value", CommonUtils.getVersionName(getActivity()));
                    itemVersion.put("label", "应用版本");
                    List<Map<Object, Object>> staticDataList = new ArrayList<>();
                    staticDataList.add(itemPhone);
                    staticDataList.add(itemAppName);
                    staticDataList.add(itemChannel);
                    staticDataList.add(itemVersion);
                    // fastjson turns the four items into a JSON array of four objects, one per
                    // item, in the order they were added: phone, app name, channel, version. That
                    // string becomes userInfo.data.
                    String string = JSON.toJSONString(staticDataList);

                    userInfo.data = string;
                    // The user info is set before the service screen opens, so the session starts
                    // with these details attached.
                    Unicorn.setUserInfo(userInfo);
                    //打开客服会话
                    ConsultSource source = new ConsultSource(null, "我的账户", null);
                    source.sessionLifeCycleOptions = new SessionLifeCycleOptions();
                    Unicorn.openServiceActivity(getActivity(),"联系客服",source);
                }
            }
        });
        personalAbout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                CommonUtils.onEvent(getActivity(),"关于我们","点击关于我们");

                launchActivity(AboutActivity.class);
            }
        });
    }

    @Override
    protected void refreshOnShow() {
        // currentTab is a static field on MainActivity. A show that happens while any other tab is
        // current skips the refresh entirely.
        if (MainActivity.currentTab == 2){
            // The two updates that follow read PublicData directly, so they redraw from whatever
            // it holds at this moment.
            presenter.refreshUserInfo();
            updateLeyouLoginState();
            update12306LoginState();
        }
    }

    /**
     * 设置热门推荐的显示
     * @param visible 是否显示
     */
    @Override
    public void setRecommendVisible(boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so the recommendation row takes no space in the
        // layout.
        if (visible)
            personalRecommondLayout.setVisibility(View.VISIBLE);
        else
            personalRecommondLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateLeyouLoginState() {
        // Display uses the stored login phone, while the click handlers test getUser(). A null or
        // empty phone shows the logged-out look, with the sign-out button hidden.
        String loginPhone = PublicData.getInstance().getLoginPhone();
        if ( TextUtils.isEmpty(loginPhone)){
            personalSignOut.setVisibility(View.GONE);//退出登录undisplay
            personalLeyouUserNickname.setText("点击图标登陆");
            personalLeyouUserLoginState.setText("(未登录)");

            //未登录时显示灰色图标
            personalSignIn.setImageResource(R.mipmap.icon_leyou_gray);
        }else {
            personalSignOut.setVisibility(View.VISIBLE);//退出登录display
            personalLeyouUserNickname.setText(loginPhone);
            personalLeyouUserLoginState.setText("(已登录)");
            personalSignIn.setImageResource(R.mipmap.icon_leyou);

        }
    }

    @Override
    public void update12306LoginState() {
        // A null or empty 12306 user name shows "未登录". Any non-empty name shows "已登录".
        if (TextUtils.isEmpty( PublicData.getInstance().getUserName12306())){
            personal12306Text.setText("12306帐号(未登录)");
        }else {
            personal12306Text.setText("12306帐号(已登录)");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the view is returned unattached and the fragment manager adds
        // it to the container.
        View v = inflater.inflate(R.layout.fragment_personal, container, false);
        // Binding here fills the @Bind fields before initView attaches listeners to them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs after super.onDestroyView and nulls every bound field, so the fragment keeps
        // no views past this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on hide and show transactions. Only the change to visible triggers
        // a refresh; hiding does nothing extra.
        if (!hidden){
            refreshOnShow();
        }
    }
}
