/*
 * Builds the login screen: a toolbar with an empty title and an up arrow, and the login fragment
 * made from the intent's extras and placed in the container. Then the login component is built
 * from the app component and a module holding that fragment, and it injects into the activity. Up
 * navigation is sent to the back action.
 */
package com.melverex.app.category.user.login;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.login.di.DaggerLoginComponent;
import app.login.di.LoginFragment;
import app.login.di.LoginModule;
import app.util.FragmentUtil;

/**
 * 12306 登录 Activity: hosts the login fragment and wires its presenter through the generated
 * component.
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseActivity {
    public LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Created before the component is built because LoginModule is constructed around this
        // same fragment instance.
        LoginFragment loginFragment = LoginFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                loginFragment, android.support.design.R.id.container);
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginModule(new LoginModule(loginFragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
