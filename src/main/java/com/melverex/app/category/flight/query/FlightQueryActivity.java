/*
 * Runs the flight search screen: a toolbar with an up arrow, a fragment that holds the results,
 * and controls for the departure date and the two airports. onCreate adds the fragment to the
 * container before Dagger injection, because the module is built from that same fragment. The date
 * arrows move the presenter's calendar by one day, redraw the date label and fetch flights again.
 * The date label and the airport buttons write a flag to the cache and then open a picker screen
 * by route. onResume rereads the date and the airports, so picks made on those screens show when
 * the user returns.
 */
package com.melverex.app.category.flight.query;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.click.DebouncedClickListener;
import app.core.BaseActivity;
import app.category.flight.query.di.DaggerFlightQueryComponent;
import app.category.flight.query.di.FlightQueryFragment;
import app.category.flight.query.di.FlightQueryModule;
import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import app.util.CacheUtil;
import app.util.DateUtil;
import app.util.FragmentUtil;
import com.melverex.train.act.R;

import java.util.Calendar;

/**
 * This ARouter path is how other screens open this one by route.
 */
@Route(path = "/flight/query")
public class FlightQueryActivity extends BaseActivity {

    /**
     * The date handlers use it, and so does showDateText, which runs from onResume, so it must be
     * set before the first resume.
     */
    public FlightQueryPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_query_act);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the title so the toolbar shows no default label text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The intent extras go unchanged to the fragment.
        FlightQueryFragment fragment = FlightQueryFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), fragment, R.id.container);

        // Runs after the fragment is created because the module wraps that fragment instance.
        DaggerFlightQueryComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new FlightQueryModule(fragment))
                .build()
                .inject(this);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the date and the airports on every resume, so a date picked on the calendar
        // screen or an airport picked on the airport screen shows when the user comes back.
        showDateText();
        showAirportText();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the up arrow as back and returns true to mark the event handled.
        onBackPressed();
        return true;
    }

    public final void initViews() {
        // The flag true marks the start-airport button and false marks the end-airport button.
        findViewById(R.id.flight_query_start_airport).setOnClickListener(new AirportClickListener(true));
        findViewById(R.id.flight_query_end_airport).setOnClickListener(new AirportClickListener(false));

        findViewById(R.id.flight_query_date_prev).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A day offset of 0 means the shown date is today. Going back is then refused with
                // a toast saying tickets before today can't be searched, and the date stays as it
                // is.
                Calendar calendar = CacheUtil.get(CacheKeyEnum.CALENDAR, Calendar.class);
                if (DateUtil.getDayOffset(calendar) == 0) {
                    showToast("不能查询今天之前的车票");
                    return;
                }
                // The calendar moves first, then the label is redrawn, and only then does the
                // request run, so the query uses the new date.
                presenter.previousDay();
                refreshDate(FlightQueryActivity.this);
                presenter.refreshFlights();
            }
        });

        findViewById(R.id.flight_query_date_next).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.nextDay();
                refreshDate(FlightQueryActivity.this);
                presenter.refreshFlights();
            }
        });

        findViewById(R.id.flight_query_date_layout).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Sets IS_START_CALENDAR to true in the cache before opening the calendar screen
                // by route.
                CacheUtil.put(CacheKeyEnum.IS_START_CALENDAR, Boolean.valueOf(true));
                navigate("/other/calendar");
            }
        });
    }

    public final void showAirportText() {
        // Both airports come from the cache, and getStationName is called on each without a null
        // check, so both must be cached before the first resume.
        Airport s = CacheUtil.get(CacheKeyEnum.START_AIRPORT, Airport.class);
        Airport e = CacheUtil.get(CacheKeyEnum.END_AIRPORT, Airport.class);
        ((TextView) findViewById(R.id.flight_query_start_airport)).setText(s.getStationName());
        ((TextView) findViewById(R.id.flight_query_end_airport)).setText(e.getStationName());
    }

    /**
     * Opens the airport picker for the start or the end airport; the picker reads which one from
     * IS_START_AIRPORT, and the query runs again for the picked airport on return.
     */
    public final class AirportClickListener extends DebouncedClickListener {
        /**
         * True for the start-airport button, false for the end-airport button.
         */
        private final boolean start;

        AirportClickListener(boolean start) {
            this.start = start;
        }

        @Override
        public void onDebouncedClick(View v) {
            // The flag is written before navigating, so it is already in the cache when the picker
            // screen opens.
            CacheUtil.put(CacheKeyEnum.IS_START_AIRPORT, Boolean.valueOf(start));
            navigate("/flight/airport");
        }
    }

    public final void showDateText() {
        ((TextView) findViewById(R.id.flight_query_date_text))
                .setText(DateUtil.getDayLabel(presenter.getCalendar()));
    }

    /**
     * Static helper that the anonymous listeners call with FlightQueryActivity.this; it does the
     * same as calling showDateText directly.
     */
    public static void refreshDate(FlightQueryActivity v) {
        v.showDateText();
    }
}
