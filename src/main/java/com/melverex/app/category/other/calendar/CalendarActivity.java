/*
 * Opens on the route "/other/calendar" and hosts the calendar screen. onCreate sets up the toolbar
 * with an empty title and an up arrow, then puts a CalendarFragment built from the launch extras
 * into the container. Last, it builds the Dagger component with a module wrapping that fragment
 * and injects this activity through injectCalendarActivity.
 */
package com.melverex.app.category.other.calendar;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.calendar.CalendarFragment;
import app.calendar.CalendarModule;
import app.calendar.DaggerCalendarComponent;
import app.util.FragmentUtil;

@Route(path = "/other/calendar")
public class CalendarActivity extends BaseActivity {
    public CalendarPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_act);
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Extras may be null when the route was opened without arguments; they are handed over as
        // is.
        CalendarFragment calendarFragment =
                CalendarFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                calendarFragment, android.support.design.R.id.container);
        // The module takes the fragment, so the fragment must be created before the component is
        // built.
        DaggerCalendarComponent.Builder builder =
                DaggerCalendarComponent.builder();
        builder.appComponent(getAppComponent());
        builder.calendarModule(new CalendarModule(calendarFragment));
        builder.build().injectCalendarActivity(this);
    }

    /**
     * Up acts like back; returning true tells the support library the event was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
