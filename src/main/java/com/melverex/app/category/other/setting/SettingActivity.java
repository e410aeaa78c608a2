/*
 * Hosts the settings screen: a toolbar with an up arrow, a fragment built from the intent extras
 * placed in the container, then a Dagger component built from that fragment injects the presenter.
 */
package com.melverex.app.category.other.setting;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.setting.DaggerSettingComponent;
import app.setting.SettingFragment;
import app.setting.SettingModule;
import app.util.FragmentUtil;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {
  @Inject public SettingPresenter presenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.setting_act);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowHomeEnabled(true);

    SettingFragment fragment = SettingFragment.newInstance(getIntent().getExtras());
    FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

    // Built after the fragment is in place, since the module is created from that fragment
    // instance.
    DaggerSettingComponent.Builder builder = DaggerSettingComponent.builder();
    builder.setAppComponent(getAppComponent());
    builder.setSettingModule(new SettingModule(fragment));
    builder.build().inject(this);
  }

  /**
   * Up navigation runs the back-key handling and reports the event as consumed.
   */
  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
