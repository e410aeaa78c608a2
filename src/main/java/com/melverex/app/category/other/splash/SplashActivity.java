/*
 * Hosts the launch screen: records itself on the activity stack, places a fragment built from the
 * intent extras, then injects the presenter through a Dagger component made from that fragment.
 */
package com.melverex.app.category.other.splash;

import android.os.Bundle;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.splash.DaggerSplashComponent;
import app.splash.SplashFragment;
import app.splash.SplashModule;
import app.util.ActivityStack;
import app.util.FragmentUtil;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {
  @Inject public SplashPresenter presenter;

  /**
   * 启动页面
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_act);
    ActivityStack.getInstance().pushActivity(this);

    SplashFragment fragment = SplashFragment.newInstance(getIntent().getExtras());
    FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

    DaggerSplashComponent.Builder builder = DaggerSplashComponent.builder();
    builder.setAppComponent(getAppComponent());
    builder.setSplashModule(new SplashModule(fragment));
    builder.build().inject(this);
  }

  /**
   * Because onBackPressed below does nothing, up navigation here is a no-op that still reports the
   * event as handled.
   */
  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  // 启动页屏蔽返回键
  @Override
  public void onBackPressed() {
  }
}
