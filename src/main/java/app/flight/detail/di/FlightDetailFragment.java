/*
 * Shows one flight's times, duration, route and per-cabin seat list, all read from the presenter
 * it is given. setPresenter must run before onActivityCreated, which binds the presenter to the
 * layout and starts it. init must run before showContent because it creates the seat adapter that
 * showContent fills. The instance is retained across configuration changes, so the presenter and
 * adapter fields survive a recreated activity.
 */
package app.flight.detail.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.FragmentFlightDetailBinding;
import app.util.DateUtil;

import java.util.Calendar;
import java.util.List;

public class FlightDetailFragment extends BaseFragment implements FlightDetailContract {
    public FlightDetailView presenter;
    public FragmentFlightDetailBinding binding;
    public FlightDetailSeatAdapter seatAdapter;

    public static FlightDetailFragment newInstance(Bundle args) {
        FlightDetailFragment frag = new FlightDetailFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void setPresenter(FlightDetailView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContent() {
        Flight f = presenter.getFlight();
        List<PlaneRule> rules = presenter.getPlaneRules();
        // Without a flight or its rules there is nothing to show, so the hosting activity is
        // closed.
        if (f == null || rules == null) {
            this.finishActivity();
            return;
        }
        Calendar depCal,arrCal;
        String depDate = f.getDepDate();
        String depTime = f.getDepTime();
        String arrTime = f.getArrTime();
        // The departure date is read at fixed offsets, so it must look like yyyy-MM-dd, and both
        // times must be four digits as HHmm. Any other shape throws from substring or parseInt.
        int y = Integer.parseInt(depDate.substring(0, 4));
        int m = Integer.parseInt(depDate.substring(5, 7));
        int d = Integer.parseInt(depDate.substring(8, 10));
        int depHour = Integer.parseInt(depTime.substring(0, 2));
        int depMin = Integer.parseInt(depTime.substring(2, 4));
        int arrHour = Integer.parseInt(arrTime.substring(0, 2));
        int arrMin = Integer.parseInt(arrTime.substring(2, 4));

        depCal = Calendar.getInstance();
        depCal.set(y, m - 1, d, depHour, depMin);

        // Arrival is first built on the departure day, since the flight carries no arrival date.
        arrCal = Calendar.getInstance();
        arrCal.set(y, m -1, d, arrHour, arrMin);

        // 判断是否次日到达
        if (arrCal.before(depCal)) {
            // Only one day of rollover is handled: a flight leaving at 2330 and landing at 0115
            // becomes a next-day arrival.
            arrCal.add(Calendar.DATE, 1);
        }

        // 时间差
        long msDiff = arrCal.getTimeInMillis() - depCal.getTimeInMillis();
        // Hours and minutes are split from the total: 105 minutes gives 105 / 60 = 1 hour and 105
        // % 60 = 45, shown as 1时45分 with the minutes padded to two digits.
        long minDiff = msDiff / 1000 / 60;
        minDiff %= 60;
        String duration = (msDiff / 1000 / 60 / 60) + "时"
             + String.format("%02d", minDiff) + "分";
        binding.durationText.setText(duration);

        // Date labels use the calendars after rollover, so a next-day arrival shows the following
        // date and weekday.
        String ds = DateUtil.formatCalendar(depCal, "MM-dd") + " "
                + DateUtil.getWeekdayName(depCal.get(Calendar.DAY_OF_WEEK));
        String as = DateUtil.formatCalendar(arrCal, "MM-dd") +" "
                + DateUtil.getWeekdayName(arrCal.get(Calendar.DAY_OF_WEEK));

        binding.depCityText.setText(f.getDepCodename());
        binding.depTimeText.setText(DateUtil.formatCalendar(depCal, "HH:mm"));
        binding.depDateText.setText(ds);
        binding.flightNoText.setText(f.getAirlineCodename() + f.getFlightNo());
        binding.arrCityText.setText(f.getArrCodename());
        binding.arrTimeText.setText(DateUtil.formatCalendar(arrCal, "HH:mm"));
        binding.arrDateText.setText(as);

        // Rules go in before the flight because setFlight triggers the redraw that reads both
        // lists by the same position.
        seatAdapter.setPlaneRules(rules);
        seatAdapter.setFlight(f);
    }

    @Override
    public void init() {
        binding.seatList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.seatList.setLayoutManager(llm);
        binding.seatList.setItemAnimator(new DefaultItemAnimator());
        seatAdapter = new FlightDetailSeatAdapter(getActivity());
        binding.seatList.setAdapter(seatAdapter);

        // A tapped cabin is handed to the presenter; the adapter debounces repeated taps.
        seatAdapter.setOnCabinClickListener(new FlightDetailSeatAdapter.OnCabinClickListener() {
            @Override
            public void onCabinClick(View view, int position, Cabin cabin) {
                presenter.selectCabin(cabin);
            }
        });
        // The value from getSeatCount is used as the passenger type that picks which extra fare
        // each row shows.
        seatAdapter.setPassengerType(presenter.getSeatCount());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setPresenter(presenter);
        presenter.start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_detail_frag, container, false);
        binding = FragmentFlightDetailBinding.bind(view);

        setHasOptionsMenu(true);
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }
}
