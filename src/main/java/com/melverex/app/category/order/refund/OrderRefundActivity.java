/*
 * Activity hosting the refund screen. It installs a toolbar with an empty title and an up arrow,
 * puts an OrderRefundFragment built from the intent extras in the container, and then injects the
 * presenter through a Dagger component whose module wraps that fragment. The fragment is created
 * first because the module takes it as the view.
 */
package com.melverex.app.category.order.refund;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.order.refund.dagger.DaggerOrderRefundComponent;
import app.order.refund.dagger.OrderRefundFragment;
import app.order.refund.dagger.OrderRefundModule;
import app.util.FragmentUtil;

/**
 * Hosts the refund fragment and injects the presenter bound to it.
 */
public class OrderRefundActivity extends BaseActivity {
    /**
     * Filled by inject(this) at the end of onCreate.
     */
    public OrderRefundPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_refund_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Cleared before setSupportActionBar so the toolbar shows no title text of its own.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The extras are forwarded to the fragment unchanged; the order being refunded comes from
        // AppCache.
        OrderRefundFragment orderRefundFragment = OrderRefundFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), orderRefundFragment, R.id.container);

        DaggerOrderRefundComponent
                .builder()
                .appComponent(getAppComponent())
                .module(new OrderRefundModule(orderRefundFragment))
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
