/*
 * Hosts the about screen. onCreate sets the layout and makes the toolbar the action bar with an
 * empty title and an up arrow. It then places an AboutFragment built from the launch extras into
 * the container and builds the Dagger component that injects this activity.
 */
package com.melverex.app.category.other.about;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.about.AboutFragment;
import app.about.AboutModule;
import app.about.DaggerAboutComponent;
import app.util.FragmentUtil;

public class AboutActivity extends BaseActivity {
    public AboutPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // The intent's extras are passed as is; they are null when the activity was started
        // without any.
        AboutFragment aboutFragment =
                AboutFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                aboutFragment, android.support.design.R.id.container);
        // The fragment has to exist first, because the module is constructed around it.
        DaggerAboutComponent.Builder builder =
                DaggerAboutComponent.builder();
        builder.appComponent(getAppComponent());
        builder.module(new AboutModule(aboutFragment));
        builder.build().inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
