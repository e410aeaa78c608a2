/*
 * Activity that shows the flight sale screen. It sets up a toolbar with an up arrow, places
 * SaleFlightFragment (built from the intent extras) in the container, then builds the Dagger
 * component from the app component and a module wrapping that fragment, and injects into itself.
 */
package com.melverex.app.category.sale.flight;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.category.sale.flight.di.DaggerSaleFlightComponent;
import app.category.sale.flight.di.SaleFlightFragment;
import app.category.sale.flight.di.SaleFlightModule;
import app.core.BaseActivity;
import app.util.FragmentUtil;

/**
 * Hosts the flight deals fragment (hot cities and their hot flights) and injects its presenter.
 */
@Route(path = "/flight/sale")
public class SaleFlightActivity extends BaseActivity {
    public SaleFlightPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale_flight_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        SaleFlightFragment fragment = SaleFlightFragment.newInstance(getIntent().getExtras());
        // replaceFragment swaps in the fragment each time onCreate runs, including when the
        // activity is recreated.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // getAppComponent comes from BaseActivity, so super.onCreate runs first; inject(this)
        // fills this activity's fields.
        DaggerSaleFlightComponent.builder()
                .appComponent(getAppComponent())
                .saleFlightModule(new SaleFlightModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
