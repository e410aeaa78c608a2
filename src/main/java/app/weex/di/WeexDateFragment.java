/*
 * Hosts a Weex page in a fragment. onCreateView reads the URL, page name and page type from the
 * arguments and builds render options from the presenter's AppCache. It then starts an
 * asynchronous render whose view onViewCreated later adds to weex_container, while onException
 * shows a toast and finishes the activity. The start, resume, pause, stop and destroy callbacks
 * are forwarded to the Weex instance. setPresenter must run before the view is created, since
 * onCreateView already calls the presenter.
 */
package app.weex.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.PageTypeEnum;
import com.melverex.train.act.R;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import app.core.AppCache;
import app.core.BaseFragment;
import app.databinding.WeexDateFragBinding;

import java.util.HashMap;
import java.util.Map;

public class WeexDateFragment extends BaseFragment implements WeexDateView, IWXRenderListener {
  public WeexDateFragBinding binding;
  public WeexDatePresenterContract presenter;
  public FrameLayout weexContainer;
  /**
   * Stays null until onCreateView runs, which is why each lifecycle forwarder checks it first.
   */
  public WXSDKInstance weexInstance;

  @Override public WXSDKInstance getWXInstance() {
    return weexInstance;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.setViewModel(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.weex_date_frag, container, false);
    binding = WeexDateFragBinding.bind(v);
    setHasOptionsMenu(true);
    // The fragment instance is kept across configuration changes, but onCreateView runs again and
    // replaces weexInstance with a new one.
    setRetainInstance(true);
    weexContainer = (FrameLayout) v.findViewById(R.id.weex_container);
    // Arguments are required: a fragment not made through newInstance(bundle) has none, and the
    // next line throws. getInt gives 0 when weex_page_type is missing.
    Bundle bundle = getArguments();
    String bundleUrl = bundle.getString("weex_url");
    String weexName = bundle.getString("weex_page_name");
    int type = bundle.getInt("weex_page_type");

    presenter.setPageType(type); //设置页面类型
    weexInstance = new WXSDKInstance(getActivity());
    weexInstance.registerRenderListener(this);

    Map<String, Object> options = new HashMap<>();
    options.put("bundleUrl", bundleUrl);

    // appCache must not be null, since it is read without a check.
    AppCache appCache = presenter.getAppModel();
    // userId is added only when getLyUser returns a user, so the page must cope with it being
    // absent.
    options.put("appId", "16");
    options.put("channel", appCache.getChannel());
    options.put("version", appCache.getVersionName());
    LyUser lyUser = appCache.getLyUser();
    if (lyUser != null) {
      options.put("userId", lyUser.getUserId());
    }
    options.put("deviceToken", appCache.getDeviceId());

    // The type is compared with an enum ordinal, so the int stored under weex_page_type must be a
    // PageTypeEnum ordinal. For any other type, param stays null.
    String param = null;
    if (type == PageTypeEnum.TRAIN.ordinal()) {//仅 TRAIN 类型页面传入参数
      String json = presenter.getTrainParam();
      param = json;
    }
    // The render is asynchronous: this method returns before the page exists, and the rendered
    // view arrives later through onViewCreated.
    weexInstance.renderByUrl(weexName, bundleUrl, options, param,
        WXRenderStrategy.APPEND_ASYNC);
    return v;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (weexInstance != null) {
      weexInstance.onActivityDestroy();
    }
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @Override public void onException(WXSDKInstance wxsdkInstance, String s, String s1) {
    // s is the Weex error code and s1 its message. The network error code shows a fixed text, and
    // any other code shows s1. The activity is closed in both cases.
    showToast(s.equals("wx_network_error") ? "网络连接失败" : s1);
    finishActivity();
  }

  @Override public void onPause() {
    super.onPause();
    if (weexInstance != null) {
      weexInstance.onActivityPause();
    }
  }

  @Override
  public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
  }

  @Override
  public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
  }

  @Override public void onResume() {
    super.onResume();
    presenter.stop();
    if (weexInstance != null) {
      weexInstance.onActivityResume();
    }
  }

  @Override public void onStart() {
    super.onStart();
    if (weexInstance != null) {
      weexInstance.onActivityStart();
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (weexInstance != null) {
      weexInstance.onActivityStop();
    }
  }

  @Override
  public void onViewCreated(WXSDKInstance instance, View view) {
    // weexContainer is set in onCreateView before the render starts, so it is in place when this
    // callback arrives.
    weexContainer.addView(view);
  }

  /**
   * The bundle must carry weex_url, weex_page_name and weex_page_type, since onCreateView reads
   * all three.
   */
  public static WeexDateFragment newInstance(Bundle bundle) {
    WeexDateFragment weexFragment = new WeexDateFragment();
    weexFragment.setArguments(bundle);
    return weexFragment;
  }

  @Override public void setPresenter(WeexDatePresenterContract presenter) {
    this.presenter = presenter;
  }

  @Override public void showContent() {

  }

  @Override public void init() {

  }
}
