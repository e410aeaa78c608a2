/*
 * Activity behind the message detail route. It sets up the toolbar with an up arrow and places a
 * MessageDetailFragment, built from the launching intent's extras, in the container. It then
 * builds the Dagger component with a module wrapping that fragment to inject the presenter field.
 * The fragment must exist before the component is built, because the module takes it as the
 * presenter's view.
 */
package com.melverex.app.category.message.detail;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.message.detail.di.DaggerMessageDetailComponent;
import app.message.detail.di.MessageDetailFragment;
import app.message.detail.di.MessageDetailModule;
import app.util.FragmentUtil;

/**
 * Shows one message or web page: the "title" extra in the toolbar, the content by "intent_type"
 * (message_content as HTML, else jump_url) in the fragment.
 */
@Route(path = "/message/detail")
public class MessageDetailActivity extends BaseActivity {
    /**
     * Filled by inject(this) at the end of onCreate and null before then.
     */
    public MessageDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_act);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar ran just before with
        // the toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // All the intent extras go to the fragment unchanged, so the title and content keys are
        // read there.
        MessageDetailFragment fragment = MessageDetailFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);
        DaggerMessageDetailComponent.newBuilder()
                .appComponent(getAppComponent())
                .module(new MessageDetailModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, and returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
