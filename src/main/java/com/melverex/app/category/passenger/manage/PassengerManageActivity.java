/*
 * Opens the passenger list screen at /passenger/manage. The toolbar becomes an action bar with an
 * up arrow, and the fragment built from the launching intent's extras goes into the container. A
 * component built from the app component and a module around that fragment then injects this
 * activity. Up navigation falls through to back handling.
 */
package com.melverex.app.category.passenger.manage;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.passenger.adapter.DaggerPassengerManageComponent;
import app.passenger.adapter.PassengerManageFragment;
import app.passenger.adapter.PassengerManageModule;
import app.util.FragmentUtil;

/**
 * 乘客管理 Activity: the passenger list of the current account (extras: can_select, limit_num,
 * passenger_list).
 */
@Route(path = "/passenger/manage")
public class PassengerManageActivity extends BaseActivity {
    /**
     * Never assigned in this class; only the inject call in onCreate can set it.
     */
    public PassengerManagePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_manage_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // The extras are handed to the fragment unchanged; this activity does not read them.
        PassengerManageFragment fragment = PassengerManageFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                fragment, android.support.design.R.id.container);
        // Built after the fragment exists, since the module takes that instance.
        DaggerPassengerManageComponent.builder()
                .appComponent(getAppComponent())
                .module(new PassengerManageModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // true marks the up event handled.
        return true;
    }
}
