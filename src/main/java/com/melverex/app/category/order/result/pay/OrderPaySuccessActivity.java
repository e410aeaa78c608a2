/*
 * Builds the payment result screen. It turns the toolbar into the action bar with an up arrow and
 * puts the fragment made from the launching intent's extras into the container. It then builds a
 * component from the app component and a module around that fragment, and injects this activity.
 * Up navigation goes through the same handling as the back key.
 */
package com.melverex.app.category.order.result.pay;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.order.paysuccess.OrderPaySuccessComponentImpl;
import app.order.paysuccess.OrderPaySuccessFragment;
import app.order.paysuccess.OrderPaySuccessModule;
import app.util.FragmentUtil;

/**
 * Hosts the payment result fragment and injects the presenter bound to it.
 */
@Route(path = "/order/resultPay")
public class OrderPaySuccessActivity extends BaseActivity {
    /**
     * Nothing in this class assigns it; the inject call at the end of onCreate is the only step
     * that can fill it.
     */
    public OrderPaySuccessPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_pay_success_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title keeps the action bar from showing a text title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Returns the toolbar installed just above, so this must stay after setSupportActionBar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The fragment must exist before the module below, which is built around this same
        // instance.
        OrderPaySuccessFragment orderPaySuccessFragment = OrderPaySuccessFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), orderPaySuccessFragment, R.id.container);

        OrderPaySuccessComponentImpl
                .builder()
                .appComponent(getAppComponent())
                .module(new OrderPaySuccessModule(orderPaySuccessFragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // true tells the framework the up event is handled.
        return true;
    }
}
