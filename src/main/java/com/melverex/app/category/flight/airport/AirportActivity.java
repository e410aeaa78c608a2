package com.melverex.app.category.flight.airport;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.airport.AirportFragment;
import app.airport.AirportModule;
import app.airport.DaggerAirportComponent;
import app.core.BaseActivity;
import app.util.FragmentUtil;

/**
 * Hosts the airport picker. The flight query's airport names open it, saying first which end is
 * being picked (IS_START_AIRPORT); the title tells it: 出发地 or 目的地.
 */
@Route(path = "/flight/airport")
public class AirportActivity extends BaseActivity {
    public AirportPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airport_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getAppComponent().getAppCache().isStartAirport() ? "出发地" : "目的地");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        AirportFragment fragment = AirportFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        DaggerAirportComponent.builder()
                .setAppComponent(getAppComponent())
                .setAirportModule(new AirportModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
