/*
 * Sets up a title-less toolbar with an up arrow and places FlightDetailFragment in the container,
 * with the intent's extras as its arguments. It then builds the flight detail Dagger component
 * from the app component and a module around that fragment, and injects this activity.
 */
package com.melverex.app.category.flight.detail;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.flight.detail.di.DaggerFlightDetailComponent;
import app.flight.detail.di.FlightDetailFragment;
import app.flight.detail.di.FlightDetailModule;
import app.util.FragmentUtil;

/**
 * Hosts the flight detail fragment: the chosen flight with its cabins.
 */
@Route(path = "/flight/detail")
public class FlightDetailActivity extends BaseActivity {
    public FlightDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_detail_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Together these show the back arrow at the toolbar's start; its tap arrives at
        // onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        FlightDetailFragment fragment = FlightDetailFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // Injection runs last, once the fragment that the module wraps is in place.
        DaggerFlightDetailComponent.newBuilder()
                .appComponent(getAppComponent())
                .module(new FlightDetailModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
