/*
 * Sets up the order form screen: a title-less toolbar with a working up arrow, and
 * FillFlightOrderFragment placed in the container with the intent's extras as arguments. It then
 * builds the Dagger component from the app component and a module around that fragment, and
 * injects this activity.
 */
package com.melverex.app.category.flight.fill;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.flight.fill.component.DaggerFillFlightOrderComponent;
import app.flight.fill.component.FillFlightOrderFragment;
import app.flight.fill.component.FillFlightOrderModule;
import app.util.FragmentUtil;

/**
 * 填写机票订单
 */
@Route(path = "/flight/fill")
public class FillFlightOrderActivity extends BaseActivity {
    public FillFlightOrderPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fill_flight_order_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Shows the toolbar's back arrow; its tap arrives at onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        FillFlightOrderFragment fragment = FillFlightOrderFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // Built and used once here; the component is not kept after inject.
        DaggerFillFlightOrderComponent.builder()
                .appComponent(getAppComponent())
                .fillFlightOrderModule(new FillFlightOrderModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like back; true tells the toolbar the tap was handled.
        onBackPressed();
        return true;
    }
}
