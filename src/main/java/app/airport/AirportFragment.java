/*
 * Shows the airport picker: a RecyclerView driven by StationAdapter2 in airport mode, a letter
 * side bar that jumps through it, a filter box and a sync menu action, all forwarding to the
 * AirportView presenter. The presenter must be set before init, since init reads its airport
 * source. init needs the binding from onCreateView and must run before showStations, which uses
 * the adapter it creates. Picking a station, from a grid or the list, re-saves it as a history
 * record and closes the activity.
 */
package app.airport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.enumeration.StationKindEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.app.widget.SideBar;
import com.melverex.train.act.R;

import app.adapter.StationAdapter2;
import app.core.BaseFragment;
import app.databinding.AirportBinding;

import java.util.List;

public class AirportFragment extends BaseFragment implements AirportListView {

    private AirportBinding binding;
    private StationAdapter2 adapter;
    private AirportView presenter;
    private LinearLayoutManager layoutManager;

    public static AirportFragment newInstance(Bundle bundle) {
        AirportFragment fragment = new AirportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(AirportView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStations(List<Station> stations, boolean reload) {
        adapter.updateStations(stations, reload);
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when there is at least one row.
        if (adapter.getItemCount() > 0) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void showContent() {


    }

    @Override
    public void init() {
        binding.stationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.stationList.setLayoutManager(layoutManager);
        binding.stationList.setItemAnimator(new DefaultItemAnimator());
        binding.stationList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Airport mode makes the adapter read its groups from the airport source taken from the
        // presenter.
        adapter = new StationAdapter2(StationKindEnum.AIRPORT);

        adapter.setAirportSource(presenter.getAirportSource());
        binding.stationList.setAdapter(adapter);

        binding.sideBar.setTextView(binding.dialogText);

        //设置右侧触摸监听
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position;
                int section;
                // The three group labels map to their slot ordinals; any other label uses its
                // first char code, which matches only entries whose uppercased first sort letter
                // equals it.
                if ("当前".equals(s)) {
                    section = StationTypeEnum.LOCATION_CITY.ordinal();
                } else if ("历史".equals(s)) {
                    section = StationTypeEnum.RECORD.ordinal();
                } else if ("热门".equals(s)) {
                    section = StationTypeEnum.HOT_LIST.ordinal();
                } else {
                    section = s.charAt(0);
                }
                //该字母首次出现的位置
                position = adapter.getPositionForSection(section);
                // -1 means nothing matched, so the list stays where it is.
                if (position != -1) {
                    layoutManager.scrollToPosition(position);
                }
            }
        });

        binding.filterEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change passes the whole lowercased filter text to the presenter.
                presenter.showMessage(s.toString().toLowerCase());
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        adapter.setItemListener(new StationAdapter2.OnStationClickListener() {
            @Override
            public void onItemClicked(View view, int postion) {
                // getItem subtracts the group rows from the adapter position to reach the airport.
                Airport station = (Airport) adapter.getItem(postion);
                // The airport is removed, retyped as RECORD and added back so it is stored as
                // history before the activity closes.
                presenter.removeRecord(station);
                station.setType(StationTypeEnum.RECORD.ordinal());
                presenter.addRecord(station);
                finishActivity();
            }

            @Override
            public void onStationSelected(int viewType, Station station) {
                Airport mStation = (Airport) station;

                presenter.removeRecord(mStation);
                mStation.setType(StationTypeEnum.RECORD.ordinal());
                presenter.addRecord(mStation);
                finishActivity();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds the presenter to the layout as its view model, then starts it.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_station_sync, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.airport_frag, container, false);
        binding = AirportBinding.bind(view);
        setHasOptionsMenu(true);
        // The fragment instance is kept across configuration changes, so its adapter and presenter
        // fields survive a rotation.
        setRetainInstance(true);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sync action asks the presenter to re-sync and consumes the event.
        if (item.getItemId() == R.id.action_sync) {
            presenter.syncStations();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void showProgress2() {
        binding.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress2() {
        binding.progressLayout.setVisibility(View.GONE);
    }

}
