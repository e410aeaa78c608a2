/*
 * Shows the insurance screen: it sets up the toolbar with an up arrow, places an InsuranceFragment
 * built from the launch extras, and injects InsurancePresenter through a Dagger component whose
 * module is given that fragment.
 */
package com.melverex.app.category.insurance;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import app.core.BaseActivity;
import app.insurance.DaggerInsuranceComponent;
import app.insurance.InsuranceFragment;
import app.insurance.InsuranceModule;
import app.util.FragmentUtil;
import com.melverex.train.act.R;

import javax.inject.Inject;

/**
 * 保险
 */
public class InsuranceActivity extends BaseActivity {

    @Inject
    public InsurancePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_act);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        InsuranceFragment insuranceFragment =  InsuranceFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), insuranceFragment, R.id.container);
        DaggerInsuranceComponent.Builder component =  DaggerInsuranceComponent.builder();
        component.appComponent(getAppComponent());
        // Injection needs the fragment instance, so the fragment is created and placed before the
        // component is built; presenter stays null until this call.
        component.insuranceModule(new InsuranceModule(insuranceFragment)).build().inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
