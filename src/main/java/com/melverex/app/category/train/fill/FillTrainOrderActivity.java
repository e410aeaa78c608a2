/*
 * Activity for filling in a train order. It sets up a toolbar with an up arrow, places
 * FillTrainOrderFragment (built from the intent extras) in the container, then builds
 * FillTrainOrderComponentImpl from the app component and a module wrapping that fragment, and
 * injects into itself.
 */
package com.melverex.app.category.train.fill;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.category.train.fill.di.FillTrainOrderComponentImpl;
import app.category.train.fill.di.FillTrainOrderFragment;
import app.category.train.fill.di.FillTrainOrderModule;
import app.core.BaseActivity;
import app.util.FragmentUtil;

/**
 * 填写火车票订单
 */
@Route(path = "/train/fill")
public class FillTrainOrderActivity extends BaseActivity {
    public FillTrainOrderPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fill_train_order_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The action bar is the toolbar set just above, so this lookup is not null.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The module takes this fragment, so it is created before the component.
        FillTrainOrderFragment fragment = FillTrainOrderFragment.newInstance(getIntent().getExtras());
        // The fragment is put in R.id.container on each onCreate, including after the activity is
        // recreated.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // getAppComponent comes from BaseActivity, which is why super.onCreate is called first.
        FillTrainOrderComponentImpl.newBuilder()
                .appComponent(getAppComponent())
                .module(new FillTrainOrderModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
