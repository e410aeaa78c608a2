/*
 * Sets up the web payment screen at /pay/web. The toolbar becomes the support action bar with an
 * up arrow, and a fragment made from the launching intent's extras is placed in the container. A
 * component built from the app component and a module wrapping that fragment then injects this
 * activity. Up behaves as back.
 */
package com.melverex.app.category.pay;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.pay.web.WebPayComponentImpl;
import app.pay.web.WebPayFragment;
import app.pay.web.WebPayModule;
import app.util.FragmentUtil;

/**
 * Hosts the web pay fragment and injects the presenter bound to it.
 */
@Route(path = "/pay/web")
public class WebPayActivity extends BaseActivity {
    /**
     * Assigned nowhere in this class; the inject call ending onCreate is what can set it.
     */
    public WebPayPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_pay_act);

        // Must come after setContentView, which supplies the toolbar view.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Created ahead of the module, which needs this exact instance.
        WebPayFragment webPayFragment = WebPayFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), webPayFragment, R.id.container);

        WebPayComponentImpl
                .builder()
                .setAppComponent(getAppComponent())
                .setWebPayModule(new WebPayModule(webPayFragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // true reports the up press as handled.
        return true;
    }
}
