/*
 * Opens on the route "/other/agreement/privacy" and hosts the privacy agreement screen. onCreate
 * sets the layout and makes the toolbar the action bar with an empty title and an up arrow. It
 * puts an AgreementPrivacyFragment built from the intent extras into the container. It then builds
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
import app.agreement.injection.AgreementPrivacyFragment;
import app.agreement.injection.AgreementPrivacyModule;
import app.agreement.injection.DaggerAgreementPrivacyComponent;
import app.util.FragmentUtil;

@Route(path = "/other/agreement/privacy")
public class AgreementPrivacyActivity extends BaseActivity {
    public AgreementPrivacyPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_privacy_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Extras may be null when the route was opened without arguments; they go to the fragment
        // as is.
        AgreementPrivacyFragment agreementPrivacyFragment =
                AgreementPrivacyFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                agreementPrivacyFragment, android.support.design.R.id.container);
        // The module takes the fragment created above, so that creation has to come first.
        DaggerAgreementPrivacyComponent.Builder builder =
                DaggerAgreementPrivacyComponent.builder();
        builder.appComponent(getAppComponent());
        builder.agreementPrivacyModule(new AgreementPrivacyModule(agreementPrivacyFragment));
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
