/*
 * Opens on the route "/other/agreement/service" and hosts the service agreement screen. onCreate
 * sets the layout and makes the toolbar the action bar with an empty title and an up arrow. It
 * puts an AgreementServiceFragment built from the intent extras into the container. It then builds
 * the Dagger component from the app component and a module wrapping that fragment, and injects
 * this activity.
 */
package com.melverex.app.category.other.agreement;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.agreement.injection.AgreementServiceFragment;
import app.agreement.injection.AgreementServiceModule;
import app.agreement.injection.DaggerAgreementServiceComponent;
import app.util.FragmentUtil;

@Route(path = "/other/agreement/service")
public class AgreementServiceActivity extends BaseActivity {
    public AgreementServicePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_service_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Extras may be null when the route was opened without arguments; they go to the fragment
        // as is.
        AgreementServiceFragment agreementServiceFragment =
                AgreementServiceFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                agreementServiceFragment, android.support.design.R.id.container);
        // The module takes the fragment created above, so that creation has to come first.
        DaggerAgreementServiceComponent.Builder builder =
                DaggerAgreementServiceComponent.builder();
        builder.appComponent(getAppComponent());
        builder.agreementServiceModule(new AgreementServiceModule(agreementServiceFragment));
        builder.build().inject(this);
    }

    /**
     * Up behaves like back, and returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
