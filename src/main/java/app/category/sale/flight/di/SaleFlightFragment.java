/*
 * Fragment acting as SaleFlightView: it shows hot-sale flights in a list and hot cities as a row
 * of check boxes, and sends the user's choices to a FlightQueryPresenter2. setPresenter must run
 * before onActivityCreated, which binds and starts that presenter. init needs the binding from
 * onCreateView and creates the lists and adapter that showHotCities and showHotFlights later fill.
 * Tapping a city chip highlights it and passes its code to presenter.selectCity. Tapping a flight
 * starts a query for its route and date, then navigates to /flight/query.
 */
package app.category.sale.flight.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.FlightHotCity;
import com.melverex.app.pojo.FlightHotFlight;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.SaleFlightFragBinding;
import app.util.DateUtil;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SaleFlightFragment extends BaseFragment implements SaleFlightView {
    public static SaleFlightFragment newInstance(Bundle bundle) {
        SaleFlightFragment fragment = new SaleFlightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private SaleFlightAdapter adapter;

    private SaleFlightFragBinding binding;

    /**
     * checkBoxes and cityCodes run in parallel: index i in each belongs to the same hot city, so a
     * chip's position finds its code.
     */
    private List<CheckBox> checkBoxes;
    private List<String> cityCodes;
    /**
     * Index of the highlighted chip; its default of 0 matches showHotCities checking the first
     * box.
     */
    private int selectedPosition;

    private FlightQueryPresenter2 presenter;

    public SaleFlightFragment() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setPresenter(presenter);
        // presenter comes only from setPresenter; if that has not run yet, this line throws
        // NullPointerException.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.sale_flight_frag, parent, false);
        binding = SaleFlightFragBinding.bind(root);
        setHasOptionsMenu(true);
        // Retaining the instance keeps fields such as the adapter and the chip lists across
        // configuration changes, instead of rebuilding the fragment.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void init() {
        checkBoxes = new ArrayList<>();
        cityCodes = new ArrayList<>();
        presenter.loadHotData();
        adapter = new SaleFlightAdapter();
        binding.flightList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.flightList.addItemDecoration(new DividerItemDecoration2(1, DensityUtil.dpToPx(getContext(), 10.0f), 7));
        binding.flightList.setHasFixedSize(true);
        binding.flightList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SaleFlightAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (adapter.getItem(pos) == null) {
                    return;
                }
                FlightHotFlight flight = (FlightHotFlight) adapter.getItem(pos);
                Airport departCity = new Airport();
                Airport arriveCity = new Airport();
                departCity.setStationName(flight.getFromCityName());
                departCity.setCityCode(flight.getFromCityCode());
                arriveCity.setStationName(flight.getToCityName());
                arriveCity.setCityCode(flight.getToCityCode());
                // The fly date is parsed as yyyy-MM-dd; if that gives null, the query falls back
                // to the current moment.
                Calendar departTime = DateUtil.parseCalendarOrNull(flight.getFlyDate(), "yyyy-MM-dd");
                departTime = departTime == null ? Calendar.getInstance() : departTime;

                // queryFlights runs before navigate and hands the presenter a route built from the
                // offer's city names and codes.
                presenter.queryFlights(departCity, arriveCity, departTime);

                navigate("/flight/query");


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void setPresenter(FlightQueryPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void showContent() {



    }


    @Override
    public void showHotFlights(List<FlightHotFlight> data) {
        adapter.setFlights(data);
        binding.flightList.scrollToPosition(0);

    }

    @Override
    public void showHotCities(List<FlightHotCity> data) {
        // Null or empty data is ignored, and chips are built only once: after the first non-empty
        // list, later calls return here without change.
        if(data == null || data.size() == 0){ return ;}
        if(checkBoxes.size() > 0){ return ; }
        binding.cityView.removeAllViews();
        // One LayoutParams object with 5dp margins on every side is shared by all chips. It is set
        // explicitly because each layout is inflated without a parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dpToPx(getActivity(), 5);
        layoutParams.setMargins(margin, margin, margin, margin);


        for (int i = 0; i < data.size(); i++) {
            final FlightHotCity city = data.get(i);
            CheckBox checkBox;
            View checkBoxLayout = getActivity().getLayoutInflater().inflate(R.layout.item_default_check_box_layout, null);
            checkBoxLayout.setLayoutParams(layoutParams);
            checkBox = (CheckBox) checkBoxLayout.findViewById(R.id.item_check_box);
            checkBox.setText(city.getCityName());
            checkBoxes.add(checkBox);
            cityCodes.add(city.getCityCode());
            binding.cityView.addView(checkBoxLayout);
            // Each listener keeps its loop index, which is also the chip's index in checkBoxes and
            // cityCodes.
            checkBox.setOnClickListener(new CityClickListener(i));
            // The first city starts checked, with white text, and its code goes to
            // presenter.selectCity right away.
            if(i == 0){
                checkBox.setChecked(true);
                checkBox.setTextColor(0xffffffff); //设置字体颜色
                presenter.selectCity(city.getCityCode());
            }
        }


    }

    /**
     * Checks only the chip at position, giving it white text and the others the dark text color,
     * and records it in selectedPosition. It then passes that chip's city code to the presenter;
     * an empty code stops before that call.
     */
    private void highlightCity(int position) {
        selectedPosition = position;
        String stationName = cityCodes.get(position);
        CheckBox ckb;
        for (int j = 0; j < checkBoxes.size(); j++) {
            ckb = checkBoxes.get(j);
            if (j != position) {
                ckb.setChecked(false);
                ckb.setTextColor(getResources().getColor(R.color.text_color_dark_55));
            } else {
                ckb.setChecked(true);
                ckb.setTextColor(0xffffffff);
            }
        }

                if (TextUtils.isEmpty(stationName)) {
                    return;
                }
                presenter.selectCity(stationName);

    }

    private class CityClickListener extends DebouncedClickListener {
        private int position = 0;

        public CityClickListener(int pos) {
            position = pos;
        }

        @Override
        public void onDebouncedClick(View v) {

            highlightCity(position);

        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // A tap dropped by the debounce still toggles the box: keep it in line with the selection.
            ((CheckBox) v).setChecked(position == selectedPosition);
        }
    }
}
