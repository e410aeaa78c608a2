/*
 * Hosts a Weex page in a fragment. onCreateView reads the URL and page name from the arguments,
 * builds render options from the presenter's AppCache, and starts an asynchronous render with no
 * init data. onViewCreated adds the rendered view to weex_container, while onException shows a
 * toast and finishes the activity. The lifecycle callbacks forward start, resume, pause, stop and
 * destroy to the Weex instance, and setPresenter must run before the view is created.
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
import com.melverex.train.act.R;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import app.core.AppCache;
import app.core.BaseFragment;
import app.databinding.WeexBinding;

import java.util.HashMap;
import java.util.Map;

public class WeexFragment extends BaseFragment implements WeexView, IWXRenderListener {
  public WeexBinding binding;
  public WeexPresenterContract presenter;
  public FrameLayout weexContainer;
  /**
   * Null until onCreateView creates it, so each lifecycle forwarder checks it before use.
   */
  public WXSDKInstance weexInstance;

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
    View v = inflater.inflate(R.layout.weex_frag, container, false);
    binding = WeexBinding.bind(v);
    setHasOptionsMenu(true);
    // The fragment survives configuration changes, but its view is recreated, and each
    // onCreateView builds a new Weex instance and render.
    setRetainInstance(true);
    weexContainer = (FrameLayout) v.findViewById(R.id.weex_container);
    // Requires arguments set by newInstance(bundle); without them getArguments returns null and
    // this method throws.
    Bundle bundle = getArguments();
    String bundleUrl = bundle.getString("weex_url");
    String weexName = bundle.getString("weex_page_name");

    weexInstance = new WXSDKInstance(getActivity());
    weexInstance.registerRenderListener(this);

    Map<String, Object> options = new HashMap<>();
    options.put("bundleUrl", bundleUrl);
    // presenter and its AppCache must both be non-null here, as neither is checked.
    AppCache appCache = presenter.getAppModel();
    options.put("appId", "16");
    options.put("channel", appCache.getChannel());
    options.put("version", appCache.getVersionName());
    LyUser lyUser = appCache.getLyUser();
    // userId is put only for a logged-in user, so the options map may lack it.
    if (lyUser != null) {
      options.put("userId", lyUser.getUserId());
    }
    options.put("deviceToken", appCache.getDeviceId());
    // The init data is always null here, and the result comes back later through onViewCreated or
    // onException.
    weexInstance.renderByUrl(weexName, bundleUrl, options, null,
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
    // A network error code shows a fixed text, and any other code shows the SDK's message s1. The
    // activity is finished either way.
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
    // Runs after onCreateView has set weexContainer, since the render that triggers it starts
    // there.
    weexContainer.addView(view);
  }

  /**
   * The bundle must hold weex_url and weex_page_name for onCreateView.
   */
  public static WeexFragment newInstance(Bundle bundle) {
    WeexFragment weexFragment = new WeexFragment();
    weexFragment.setArguments(bundle);
    return weexFragment;
  }

  @Override public void setPresenter(WeexPresenterContract presenter) {
    this.presenter = presenter;
  }

  @Override public void showContent() {

  }

  @Override public void init() {

  }
}
