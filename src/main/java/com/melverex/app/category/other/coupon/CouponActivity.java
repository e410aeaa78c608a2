/*
 * Opens on the route "/other/coupon" and hosts the coupon screen. onCreate sets up the toolbar as
 * an action bar with an empty title and an up arrow, then places a CouponFragment made from the
 * launch extras in the container. It then builds the Dagger component with the app component and a
 * module wrapping that fragment, and injects this activity.
 */
package com.melverex.app.category.other.coupon;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.coupon.CouponFragment;
import app.coupon.CouponModule;
import app.coupon.DaggerCouponComponent;
import app.util.FragmentUtil;

@Route(path = "/other/coupon")
public class CouponActivity extends BaseActivity {


    public CouponPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Extras may be null when the route was opened without arguments; they are passed on as
        // is.
        CouponFragment fragment = CouponFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment,
                android.support.design.R.id.container);

        // The module is built around the fragment created above, so that order must be kept.
        DaggerCouponComponent.Builder
                builder = DaggerCouponComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setCouponModule(new CouponModule(fragment));
        builder.build().injectCouponActivity(this);
    }


    /**
     * Returning true reports the up event as handled after acting like back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
