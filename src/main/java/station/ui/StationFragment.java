/*
 * Shows the train station picker as a RecyclerView list with an alphabet side bar, a search field
 * and a sync menu action, serving as the StationView for a presenter handed in through
 * setPresenter. onActivityCreated binds that presenter to the layout and starts it. init wires the
 * list, side bar, search box and click handling and reads the presenter's repository, so it needs
 * both the presenter and the binding from onCreateView. Typing forwards the text to the presenter
 * for filtering, and results come back through showStations. Picking a station stores it as a
 * history record and closes the host activity.
 */
package station.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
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

import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.StationKindEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.app.widget.SideBar;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.adapter.StationAdapter2;
import app.databinding.StationFragBinding;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.List;

public class StationFragment extends BaseFragment implements StationView {
    public StationPresenterContract presenter;

    public StationFragBinding binding;

    public LinearLayoutManager layoutManager;

    public StationAdapter2 adapter;

    public static StationFragment newInstance(Bundle args) {
        StationFragment fragment = new StationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.station_frag, container, false);
        binding = StationFragBinding.bind(v);
        setHasOptionsMenu(true);
        // Retaining the instance keeps the presenter and adapter fields across configuration
        // changes, while onCreateView re-creates the view and binding.
        setRetainInstance(true);
        return v;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void init() {
        binding.stationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.stationList.setLayoutManager(layoutManager);
        binding.stationList.setItemAnimator(new DefaultItemAnimator());
        binding.stationList.addItemDecoration(new DividerItemDecoration2(1,
                DensityUtil.dpToPx(getActivity(), 1.0F), 2));
        adapter = new StationAdapter2(StationKindEnum.TRAIN_STATION);
        // The adapter reads station data straight from the presenter's StationDbHelper, so init
        // fails with NullPointerException if setPresenter has not run.
        adapter.setTrainStationSource(presenter.getRepository());
        binding.stationList.setAdapter(adapter);

        binding.sideBar.setTextView(binding.cityText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Special entries jump to their station type section, letters to their char code
                int section;
                if ("当前".equals(s)) {
                    section = StationTypeEnum.LOCATION_CITY.ordinal();
                } else if ("历史".equals(s)) {
                    section = StationTypeEnum.RECORD.ordinal();
                } else if ("热门".equals(s)) {
                    section = StationTypeEnum.HOT_LIST.ordinal();
                } else {
                    // For a letter the section is its char code, so "A" gives 65, while the three
                    // special labels map to StationTypeEnum ordinals.
                    section = s.charAt(0);
                }
                int position = adapter.getPositionForSection(section);
                // getPositionForSection returns -1 when the section has no entry, and the list
                // then stays where it is.
                if (position != -1) {
                    layoutManager.scrollToPosition(position);
                }
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-filters with the whole current text, lower-cased using the
                // default locale.
                presenter.filterStations(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setItemListener(new StationAdapter2.OnStationClickListener() {
            @Override
            public void onItemClicked(View v, int position) {
                // The cast assumes the adapter, built for TRAIN_STATION, holds TrainStation items;
                // any other type would raise ClassCastException.
                TrainStation station = (TrainStation) adapter.getItem(position);
                presenter.deleteRecord(station);
                // The id is cleared and the type switched to the RECORD ordinal only after the
                // delete and before the save, so the delete still sees the station's original id
                // and type.
                station.setId(null);
                station.setType(StationTypeEnum.RECORD.ordinal());
                presenter.saveRecord(station);
                finishActivity();
            }

            @Override
            public void onStationSelected(int i, Station station) {
                // Same sequence as onItemClicked, for a station delivered directly instead of by
                // adapter position.
                TrainStation trainStation = (TrainStation) station;
                presenter.deleteRecord(trainStation);
                trainStation.setId(null);
                trainStation.setType(StationTypeEnum.RECORD.ordinal());
                presenter.saveRecord(trainStation);
                finishActivity();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding the presenter as the layout's view model and starting it both require
        // setPresenter to have been called before the host activity finishes creation.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void setPresenter(StationPresenterContract presenter) {
        this.presenter = presenter;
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_sync == item.getItemId()) {
            // The sync action is consumed here; other menu items fall through to the base class.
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
    public void showStations(List<Station> stations, boolean isSearch) {
        adapter.updateStations(stations, isSearch);
    }

    @Override
    public void scrollToTop() {
        // Scrolling is skipped on an empty list, so position 0 is only requested when it exists.
        if (adapter.getItemCount() > 0)
            layoutManager.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
        // Loading state is shown only by toggling letterText visibility; the list itself stays
        // visible.
        binding.letterText.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.letterText.setVisibility(View.VISIBLE);
    }
}
