/*
 * Hosts the hotel order form at route /hotel/fill. onCreate sets up the toolbar as an up-enabled
 * action bar with a blank title, and places a FillHotelOrderFragment made from the intent extras
 * into the container. It then builds the component from the app component and a
 * FillHotelOrderModule holding that fragment, and injects this activity.
 */
package com.melverex.app.category.hotel.fill;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.hotel.fill.FillHotelOrderComponentImpl;
import app.hotel.fill.FillHotelOrderFragment;
import app.hotel.fill.FillHotelOrderModule;
import app.util.FragmentUtil;

/**
 * 填写酒店订单
 */
@Route(path = "/hotel/fill")
public class FillHotelOrderActivity extends BaseActivity {
    public FillHotelOrderPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fill_hotel_order_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        FillHotelOrderFragment fragment = FillHotelOrderFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        FillHotelOrderComponentImpl.builder()
                .appComponent(getAppComponent())
                .module(new FillHotelOrderModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts exactly like back, returning to the hotel detail screen or whatever launched
        // this one, and is reported as handled.
        onBackPressed();
        return true;
    }
}
