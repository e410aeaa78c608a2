/*
 * Opens the add-passenger screen at the /passenger/add route. It sets up the toolbar with an up
 * arrow and places the fragment built from the intent's extras in the container. It then builds
 * the component from the app component and a module wrapping that fragment, and injects this
 * activity. Pressing up behaves like back.
 */
package com.melverex.app.category.passenger.add;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.util.FragmentUtil;
import passenger.add.di.DaggerPassengerAddComponent;
import passenger.add.di.PassengerAddFragment;
import passenger.add.di.PassengerAddModule;

/**
 * 添加乘客 Activity.
 */
@Route(path = "/passenger/add")
public class PassengerAddActivity extends BaseActivity {
    /**
     * Not assigned in this class; only the inject call in onCreate can set it.
     */
    public PassengerAddPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_add_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Created before the module so the module and the displayed fragment are the same object.
        PassengerAddFragment fragment = PassengerAddFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                fragment, android.support.design.R.id.container);
        DaggerPassengerAddComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PassengerAddModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up action as handled.
        return true;
    }
}
