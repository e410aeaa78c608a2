/*
 * Activity for the order detail route. It installs a toolbar with an empty title and an up arrow,
 * puts an OrderDetailFragment built from the intent extras in the container, and then injects the
 * presenter through a Dagger component whose module wraps that fragment. The fragment is created
 * before the component because the module takes it as the view.
 */
package com.melverex.app.category.order.detail;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.category.order.detail.di.DaggerOrderDetailComponent;
import app.category.order.detail.di.OrderDetailFragment;
import app.category.order.detail.di.OrderDetailModule;
import app.core.BaseActivity;
import app.util.FragmentUtil;

/**
 * Hosts the order detail fragment and injects the presenter bound to it.
 */
@Route(path = "/order/detail")
public class OrderDetailActivity extends BaseActivity {
    /**
     * Filled by inject(this) at the end of onCreate.
     */
    public OrderDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Cleared before setSupportActionBar so the toolbar shows no title text of its own.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The fragment receives the intent extras unchanged; the order itself reaches the
        // presenter through AppCache.
        OrderDetailFragment orderDetailFragment = OrderDetailFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), orderDetailFragment, R.id.container);

        // The presenter's constructor calls setPresenter on the fragment, which links view and
        // presenter.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(orderDetailFragment))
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
