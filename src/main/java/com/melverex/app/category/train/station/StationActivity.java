/*
 * Builds the train station screen. It sets up a toolbar with an empty title and an up arrow, puts
 * the station fragment into R.id.container with the intent's extras, then builds the station
 * component from that fragment and the app component and injects into the activity. Up navigation
 * is sent to the back action.
 */
package com.melverex.app.category.train.station;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.util.FragmentUtil;
import station.ui.StationComponentImpl;
import station.ui.StationFragment;
import station.ui.StationModule;

/**
 * Hosts the train station picker fragment and injects the presenter bound to it.
 */
@Route(path = "/train/station")
public class StationActivity extends BaseActivity {
    public StationPresenter c;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_act);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Placed before the component is built because StationModule takes this exact fragment.
        StationFragment stationFragment = StationFragment.newInstance(getIntent().getExtras());
        // Runs after setContentView, so R.id.container already exists in the inflated layout.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), stationFragment, R.id.container);
        StationComponentImpl.builder()
                .stationModule(new StationModule(stationFragment))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true after onBackPressed marks the up press as handled, so the toolbar arrow
        // acts like the back key.
        onBackPressed();
        return true;
    }
}
