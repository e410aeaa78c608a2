/*
 * Lets the user choose a departure or arrival station from a sectioned list, with a search box
 * that filters it and a side bar that jumps between sections. onCreate picks the title from
 * PublicData.isStartTrainStation. initViews wires the list, side bar, filter and both click paths,
 * then asks the presenter to load stations after 200 ms, and the presenter answers through
 * showStations and the status methods. Either click path saves the station to PublicData, replaces
 * any type-1 row of that name with a fresh insert, logs the choice and closes the screen.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.os.Handler;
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
import com.melverex.professional.greendao.Station;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.greendao.TrainStationDao;
import com.melverex.professional.presenter.TrainStationPresenter;
import com.melverex.professional.presenter.adapter.StationAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.view.ITrainStationView;
import com.melverex.professional.widget.DividerItemDecoration;
import com.melverex.professional.widget.SideBar;
import com.melverex.train.act.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainStationActivity extends BaseActivity implements ITrainStationView {

    /**
     * Set in onCreate to the same text as the toolbar title and used as the label of every
     * selection event. It stays empty until then.
     */
    private String stationTitle = "";
    @Bind(R.id.train_station_search)
    EditText trainStationSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.train_station_list)
    RecyclerView trainStationList;
    @Bind(R.id.train_station_none)
    TextView trainStationNone;
    @Bind(R.id.train_station_dialog)
    TextView trainStationDialog;
    @Bind(R.id.train_station_sidebar)
    SideBar trainStationSidebar;

    TrainStationPresenter presenter;
    StationAdapter adapter;
    LinearLayoutManager layoutManager;
    Handler handler = new Handler();

    @Override
    protected void initViews() {

        trainStationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        trainStationList.setLayoutManager(layoutManager);
        trainStationList.setItemAnimator(new DefaultItemAnimator());

        trainStationList.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter = new StationAdapter(0);
        trainStationList.setAdapter(adapter);
        presenter = new TrainStationPresenter(this);
        trainStationSidebar.setTextView(trainStationDialog);

        trainStationSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String sectionLetter) {
                // special sections map to the section keys 0, 1 and 2, letters to themselves
                char c;
                if ("当前".equals(sectionLetter)) {
                    c = 0;
                } else if ("历史".equals(sectionLetter)) {
                    c = 1;
                } else if ("热门".equals(sectionLetter)) {
                    c = 2;
                } else {
                    // Example: touching B looks up section 'B', which is char 66. An empty label
                    // would throw on charAt(0).
                    c = sectionLetter.charAt(0);
                }
                // A result of -1 means the adapter has no such section, and the list stays where
                // it is.
                int position = adapter.getPositionForSection(c);
                if (position != -1) {
                    layoutManager.scrollToPosition(position);
                }
            }
        });

        trainStationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the box sends an empty string. The text is
                // lowercased before filtering.
                presenter.filterStations(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter.setOnItemClickListener2(new StationAdapter.OnItemClickListener() {
            @Override
            public void onStationSelected(int section, Station station) {
                // Assumes every station in the adapter is a TrainStation, and the cast throws
                // otherwise. The section argument only chooses the logged city type.
                TrainStation stationPo = (TrainStation) station;
                PublicData.getInstance().saveTrainStation(stationPo);

                // drop any older type-1 copy of this station, then store it again as type 1
                TrainStationDao trainStationDao = DatabaseManager.getInstance().getDaoSession().getTrainStationDao();
                // Deletes the rows by name and type in SQL without detaching cached entities.
                // After the insert below, each station name has at most one type-1 row from this
                // screen.
                trainStationDao.queryBuilder().where(TrainStationDao.Properties.StationName.eq
                        (stationPo.getStationName()),TrainStationDao.Properties.Type.eq(1)).buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                // Clearing the id lets insert assign a new row key, instead of reusing the id the
                // entity was loaded with.
                stationPo.setId(null);
                stationPo.setType(1);
                trainStationDao.insert(stationPo);


                Map<String, String> map = new HashMap<String, String>();
                // A section other than 0, 1 or 2 leaves the logged type empty.
                String label = "";
                if (section == 0) {
                    label = "当前城市";
                } else if(section == 2){
                    label = "热门城市";
                } else if(section == 1){
                    label = "历史城市";
                }
                map.put("城市类型", label);
                map.put("城市名称", stationPo.getStationName() + "");
                CommonUtils.logEventWithAttributes(TrainStationActivity.this, "车站选择", stationTitle, map);
                // Closing returns to the caller, which gets the choice only through PublicData.
                finish();
            }

            @Override
            public void onViewClick(View view, int position) {
                // Same saving steps as above for a plain list row, fetched by adapter position,
                // but always logged with one fixed type label.
                TrainStation stationPo = (TrainStation) adapter.getItem(position);
                PublicData.getInstance().saveTrainStation(stationPo);

                TrainStationDao trainStationDao = DatabaseManager.getInstance().getDaoSession().getTrainStationDao();
                trainStationDao.queryBuilder().where(TrainStationDao.Properties.StationName.eq(stationPo.getStationName()),
                        TrainStationDao.Properties.Type.eq(1)).buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                stationPo.setId(null);
                stationPo.setType(1);
                trainStationDao.insert(stationPo);

                String name = stationPo.getStationName();
                Map<String, String> map = new HashMap<String, String>();
                String label = "列表城市";
                map.put("城市类型", label);
                map.put("城市名称", name + "");
                CommonUtils.logEventWithAttributes(TrainStationActivity.this, "车站选择", stationTitle, map);
                finish();
            }
        });
        // Stations load 200 ms after setup, through the presenter, which then calls showStations.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadStations();
            }
        }, 200);

    }

    @Override
    public void showStations(List<Station> stations, boolean isFilter) {
        // The isFilter flag is passed straight to the adapter, which decides how a filtered list
        // is shown.
        adapter.setData(stations, isFilter);
    }

    /**
     * Left empty because initViews already starts the station load.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void hideLoading() {
        // The same TextView marks an error and is hidden again here, so showError and hideLoading
        // toggle one view.
        trainStationNone.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        trainStationNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // Only scrolls the list back to the top. With no items it does nothing, and the error view
        // is untouched.
        if (adapter.getItemCount() > 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Backing out finishes without saving, so PublicData keeps its earlier station.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_station);
        ButterKnife.bind(this);
        // One flag sets both the toolbar title and the logging label, before the toolbar is
        // installed as the action bar.
        if (PublicData.getInstance().isStartTrainStation()) {
            toolbar.setTitle("出发地");
            stationTitle = "出发地";
        } else {
            toolbar.setTitle("目的地");
            stationTitle = "目的地";
        }
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_train_station, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_sync) {
            // The sync item has the presenter download the station list again.
            presenter.downloadStations();
        } else if (id == android.R.id.home) {
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
