/*
 * Handles the /train/weex route and hosts a Weex page. It shows the "weex_page_name" extra as the
 * title, puts a WeexFragment built from the extras in the container, and builds the WeexComponent
 * from the app component and a module that wraps that fragment. When started without extras, the
 * activity finishes straight away. The up arrow opens the home page when this is the only activity
 * on the stack, and otherwise goes back.
 */
package com.melverex.app.category.weex;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.weex.di.DaggerWeexComponent;
import app.weex.di.WeexFragment;
import app.weex.di.WeexModule;
import app.util.ActivityStack;
import app.util.FragmentUtil;

/**
 * Weex Activity
 *
 */
@Route(path = "/train/weex")
public class WeexActivity extends BaseActivity {

    public WeexPresenter presenter;

    public WeexPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.weex_act);

        Toolbar toolbar = findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // 获取页面参数
        Bundle bundle = getIntent().getExtras();
        // Returning right after finish skips all the later setup, which reads values from the
        // bundle.
        if (bundle == null) {
            finish();
            return;
        }

        String pageName = bundle.getString("weex_page_name");
        ((TextView)findViewById(android.support.v4.R.id.title)).setText(pageName);

        // The whole bundle, including the page name, is handed to the fragment as its arguments.
        WeexFragment weexFragment = WeexFragment.newInstance(bundle);
        FragmentUtil.replaceFragment(getSupportFragmentManager(), weexFragment, android.support.design.R.id.container);
        DaggerWeexComponent.builder().appComponent(getAppComponent()).module(new WeexModule(weexFragment)).build().inject(this);
        initDatePicker();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When nothing lies beneath this screen, going back would leave the app, so it opens
        // /home/page instead.
        if (ActivityStack.getInstance().isOnlyActivity(this)) {
            navigate("/home/page");
        } else {
            onBackPressed();
        }

        return true;
    }

    public final void initDatePicker() {
    }

}
