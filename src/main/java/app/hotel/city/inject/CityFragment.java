/*
 * Shows the hotel city list with a search box, a letter side bar and a sync menu action, and turns
 * a picked city into a history record before closing the screen. The presenter must be set through
 * setPresenter before onActivityCreated, which binds it to the layout and starts it. onCreateView
 * creates the binding that init then uses to set up the list, adapter and listeners, so init has
 * to run after onCreateView. The presenter pushes results back through showStations, scrollToTop
 * and the indicator methods, which rely on the adapter and layout manager that init creates.
 */
package app.hotel.city.inject;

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

import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.enumeration.StationKindEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.app.widget.SideBar;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.adapter.StationAdapter2;
import app.databinding.CityFragBinding;

import java.util.List;

public class CityFragment extends BaseFragment implements CityView {
    public StationAdapter2 adapter;
    public CityFragBinding binding;
    public LinearLayoutManager layoutManager;
    public CityPresenterContract presenter;

    /**
     * Static accessors that the anonymous listeners below use to read the fragment's current
     * adapter, layout manager and presenter when an event fires.
     */
    public static StationAdapter2 getAdapter(CityFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayoutManager getLayoutManager(CityFragment fragment) {
        return fragment.layoutManager;
    }

    public static CityPresenterContract getPresenter(CityFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void scrollToTop() {
        // Skips the scroll when the list is empty, since there is then no position 0.
        if (this.adapter.getItemCount() > 0) {
            this.layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void init() {
        this.binding.cityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        this.layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the divider decoration below uses the
        // same vertical value.
        this.layoutManager.setOrientation(1);
        this.layoutManager.setAutoMeasureEnabled(true);
        this.binding.cityList.setLayoutManager(this.layoutManager);
        this.binding.cityList.setItemAnimator(new DefaultItemAnimator());
        this.binding.cityList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter reads hotel data straight from the presenter's HotelCityDb, so presenter
        // must already be non-null when init runs.
        this.adapter = new StationAdapter2(StationKindEnum.HOTEL_CITY);
        this.adapter.setHotelSource(this.presenter.getStationDataSource());
        this.binding.cityList.setAdapter(this.adapter);
        this.binding.sideBar.setTextView(this.binding.dialogView);
        this.binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Special entries jump to their station type section, letters to their initial's section
                int position;
                // Three special labels map to the sections numbered by the ordinals of
                // LOCATION_CITY, RECORD and HOT_LIST; any other label uses its first character as
                // the section key, e.g. a touch on B asks for section 66.
                if ("当前".equals(s)) {
                    position = CityFragment.getAdapter(CityFragment.this).getPositionForSection(StationTypeEnum.LOCATION_CITY.ordinal());
                } else if ("历史".equals(s)) {
                    position = CityFragment.getAdapter(CityFragment.this).getPositionForSection(StationTypeEnum.RECORD.ordinal());
                } else if ("热门".equals(s)) {
                    position = CityFragment.getAdapter(CityFragment.this).getPositionForSection(StationTypeEnum.HOT_LIST.ordinal());
                } else {
                    position = CityFragment.getAdapter(CityFragment.this).getPositionForSection(s.charAt(0));
                }
                // A result of -1 means the adapter has no such section, so the list stays where it
                // is.
                if (position != -1) {
                    CityFragment.getLayoutManager(CityFragment.this).scrollToPosition(position);
                }
            }
        });
        this.binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every change sends the whole current text, lowercased, to the presenter rather
                // than only the edited part.
                CityFragment.getPresenter(CityFragment.this).filterCities(s.toString().toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // A picked city is stored again as the newest history record before closing
        this.adapter.setItemListener(new StationAdapter2.OnStationClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // The click position indexes the adapter, and the item is cast to HotelCity, so
                // any other Station subtype there would throw ClassCastException.
                HotelCity hotelCity = (HotelCity) CityFragment.getAdapter(CityFragment.this).getItem(position);
                // The old record is removed first, then the same object gets a null id and the
                // RECORD type, so saveRecord receives it as a history entry without its previous
                // id; the screen closes only after saving.
                CityFragment.getPresenter(CityFragment.this).deleteRecord(hotelCity);
                hotelCity.setId(null);
                hotelCity.setType(StationTypeEnum.RECORD.ordinal());
                CityFragment.getPresenter(CityFragment.this).saveRecord(hotelCity);
                finishActivity();
            }

            @Override
            public void onStationSelected(int position, Station station) {
                // Same record flow as onItemClicked, but the station comes directly from the
                // adapter callback instead of a position lookup.
                HotelCity hotelCity = (HotelCity) station;
                CityFragment.getPresenter(CityFragment.this).deleteRecord(hotelCity);
                hotelCity.setId(null);
                hotelCity.setType(StationTypeEnum.RECORD.ordinal());
                CityFragment.getPresenter(CityFragment.this).saveRecord(hotelCity);
                finishActivity();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Exposes the presenter to the layout's data-binding variable before start(), so the bound
        // views can read it once the presenter begins loading.
        this.binding.setCity(this.presenter);
        this.presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The inflated menu holds the action_sync item handled in onOptionsItemSelected;
        // setHasOptionsMenu in onCreateView makes the fragment receive this call.
        inflater.inflate(R.menu.menu_station_sync, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.city_frag, container, false);
        // Binds the already inflated root; init and the lifecycle methods use this binding, so
        // they must run after onCreateView.
        this.binding = CityFragBinding.bind(root);
        setHasOptionsMenu(true);
        // Keeps this fragment instance, with its presenter and adapter fields, across
        // configuration changes.
        setRetainInstance(true);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_sync is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.action_sync) {
            return super.onOptionsItemSelected(item);
        }
        this.presenter.syncCities();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.stop();
    }

    @Override
    public void showContent() {
    }

    @Override
    public void hideProgress3() {
        // These two methods only toggle noneView, leaving the list itself untouched.
        this.binding.noneView.setVisibility(View.GONE);
    }

    @Override
    public void  showProgress3() {
        this.binding.noneView.setVisibility(View.VISIBLE);
    }


    public static CityFragment newInstance(Bundle args) {
        CityFragment fragment = new CityFragment();
        // Arguments are attached right after construction, before the fragment can be attached to
        // an activity.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(CityPresenterContract presenter) {
        // Must be called before onActivityCreated and init, since both dereference presenter.
        this.presenter = presenter;
    }

    @Override
    public void showStations(List<Station> stations, boolean saveHotstations) {
        // Needs the adapter that init creates; the flag is passed through to updateStations
        // unchanged.
        this.adapter.updateStations(stations, saveHotstations);
    }
}
