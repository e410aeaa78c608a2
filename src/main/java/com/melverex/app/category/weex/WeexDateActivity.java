/*
 * Handles the /train/weexDate route and hosts a Weex page with a day bar for train queries. The
 * previous and next buttons move the presenter's calendar by one day, redraw the label through
 * refreshDate and then push fresh query data to the page. Tapping the date flags IS_START_CALENDAR
 * in CacheUtil and opens the calendar route. onResume redraws the label, so a date chosen
 * elsewhere shows up when the user returns.
 */
package com.melverex.app.category.weex;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.train.act.R;

import app.core.BaseActivity;
import app.weex.di.DaggerWeexDateComponent;
import app.weex.di.WeexDateFragment;
import app.weex.di.WeexDateModule;
import app.click.DebouncedClickListener;
import app.util.ActivityStack;
import app.util.CacheUtil;
import app.util.DateUtil;
import app.util.FragmentUtil;

import java.util.Calendar;

/**
 * Weex Date Activity
 *
 */
@Route(path = "/train/weexDate")
public class WeexDateActivity extends BaseActivity {

    public WeexDatePresenter presenter;

    public final void bindClickListeners() {
        findViewById(R.id.train_query_date_prev).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The day offset is read from the Calendar that CacheUtil holds under CALENDAR. An
                // offset of 0 stops the step back and shows a toast saying tickets before today
                // can't be queried.
                int dayOffset = DateUtil.getDayOffset(CacheUtil.get(CacheKeyEnum.CALENDAR, Calendar.class));
                if(dayOffset == 0) {
                    showToast("不能查询今天之前的车票");
                    return;
                }
                // The order matters: change the date, redraw the label, then notify the Weex page.
                presenter.prevDay();
                refreshDate(WeexDateActivity.this);
                presenter.notifyWeexData();
            }
        });

        findViewById(R.id.train_query_date_next).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // No limit is checked when moving forward.
                presenter.nextDay();
                refreshDate(WeexDateActivity.this);
                presenter.notifyWeexData();
            }
        });

        // 点击选择日期（日历控件）
        findViewById(R.id.train_query_date_layout).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // 用于记录是否是从日历开始
                CacheUtil.put(CacheKeyEnum.IS_START_CALENDAR, true);
                // The flag is set just before navigating, to record that the calendar was opened
                // from this screen.
                navigate("/other/calendar");
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.weex_date_act);

        Toolbar toolbar = findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // 获取页面参数
        Bundle bundle = getIntent().getExtras();

        // Without extras the activity closes before any fragment, component or click listener is
        // set up.
        if (bundle == null) {
            finish();
            return;
        }

        String pageName = bundle.getString("weex_page_name");
        ((TextView)findViewById(android.support.v4.R.id.title)).setText(pageName);
        WeexDateFragment dateFragment = WeexDateFragment.newInstance(bundle);
        FragmentUtil.replaceFragment(getSupportFragmentManager(), dateFragment, android.support.design.R.id.container);
        DaggerWeexDateComponent.builder().appComponent(getAppComponent()).module(new WeexDateModule(dateFragment)).build().inject(this);
        // The listeners are bound after injection; each handler reads presenter when it is
        // clicked.
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on every resume covers returning from the calendar page.
        refreshDate(this);
    }

    /**
     * A static helper that only calls showDate on the given activity; the click listeners pass
     * WeexDateActivity.this.
     */
    public static void refreshDate(WeexDateActivity activity) {
        activity.showDate();
    }

    public final void showDate() {
        // The label text comes from DateUtil.getDayLabel applied to the calendar kept in AppCache.
        Calendar calendar = presenter.getCalendar();
        ((TextView) findViewById(R.id.train_query_date_text)).setText(DateUtil.getDayLabel(calendar));
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (ActivityStack.getInstance().isOnlyActivity(this)) {
            navigate("/home/page");
        } else {
            onBackPressed();
        }

        return true;
    }

}
