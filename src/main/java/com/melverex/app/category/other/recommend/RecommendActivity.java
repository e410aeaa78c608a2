/*
 * Hosts the recommended-apps screen: sets up a toolbar with an up arrow, places a fragment built
 * from the launching intent's extras into the container, then uses a Dagger component to inject
 * the presenter, handing that same fragment to the module.
 */
package com.melverex.app.category.other.recommend;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.recommend.di.DaggerRecommendComponent;
import app.recommend.di.RecommendFragment;
import app.recommend.di.RecommendModule;
import app.util.FragmentUtil;

import javax.inject.Inject;

public class RecommendActivity extends BaseActivity {
  @Inject public RecommendPresenter presenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.recommend_act);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowHomeEnabled(true);

    RecommendFragment fragment = RecommendFragment.newInstance(getIntent().getExtras());
    FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

    // The component is built only after the fragment exists, because the module is constructed
    // from that fragment instance.
    DaggerRecommendComponent.Builder builder = DaggerRecommendComponent.builder();
    builder.setAppComponent(getAppComponent());
    builder.setRecommendModule(new RecommendModule(fragment));
    builder.build().inject(this);
  }

  /**
   * Up navigation runs the normal back-key handling and reports the event as handled.
   */
  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
