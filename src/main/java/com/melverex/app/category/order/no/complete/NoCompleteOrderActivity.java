/*
 * Activity for the unfinished 12306 order screen. It leaves the toolbar title blank and writes the
 * heading into a separate title TextView, then enables the up arrow. It places a
 * NoCompleteOrderFragment built from the intent extras in the container. Finally, it injects the
 * presenter through a Dagger component whose module wraps that fragment.
 */
package com.melverex.app.category.order.no.complete;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.order.complete.di.DaggerNoCompleteOrderComponent;
import app.order.complete.di.NoCompleteOrderFragment;
import app.order.complete.di.NoCompleteOrderModule;
import app.util.FragmentUtil;

/**
 * 12306 未完成订单
 */
public class NoCompleteOrderActivity extends BaseActivity {
    /**
     * Filled by inject(this) at the end of onCreate.
     */
    public NoCompleteOrderPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_complete_order_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's own title stays empty because the visible heading is the title TextView
        // set just below.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.title)).setText("未完成订单");

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar ran above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        NoCompleteOrderFragment fragment = NoCompleteOrderFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // The module takes the fragment as the presenter's view, so the fragment must be created
        // first.
        DaggerNoCompleteOrderComponent.builder()
                .appComponent(getAppComponent())
                .noCompleteOrderModule(new NoCompleteOrderModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, and returning true marks it handled.
        onBackPressed();
        return true;
    }
}
