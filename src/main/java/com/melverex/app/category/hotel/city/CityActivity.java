/*
 * Hosts the city picker screen. It sets up the toolbar with an up arrow and puts a CityFragment,
 * built from the intent extras, into the container. It then builds the Dagger component with a
 * module wrapping that fragment and injects into the activity.
 */
package com.melverex.app.category.hotel.city;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;


import app.core.BaseActivity;
import app.hotel.city.inject.CityFragment;
import app.hotel.city.inject.CityModule;
import app.hotel.city.inject.DaggerCityComponent;
import app.util.FragmentUtil;
import com.melverex.train.act.R;

public class CityActivity extends BaseActivity {
    /**
     * Nothing in this class reads this field; it is filled only if the injection at the end of
     * onCreate sets it.
     */
    public CityPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        CityFragment cityFragment = CityFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), cityFragment, R.id.container);

        // Comes after the fragment is created because CityModule is built from that fragment
        // instance.
        DaggerCityComponent
                .builder()
                .appComponent(getAppComponent())
                .cityModule(new CityModule(cityFragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back and is reported as handled.
        onBackPressed();
        return true;
    }
}
