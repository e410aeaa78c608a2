/*
 * Shows the flight selected in PublicData, with its times, duration and seat list, and starts
 * booking a chosen cabin. initView sets up the RecyclerView with a FlightDetailSeatAdapter, then
 * fills the header through showFlightDetail, which also hands the flight to the adapter. Tapping a
 * seat row resets the shared passenger data in PublicData and records order type 2 and the chosen
 * cabin. It then opens WXEntryActivity when no user is stored, or else asks the presenter to book.
 * The sync menu item asks the presenter to refresh the flight.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.Cabin;
import com.melverex.professional.model.entities.Flight;
import com.melverex.professional.presenter.FlightDetailPresenter;
import com.melverex.professional.presenter.adapter.FlightDetailSeatAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.IFlightDetailView;
import com.melverex.train.act.R;
import com.melverex.train.act.wxapi.WXEntryActivity;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class FlightDetailActivity extends BaseActivity implements IFlightDetailView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    FlightDetailPresenter presenter;
    FlightDetailSeatAdapter seatAdapter;
    @Bind(R.id.flight_detail_start_station)
    TextView flightDetailStartStation;
    @Bind(R.id.flight_detail_start_time)
    TextView flightDetailStartTime;
    @Bind(R.id.flight_detail_start_date)
    TextView flightDetailStartDate;
    @Bind(R.id.flight_detail_flight_no)
    TextView flightDetailFlightNo;
    @Bind(R.id.flight_detail_cost_time)
    TextView flightDetailCostTime;
    @Bind(R.id.flight_detail_end_station)
    TextView flightDetailEndStation;
    @Bind(R.id.flight_detail_end_time)
    TextView flightDetailEndTime;
    @Bind(R.id.flight_detail_end_date)
    TextView flightDetailEndDate;
    @Bind(R.id.flight_detail_seat_list)
    RecyclerView flightDetailSeatList;
    LinearLayoutManager layoutManager;
    @Bind(R.id.flight_detail_start_airport_title_text)
    TextView flightDetailStartAirpotTitleText;
    @Bind(R.id.flight_detail_end_airport_title_text)
    TextView flightDetailEndAirportTitleText;

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void initView() {
        presenter = new FlightDetailPresenter(this);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // item changes need not re-measure it.
        flightDetailSeatList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        flightDetailSeatList.setLayoutManager(layoutManager);
        flightDetailSeatList.setItemAnimator(new DefaultItemAnimator());
        seatAdapter = new FlightDetailSeatAdapter(this);
        flightDetailSeatList.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(new FlightDetailSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommonUtils.onEvent(FlightDetailActivity.this,"机票-乐游购票","点击购票");
                // Clears passenger selections left from any earlier order before this booking
                // starts.
                PublicData.getInstance().setPassengerMap((LinkedHashMap) null);
                PublicData.getInstance().setPassengers((List) null);
                PublicData.getInstance().setTicketPassengers((List) null);
                PublicData.getInstance().setOrderType(2);
                PublicData.getInstance().setSelectedCabin((Cabin) seatAdapter.getItem(position));
                if (PublicData.getInstance().getUser() == null) {
                    openActivity(WXEntryActivity.class);
                } else {
                    presenter.bookTicket();
                }
            }
        });
        showFlightDetail();
        refreshDetailView();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_flight_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_sync) {
            CommonUtils.onEvent(this,"机票-刷新航班详情","点击刷新航班详情");
            presenter.refreshFlightDetail();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Expects depDate with year, month and day at characters 0-4, 5-7 and 8-10, and both times as
     * four digits HHmm. The arrival is set on the departure date and moved a day on if it is
     * earlier. With no selected flight the activity closes instead.
     */
    @Override
    public void showFlightDetail() {
        Flight flight = PublicData.getInstance().getSelectedFlight();
        if (flight == null) {
            finish();
        } else {
            String date = flight.getDepDate();
            String depTime = flight.getDepTime();
            String arrTime = flight.getArrTime();
            int dYear = Integer.parseInt(date.substring(0, 4));
            int dMonth = Integer.parseInt(date.substring(5, 7));
            int dDay = Integer.parseInt(date.substring(8, 10));
            int dHour = Integer.parseInt(depTime.substring(0, 2));
            int dMin = Integer.parseInt(depTime.substring(2, 4));
            int aHour = Integer.parseInt(arrTime.substring(0, 2));
            int aMin = Integer.parseInt(arrTime.substring(2, 4));
            Calendar departTime = Calendar.getInstance();
            // Calendar months start at 0, so the parsed month is lowered by one.
            departTime.set(dYear, dMonth - 1, dDay, dHour, dMin);
            Calendar arriveTime = Calendar.getInstance();
            arriveTime.set(dYear, dMonth - 1, dDay, aHour, aMin);
            // arrival earlier than departure means the flight lands the next day
            if (arriveTime.before(departTime)) {
                arriveTime.add(Calendar.DATE, 1);
            }
            // Example: departure "2230" and arrival "0105" put the arrival on the next day, 155
            // minutes later. That gives hour 2 and mMin 35, shown as 2小时35分, with minutes padded
            // to two digits.
            long sTime = departTime.getTimeInMillis();
            long eTime = arriveTime.getTimeInMillis();
            long dTime = eTime - sTime;
            long mMin = (dTime / 1000 / 60) % 60;
            long hour = dTime / 1000 / 60 / 60;
            String cost = hour + "小时" + String.format("%02d", mMin) + "分";
            flightDetailCostTime.setText(cost);
            // The start date reads date then weekday, and the end date reads weekday then date.
            String startDate = CommonUtils.formatCalendar(departTime, "MM-dd") + " " + CommonUtils.getWeekName(departTime.get(Calendar.DAY_OF_WEEK));
            String endDate = CommonUtils.getWeekName(arriveTime.get(Calendar.DAY_OF_WEEK)) + " " + CommonUtils.formatCalendar(arriveTime, "MM-dd");
            flightDetailStartAirpotTitleText.setText(flight.getDepCodename());
            flightDetailEndAirportTitleText.setText(flight.getArrCodename());
            // Both station lines append the same flight.getTerminal() value.
            flightDetailStartStation.setText(flight.getDepCodename() + flight.getTerminal());
            flightDetailStartTime.setText(CommonUtils.formatCalendar(departTime, "HH:mm"));
            flightDetailStartDate.setText(startDate);
            flightDetailFlightNo.setText(flight.getAirlineCodename() + flight.getFlightNo());
            flightDetailEndStation.setText(flight.getArrCodename() + flight.getTerminal());
            flightDetailEndTime.setText(CommonUtils.formatCalendar(arriveTime, "HH:mm"));
            flightDetailEndDate.setText(endDate);
            // Hands the flight to the seat adapter so its rows belong to the flight shown in the
            // header.
            seatAdapter.setFlight(flight);
        }
    }

    public void refreshDetailView() {

    }
}
