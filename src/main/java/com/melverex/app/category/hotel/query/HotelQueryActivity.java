/*
 * Hosts the hotel search screen: it places a HotelQueryFragment built from the launch extras,
 * injects a HotelQueryPresenter tied to that fragment, and wires a keyword box and a date row. A
 * search action in the box validates the text, stores it through the presenter and calls exit. The
 * date row opens the calendar route in range mode. Each onResume re-reads the check-in and
 * check-out dates from the presenter, so the labels follow whatever the shared cache holds when
 * the screen comes back to the front.
 */
package com.melverex.app.category.hotel.query;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.BaseActivity;
import app.hotel.query.HotelQueryComponentImpl;
import app.hotel.query.HotelQueryFragment;
import app.hotel.query.HotelQueryModule;
import app.click.DebouncedClickListener;
import com.melverex.app.pojo.enumeration.SelectionModeEnum;
import app.util.DateUtil;
import app.util.FormValidator;
import app.util.FragmentUtil;
import com.melverex.train.act.R;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 酒店检索
 */
@Route(path = "/hotel/query")
public class HotelQueryActivity extends BaseActivity {

    @Inject
    public HotelQueryPresenter presenter;

    public EditText searchInput;
    public String keyword = "";
    public View dateLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_query_act);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // The fragment must exist before the component is built, because HotelQueryModule takes it
        // as its constructor argument.
        HotelQueryFragment hotelQueryFragment = HotelQueryFragment.newInstance(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), hotelQueryFragment, R.id.container);
        HotelQueryComponentImpl.HotelQueryComponentBuilder component =  HotelQueryComponentImpl.builder();
        component.appComponent(getAppComponent());
        // The presenter field stays null until inject runs, so every use of it below must come
        // after this call.
        component.module(new HotelQueryModule(hotelQueryFragment)).build().inject(this);

        searchInput = (EditText) findViewById(R.id.hotel_query_search);
        dateLayout = (View) findViewById(R.id.hotel_query_date_layout);

        // Prefills the box with a stored keyword; an empty or null one leaves the layout's own
        // text in place.
        if(!TextUtils.isEmpty(presenter.getKeyword())) {
            searchInput.setText(presenter.getKeyword());
        }

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action or an Enter key-down event triggers a search;
                // anything else returns false so the default editor handling still runs.
                if(actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN)){
                    return false;
                }else {
                    // Spaces are stripped before testing, so input made only of spaces counts as
                    // empty and clears the keyword by storing null.
                    if(TextUtils.isEmpty(searchInput.getText().toString().replace(" ", ""))) {
                        keyword = null;
                    }else {
                        keyword = ((EditText) findViewById(R.id.hotel_query_search)).getText().toString().replace(" ", "");
                        // A keyword the validator rejects shows a toast asking for Chinese text
                        // and returns true, consuming the action without storing anything.
                        if(!FormValidator.isChineseLength(keyword,1,9)) {
                            showToast("请输入中文");
                            return true;
                        }
                    }

                    // The keyword is stored before exit is called, so it is already in the cache
                    // when the view reacts.
                    presenter.setKeyword(keyword);
                    presenter.exit();

                    hideKeyboard();
                    return true;
                }
            }
        });

        dateLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Postcard routeRequest = ARouter.getInstance().build("/other/calendar");
                // Range mode asks the calendar screen for a pair of dates rather than a single
                // one.
                routeRequest.withInt("selection_mode", SelectionModeEnum.RANGE.value());
                routeRequest.navigation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        TextView dateInTextView = (TextView) findViewById(R.id.hotel_query_date_in);
        TextView dateOutTextView = (TextView) findViewById(R.id.hotel_query_date_out);

        Calendar dateIn = presenter.getCheckInDate();
        Calendar dateOut = presenter.getCheckOutDate();

        // Both values come from the presenter on every resume, and the check-out one defaults to
        // the day after check-in when none was chosen; each label prefixes the month-day text with
        // the check-in or check-out word.
        String cds = DateUtil.formatCalendar(dateIn, "MM-dd");
        String cde = DateUtil.formatCalendar(dateOut, "MM-dd");

        dateInTextView.setText("入住"+cds);
        dateOutTextView.setText("离店"+cde);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
