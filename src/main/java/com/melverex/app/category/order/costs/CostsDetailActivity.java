/*
 * Activity for the costs detail route. It installs a toolbar with an empty title and an up arrow,
 * places a CostsDetailFragment built from the intent extras in the container, and then runs the
 * Dagger component. The fragment is created first because the module needs it as the presenter's
 * view.
 */
package com.melverex.app.category.order.costs;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.category.order.costs.di.CostsDetailFragment;
import app.category.order.costs.di.CostsDetailModule;
import app.category.order.costs.di.DaggerCostsDetailComponent;
import app.core.BaseActivity;
import app.util.FragmentUtil;

/**
 * Hosts the costs detail fragment and injects the presenter bound to it.
 */
@Route(path = "/order/costsDetail")
public class CostsDetailActivity extends BaseActivity {
    public CostsDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.costs_detail_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Set before setSupportActionBar so the toolbar shows no title text of its own.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        CostsDetailFragment costsDetailFragment = CostsDetailFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), costsDetailFragment, R.id.container);

        // inject(this) fills the presenter field; the fragment learns of the presenter through the
        // setPresenter call in the presenter's constructor.
        DaggerCostsDetailComponent
                .builder()
                .appComponent(getAppComponent())
                .costsDetailModule(new CostsDetailModule(costsDetailFragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, and returning true marks it handled.
        onBackPressed();
        return true;
    }
}
