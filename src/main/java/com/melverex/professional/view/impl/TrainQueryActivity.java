/*
 * Shows trains between the stations held in the PublicData singleton on its current date, and lets
 * the user refresh, step the date or open a train. initViews creates the presenter, list, adapter
 * and listeners. initData fills the titles, any cached results and the date label, then starts a
 * query. The presenter answers through the ITrainQueryView methods, which read PublicData instead
 * of taking arguments, so PublicData must be updated before showTrainItems or setDateText runs.
 * Both init methods use bound views, so they depend on ButterKnife.bind in onCreate having run
 * first.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.presenter.TrainQueryPresenter;
import com.melverex.professional.presenter.adapter.TrainQueryAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.ITrainQueryView;
import com.melverex.train.act.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainQueryActivity extends BaseActivity implements ITrainQueryView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.train_query_list)
    RecyclerView trainQueryList;
    @Bind(R.id.train_query_swipe)
    SwipeRefreshLayout trainQuerySwipe;
    @Bind(R.id.train_query_date_prev)
    LinearLayout trainQueryDatePrev;
    @Bind(R.id.train_query_date_layout)
    LinearLayout trainQueryDateLayout;
    @Bind(R.id.train_query_date_text)
    TextView trainQueryDateText;
    @Bind(R.id.train_query_date_next)
    LinearLayout trainQueryDateNext;
    @Bind(R.id.train_query_no_train)
    TextView trainQueryNoTrain;
    @Bind(R.id.train_query_title_from_text)
    TextView trainQueryTitleFromText;
    @Bind(R.id.train_query_title_to_text)
    TextView trainQueryTitleToText;

    TrainQueryAdapter adapter;
    LinearLayoutManager layoutManager;
    TrainQueryPresenter presenter;

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so the
     * delayed query in initData runs on that thread.
     */
    Handler handler = new Handler();

    /**
     * Both stations come from PublicData and are dereferenced directly, so a null station throws
     * here. Both must be set before this screen opens.
     */
    private void setStationTitles() {
        TrainStation fromStation = PublicData.getInstance().getFromStation();
        TrainStation toStation = PublicData.getInstance().getToStation();
        trainQueryTitleFromText.setText(fromStation.getStationName());
        trainQueryTitleToText.setText(toStation.getStationName());
    }

    @Override
    protected void initViews() {
        presenter = new TrainQueryPresenter(this);
        trainQuerySwipe.setColorSchemeColors(-15934801, -11562797, -932849, -9652748);
        // Tells RecyclerView that item changes never alter the list's own size, so it can skip
        // relayout of the list itself.
        trainQueryList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trainQueryList.setLayoutManager(layoutManager);
        trainQueryList.setItemAnimator(new DefaultItemAnimator());
        adapter = new TrainQueryAdapter();
        trainQueryList.setAdapter(adapter);
        trainQuerySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same query, using whatever stations and date
                // PublicData holds at that moment.
                presenter.query();
            }
        });
        adapter.setOnItemClickListener(new TrainQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Assumes every adapter item is a TrainItem. The presenter gets the item first,
                // and the click is logged afterwards with its from and to names as attributes.
                TrainItem item = (TrainItem) adapter.getItem(position);
                presenter.selectTrain(item);
                Map<String, String> map = new HashMap<String, String>();
                map.put("出发地", item.getFrom_station_name());
                map.put("目的地", item.getTo_station_name());
                CommonUtils.logEventWithAttributes(TrainQueryActivity.this, "查看列车详情", "点击列车详情", map);
            }
        });
        trainQueryDatePrev.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // At offset 0 the presenter is not called and a toast is shown instead, so this
                // button only asks for the previous day while the offset is nonzero. No such check
                // guards the next-day button.
                if (PublicData.getInstance().getDayOffset() == 0) {
                    CommonUtils.showToast("不能查询今天之前的");
                } else {
                    CommonUtils.logEvent(TrainQueryActivity.this, "列表详情日期", "点击前一天");
                    presenter.previousDay();
                }
            }
        });
        trainQueryDateLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.logEvent(TrainQueryActivity.this, "列表详情日期", "点击日期选择");
                openActivity(CalendarActivity.class);
            }
        });
        trainQueryDateNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.nextDay();
                CommonUtils.logEvent(TrainQueryActivity.this, "列表详情日期", "点击后一天");
            }
        });
    }

    @Override
    protected void initData() {
        setStationTitles();
        // Cached results are shown at once, so the list is not blank while the new query runs.
        // With no cache, the no-train label keeps its layout default until the query answers.
        if (PublicData.getInstance().getTrainItems() != null) showTrainItems();
        setDateText();
        // The query is posted with a 100 ms delay instead of being called directly, so it runs
        // after initData returns.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.query();
            }
        }, 100);

    }

    @Override
    public void showProgress() {
        // The pull-to-refresh spinner also serves as the progress indicator for any query that
        // calls this.
        trainQuerySwipe.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        trainQuerySwipe.setRefreshing(false);
    }

    @Override
    public void setDateText() {
        // The label is read from PublicData, so the date must be changed there before this is
        // called.
        trainQueryDateText.setText(PublicData.getInstance().getDepartDateLabel());
    }

    @Override
    public void showTrainItems() {
        List<TrainItem> trainItems = PublicData.getInstance().getTrainItems();
        // Both null and an empty list show the no-train label. Any other list hides it.
        if (trainItems == null || trainItems.size() == 0) {
            trainQueryNoTrain.setVisibility(View.VISIBLE);
        } else {
            trainQueryNoTrain.setVisibility(View.GONE);
        }
        // The adapter gets the list even when it is null or empty, which clears rows left from an
        // earlier date.
        adapter.setItems(trainItems);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_query);
        // Must come before setSupportActionBar, because toolbar stays null until binding fills it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_train_query, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the screen, and the exchange item is consumed. Both fall through to return
        // true, while every other id goes to the superclass.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_exchange) {
            // consumed without further action
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
