/*
 * Shows a searchable airport list and records the airport the user picks. setupViews wires a
 * RecyclerView to a StationAdapter, a letter sidebar that scrolls the list, and a search box whose
 * text goes to AirportPresenter. The presenter answers through setStations, showListView,
 * showEmptyHint and scrollToTop. Both click paths on the adapter store the chosen airport in
 * PublicData, replace its type-1 row in the Airport table, log an event labelled with the toolbar
 * title, and close the screen.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Airport;
import com.melverex.professional.greendao.AirportDao;
import com.melverex.professional.greendao.Station;
import com.melverex.professional.presenter.AirportPresenter;
import com.melverex.professional.presenter.adapter.StationAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.view.IAirportView;
import com.melverex.professional.widget.DividerItemDecoration;
import com.melverex.professional.widget.SideBar;
import com.melverex.train.act.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirportActivity extends BaseActivity implements IAirportView {
    @Bind(R.id.airport_query_search)
    EditText airportQuerySearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.airport_list)
    RecyclerView airportList;
    @Bind(R.id.airport_none)
    TextView airportNone;
    @Bind(R.id.airport_dialog)
    TextView airportDialog;
    @Bind(R.id.airport_sidebar)
    SideBar airportSidebar;

    /**
     * Created first in setupViews so the text watcher and the final loadStations call have a
     * presenter to call.
     */
    AirportPresenter presenter;
    StationAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Label for recordEvent, set in onCreate to the same text as the toolbar title; it stays empty
     * until then.
     */
    private String title = "";

    @Override
    protected void setupViews() {
        presenter = new AirportPresenter(this);
        airportList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Kept in a field because the sidebar listener and scrollToTop scroll through it.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);

        airportList.setLayoutManager(layoutManager);
        airportList.setItemAnimator(new DefaultItemAnimator());
        airportList.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter = new StationAdapter(1);

        airportList.setAdapter(adapter);
        airportSidebar.setTextView(airportDialog);

        //设置右侧SideBar触摸监听
        airportSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            // The three fixed labels map to section chars 0, 1 and 2, and any other label maps to
            // its first char, so "B" gives 'B'. When the adapter returns -1, no item has that
            // section and the list stays where it is.
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                char position;
                if ("当前".equals(s)) {
                    position = '\0';
                } else if ("历史".equals(s)) {
                    position = 1;
                } else if ("热门".equals(s)) {
                    position = 2;
                } else {
                    position = s.charAt(0);
                }
                int index = adapter.getPositionForSection(position);
                if (index != -1) {
                    layoutManager.scrollToPosition(index);
                }
            }
        });

        airportQuerySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke and lowercases the query first, so the presenter only
                // ever filters on lowercase text.
                presenter.filterStations(charSequence.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        adapter.setOnItemClickListener2(new StationAdapter.OnItemClickListener() {
            // The station is cast to Airport and saved to PublicData. Every row with the same city
            // name and type 1 is deleted before the insert, so this path keeps one type-1 row per
            // city. Clearing the id makes the insert write a new row instead of reusing the
            // entity's old key. Setting type to 1 lets the next pick of the same city find and
            // delete that row.
            @Override
            public void onStationSelected(int position, final Station station) {
                Airport airport = (Airport) station;
                PublicData.getInstance().saveAirport(airport);
                AirportDao dao = DatabaseManager.getInstance().getDaoSession().getAirportDao();
                dao
                        .queryBuilder().where(AirportDao.Properties.Cityname.eq(airport.getCityname()),
                        AirportDao.Properties.Type.eq(1)).buildDelete().executeDeleteWithoutDetachingEntities();
                airport.setId(null);
                airport.setType(1);
                dao.insert(airport);

                // Positions 0, 1 and 2 each get their own category label; any other position
                // leaves the category empty in the event map.
                String positionName = "";
                if (position == 0) {
                    positionName = "当前城市";
                } else if (position == 2) {
                    positionName = "热门城市";
                } else if (position == 1) {
                    positionName = "历史城市";
                }
                Map<String, String> map = new HashMap<>();
                map.put("城市类型", positionName);
                map.put("城市名称", station.getStationName() + "");

                CommonUtils.recordEvent(AirportActivity.this, "机票-站点选择", title, map);
                finish();
            }

            // Stores the airport the same way as onStationSelected, but takes it from the adapter
            // by position and always logs the fixed list-city category.
            @Override
            public void onViewClick(View view, int position) {
                Airport airport = (Airport) adapter.getItem(position);
                PublicData.getInstance().saveAirport(airport);
                AirportDao airportDao = DatabaseManager.getInstance().getDaoSession().getAirportDao();
                airportDao
                        .queryBuilder().where(AirportDao.Properties.Cityname.eq(airport.getCityname()),
                        AirportDao.Properties.Type.eq(1)).buildDelete().executeDeleteWithoutDetachingEntities();
                airport.setId(null);
                airport.setType(1);
                airportDao.insert(airport);

                // This local title shadows the field, so the event call below uses
                // AirportActivity.this.title to pass the toolbar title.
                String title = airport.getStationName();
                Map<String, String> map = new HashMap<>();
                map.put("城市类型", "列表城市");
                map.put("城市名称", title + "");
                CommonUtils.recordEvent(AirportActivity.this, "机票-站点选择", AirportActivity.this.title, map);
                finish();
            }
        });
        // Called last so the adapter and its listeners are in place before setStations can deliver
        // data.
        presenter.loadStations();
    }

    @Override
    public void setStations(List<Station> stations, boolean hasSchedule) {
        adapter.setData(stations, hasSchedule);
    }

    @Override
    protected void afterSetup() {

    }

    /**
     * Only hides the empty hint; the visibility of airportList itself is not changed here.
     */
    @Override
    public void showListView() {
        airportNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyHint() {
        airportNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollToTop() {
        // The item-count guard means an empty adapter is never asked to scroll.
        if (adapter.getItemCount() > 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Finishes directly instead of calling the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Views must be bound before the toolbar is touched; isStartAirport picks one of two titles,
     * and the same text becomes the event label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport);
        ButterKnife.bind(this);
        if (PublicData.getInstance().isStartAirport()) {
            toolbar.setTitle("出发地");
            title = "出发地";
        } else {
            toolbar.setTitle("目的地");
            title = "目的地";
        }
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_airport, menu);
        return true;
    }

    /**
     * action_sync asks the presenter to resync airports, the home button finishes, and any other
     * item goes to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        boolean result = true;

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_sync) {
            presenter.syncAirports();
        } else if (id == android.R.id.home) {
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
