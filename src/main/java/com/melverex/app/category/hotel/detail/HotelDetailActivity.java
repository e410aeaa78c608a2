/*
 * Hosts the hotel detail screen at route /hotel/detail. onCreate makes the toolbar the action bar
 * with an up arrow, and places a HotelDetailFragment built from the launching intent's extras into
 * the container. It then builds the component from the app component and a HotelDetailModule
 * wrapping that fragment, and injects this activity.
 */
package com.melverex.app.category.hotel.detail;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.hotel.detail.di.HotelDetailComponentImpl;
import app.hotel.detail.di.HotelDetailFragment;
import app.hotel.detail.di.HotelDetailModule;
import app.util.FragmentUtil;

/**
 * 酒店详情：酒店信息与可订房型
 */
@Route(path = "/hotel/detail")
public class HotelDetailActivity extends BaseActivity {
    public HotelDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_detail_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title is blanked before setSupportActionBar, so the action bar shows no activity
        // label.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        HotelDetailFragment fragment = HotelDetailFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        HotelDetailComponentImpl.builder()
                .appComponent(getAppComponent())
                .hotelModule(new HotelDetailModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled like the back key, so it returns to the screen that launched
        // this one; returning true reports the event as handled.
        onBackPressed();
        return true;
    }
}
