/*
 * Opens at route /message/center. onCreate makes the toolbar an up-enabled action bar with a blank
 * title, and puts a MessageCenterFragment made from the intent extras into the container. A Dagger
 * component built from the app component and a MessageCenterModule wrapping that fragment then
 * injects this activity.
 */
package com.melverex.app.category.message.center;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.message.ui.DaggerMessageCenterComponent;
import app.message.ui.MessageCenterFragment;
import app.message.ui.MessageCenterModule;
import app.util.FragmentUtil;

/**
 * 消息中心: hosts the message center fragment and wires its presenter through the generated component.
 */
@Route(path = "/message/center")
public class MessageCenterActivity extends BaseActivity {
    public MessageCenterPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_center_act);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // The fragment is created before the component is built because MessageCenterModule is
        // constructed with it.
        MessageCenterFragment fragment = MessageCenterFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);
        DaggerMessageCenterComponent.builder()
                .appComponent(getAppComponent())
                .messageCenterModule(new MessageCenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and is reported as handled.
        onBackPressed();
        return true;
    }
}
