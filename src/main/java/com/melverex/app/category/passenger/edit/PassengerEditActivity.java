/*
 * Starts the edit-passenger screen at /passenger/edit. The toolbar becomes the support action bar
 * with an up arrow, and the fragment made from the intent's extras fills the container. A
 * component built from the app component plus a module around that fragment then injects this
 * activity. The passenger being edited is read by the presenter, not passed in here.
 */
package com.melverex.app.category.passenger.edit;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.passenger.edit.di.PassengerEditComponentImpl;
import app.passenger.edit.di.PassengerEditFragment;
import app.passenger.edit.di.PassengerEditModule;
import app.util.FragmentUtil;

/**
 * 编辑乘客 Activity: edits or deletes the passenger the list handed over (AppCache passenger).
 */
@Route(path = "/passenger/edit")
public class PassengerEditActivity extends BaseActivity {
    /**
     * Not set anywhere in this class; the inject call closing onCreate is what can fill it.
     */
    public PassengerEditPresenter c;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_edit_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Made before the module so both refer to the one fragment instance.
        PassengerEditFragment fragment = PassengerEditFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                fragment, android.support.design.R.id.container);
        PassengerEditComponentImpl.builder()
                .appComponent(getAppComponent())
                .passengerEditModule(new PassengerEditModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // true reports the up event as consumed.
        return true;
    }
}
