package com.melverex.app.category.message.scheme;

import android.os.Bundle;

import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.message.scheme.di.DaggerSchemeComponent;
import app.message.scheme.di.SchemeFragment;
import app.message.scheme.di.SchemeModule;
import app.util.FragmentUtil;

/**
 * Opened by the push notification's link (host ticketapp.example, path /push, query type): the
 * fragment reads the link and opens the message (type 1) or the order (type 2).
 */
public class SchemeActivity extends BaseActivity {
    public SchemePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scheme_act);
        SchemeFragment fragment = SchemeFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);
        DaggerSchemeComponent.newBuilder()
                .appComponent(getAppComponent())
                .module(new SchemeModule(fragment))
                .build()
                .inject(this);
    }
}
