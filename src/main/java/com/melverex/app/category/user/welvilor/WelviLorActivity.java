/*
 * Hosts the login screen. It sets up a toolbar with an up arrow and places a WelviLorFragment,
 * built from the intent's extras, in the container. It then builds the WelviLorComponent from the
 * app component and a module that wraps that fragment, and injects this activity. Activity results
 * are passed on to the fragment in the container, and the up arrow behaves like back.
 */
package com.melverex.app.category.user.welvilor;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.R;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import app.core.BaseActivity;
import app.welvilor.di.DaggerWelviLorComponent;
import app.welvilor.di.WelviLorFragment;
import app.welvilor.di.WelviLorModule;
import app.util.FragmentUtil;

/**
 * 登录 Activity
 *
 */
public class WelviLorActivity extends BaseActivity {

    public WelviLorPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(com.melverex.train.act.R.layout.ly_login_act);
        Toolbar toolbar = findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The extras are passed on as they are, so the fragment sees the same arguments the
        // activity was started with.
        WelviLorFragment loginFragment = WelviLorFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), loginFragment, R.id.container);
        // The component is built after the fragment is created because WelviLorModule takes that
        // fragment instance.
        DaggerWelviLorComponent.builder().appComponent(getAppComponent()).loginModule(new WelviLorModule(loginFragment)).build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hands the result to whatever fragment currently sits in the container, which is the
        // login fragment placed in onCreate.
        getSupportFragmentManager().findFragmentById(R.id.container).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled after reusing the back behaviour.
        onBackPressed();
        return true;
    }
}
