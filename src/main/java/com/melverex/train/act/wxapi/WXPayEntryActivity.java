/*
 * Hosts the payment screen. On creation it sets up the toolbar, shows a WXPayEntryFragment built
 * from the launch extras, and builds a Dagger component from the app component and a module that
 * wraps that fragment. The activity gets new intents (for example, the WeChat app returning a
 * result) and hands them to the presenter. It forwards activity results to whichever fragment is
 * in the container. Back and up navigation skip the normal pop: they pick the order tab for the
 * current service type and return to the main screen.
 */
package com.melverex.train.act.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import app.core.BaseActivity;
import app.order.di.OrderFragment;
import app.util.ActivityStack;
import app.util.FragmentUtil;
import app.wxpay.entry.DaggerWXPayEntryComponent;
import app.wxpay.entry.WXPayEntryFragment;
import app.wxpay.entry.WXPayEntryModule;

import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;

public class WXPayEntryActivity extends BaseActivity {

    public WXPayEntryPresenter presenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_x_pay_entry_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // Present the payment method page
        WXPayEntryFragment paymentPage = WXPayEntryFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), paymentPage, R.id.container);
        // The module wraps the same fragment instance that was just placed in the container, so
        // the presenter that gets injected talks to the visible fragment.
        DaggerWXPayEntryComponent.builder()
                .appComponent(getAppComponent())
                .viewModule(new WXPayEntryModule(paymentPage))
                .build()
                .inject(this);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before handleIntent so that later calls to getIntent see the newest
        // intent, not the one the activity was launched with.
        setIntent(intent);
        presenter.handleIntent(intent);
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        // The activity does no result handling of its own; the fragment in the container gets
        // every request code unchanged.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super is never called, so back never just pops this screen. The user always lands on the
     * main screen with the approval tab pending.
     */
    @Override
    public void onBackPressed() {
        // The order tab is chosen by service type: HOTEL gives 2, FLIGHT gives 1, and any other
        // value gives 0.
        if (presenter.getServiceType() == ServiceTypeEnum.HOTEL) {
            OrderFragment.currentTab = 2;
        } else if (presenter.getServiceType() == ServiceTypeEnum.FLIGHT) {
            OrderFragment.currentTab = 1;
        } else {
            OrderFragment.currentTab = 0;
        }
        MainActivity.pendingTab = R.id.main_bottom_navigation_approval;
        // If MainActivity is already on the stack, every other activity is finished to reveal it.
        // Otherwise the app routes to the home page so a new main screen is created.
        if (!ActivityStack.getInstance().containsActivityClass(MainActivity.class)) {
            navigate("/home/page");
        } else {
            ActivityStack.getInstance().finishOthersByClass(MainActivity.class);
        }
    }
}
