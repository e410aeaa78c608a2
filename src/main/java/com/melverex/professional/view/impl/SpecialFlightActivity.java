/*
 * Shows a row of hot cities as check boxes and, for the selected city, a list of hot flights. Both
 * lists are read from the PublicData singleton, and the presenter is asked to fetch them when
 * needed. Selecting a city stores its index, updates every box's look and requests that city's
 * flights. Tapping a flight saves its route and date into PublicData and opens
 * FlightQueryActivity.
 */
package com.melverex.professional.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Airport;
import com.melverex.professional.greendao.AirportDao;
import com.melverex.professional.model.entities.FlightHotCity;
import com.melverex.professional.model.entities.FlightHotFlight;
import com.melverex.professional.presenter.SpecialFlightPresenter;
import com.melverex.professional.presenter.adapter.SpecialFlightAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.ISpecialFlightView;
import com.melverex.professional.widget.MultiLineView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SpecialFlightActivity extends BaseActivity implements ISpecialFlightView {

    @Bind(R.id.toolbar)
    Toolbar     toolbar;
    @Bind(R.id.special_flight_city_layout)
    MultiLineView specialFlightCityLayout;
    @Bind(R.id.special_flight_list)
    RecyclerView  specialFlightList;

    private List<FlightHotCity> cities;       //热门城市列表
    /**
     * Kept in the same order as cities, so the index of a box equals the index of its city.
     */
    private List<CheckBox>      checkBoxes;

    private SpecialFlightAdapter adapter;
    private SpecialFlightPresenter presenter;
    /**
     * Index of the city whose flights were last requested; tap handlers compare against it to set
     * the checked state.
     */
    private int selectedIndex;

    private AirportDao airportDao;

    @Override
    protected void setupViews() {
        checkBoxes = new ArrayList<>();
        presenter = new SpecialFlightPresenter(this);
        adapter = new SpecialFlightAdapter();
        specialFlightList.setLayoutManager(new LinearLayoutManager(this));
        specialFlightList.setAdapter(adapter);

        airportDao = DatabaseManager.getInstance().getDaoSession().getAirportDao();
        adapter.setOnItemClickListener(new SpecialFlightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null item is ignored, so a tap on an empty position does nothing.
                if (adapter.getItem(position) != null) {
                    FlightHotFlight flight = (FlightHotFlight) adapter.getItem(position);
                    // These Airport objects carry only a city name and code, copied from the
                    // flight, with no other fields set.
                    Airport startAirport = new Airport();
                    Airport endAirport = new Airport();
                    startAirport.setCityname(flight.getFromCityName());
                    startAirport.setCitycode(flight.getFromCityCode());
                    endAirport.setCityname(flight.getToCityName());
                    endAirport.setCitycode(flight.getToCityCode());
                    PublicData.getInstance().saveStartAirport(startAirport);
                    PublicData.getInstance().saveEndAirport(endAirport);
                    // The flight date is parsed with the pattern yyyy-MM-dd before it is stored as
                    // the departure date.
                    Calendar calendar = CommonUtils.parseCalendar(flight.getFlyDate(), "yyyy-MM-dd");
                    PublicData.getInstance().setDepartDate(calendar.getTime());
                    openActivity(FlightQueryActivity.class);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Cached hot cities are shown directly; the presenter is asked to load them only when
        // PublicData has none.
        if (PublicData.getInstance().getFlightHotCities() == null) {
            presenter.loadHotCities();
        } else {
            showCities();
        }
    }

    @Override
    public void showCities() {
        List<FlightHotCity> cities = PublicData.getInstance().getFlightHotCities();
        // A null or empty list leaves the current boxes and selection untouched.
        if (cities != null && cities.size() != 0) {
            this.cities = cities;
            // Both the box list and the layout are cleared before rebuilding, so a repeat call
            // does not duplicate boxes or break the index match with cities.
            checkBoxes.clear();
            specialFlightCityLayout.removeAllViews();
            // A single params object, with a 5dp margin converted to pixels, is shared by every
            // inflated item.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int padding = CommonUtils.dip2px(this, 5.0F);
            params.setMargins(padding, padding, padding, padding);
            for (int i = 0; i < cities.size(); i++) {
                FlightHotCity city = cities.get(i);
                View view = getLayoutInflater().inflate(R.layout.item_default_check_box_layout, null);
                view.setLayoutParams(params);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_check_box);
                checkBox.setText(city.getCityName());
                checkBoxes.add(checkBox);
                specialFlightCityLayout.addView(view);
                // Each box gets its own listener bound to its loop index, so a tap selects the
                // matching city.
                final CityClickListener cityClickListener = new CityClickListener(i);
                final int index = i;
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityClickListener.onClick(v);
                        // A suppressed tap still toggles the box, so keep it in line with the selection.
                        ((CheckBox) v).setChecked(index == selectedIndex);
                    }
                });

                // The first city is selected as soon as its box is added, which requests its
                // flights. At that moment checkBoxes holds only that one box.
                if (i == 0) {
                    selectCity(i);
                }
            }
        }
    }

    @Override
    public void showFlights() {
        // When no flights are stored, the adapter keeps whatever list it already shows.
        if (PublicData.getInstance().getFlightHotFlights() != null) {
            adapter.setFlights(PublicData.getInstance().getFlightHotFlights());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_flight);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For example, with three cities and position 2: boxes 0 and 1 become unchecked with dark
     * text, box 2 becomes checked with white text, and selectedIndex becomes 2. Flights are
     * requested only when the city code is non-empty.
     */
    private void selectCity(int position) {
        if (cities != null && cities.size() != 0) {
            FlightHotCity city = cities.get(position);
            selectedIndex = position;
            String cityCode = city.getCityCode();
            String cityName = city.getCityName();
            for (int i = 0; i < checkBoxes.size(); i++) {
                CheckBox checkBox = checkBoxes.get(i);
                if (i != position) {
                    checkBox.setChecked(false);
                    checkBox.setTextColor(getResources().getColor(R.color.text_color_dark_55));
                } else {
                    checkBox.setChecked(true);
                    checkBox.setTextColor(Color.WHITE);
                }
            }
            if (!TextUtils.isEmpty(cityCode)) {
                presenter.loadHotFlights(cityCode);
            }
        }
    }

    /**
     * Forwards a tap to selectCity for the fixed index given at construction, but only when
     * NoDoubleClickListener lets the tap through.
     */
    private class CityClickListener extends NoDoubleClickListener {

        private int index;

        public CityClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onNoDoubleClick(View v) {
            selectCity(index);
        }
    }
}
