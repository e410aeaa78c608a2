/*
 * Hosts the flight list screen: it inflates the layout, acts as the view the presenter drives, and
 * forwards refreshes and row taps to the presenter. The presenter must be given through
 * setPresenter before the activity is created, because onActivityCreated binds it to the layout
 * and starts it. showContent pulls the current flights from the presenter and shows a no-flight
 * message when the list is empty. showLoading and hideLoading toggle the swipe-refresh spinner.
 */
package app.category.flight.query.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseFragment;
import app.databinding.FlightQueryFragBinding;
import com.melverex.app.pojo.Flight;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;
import com.melverex.train.act.R;

import java.util.List;

public class FlightQueryFragment extends BaseFragment implements FlightQueryViewContract {

    public FlightQueryFragBinding binding;
    public FlightQueryPresenterContract presenter;
    public FlightQueryAdapter adapter;

    public FlightQueryFragment() {
    }

    /**
     * The arguments bundle is attached before the fragment is added, so the framework keeps it
     * when it recreates the fragment.
     */
    public static FlightQueryFragment newInstance(Bundle bundle) {
        FlightQueryFragment instance = new FlightQueryFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setPresenter(FlightQueryPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContent() {

        // A null list leaves the adapter and the empty message untouched; an empty list clears the
        // rows and shows the no-flight text.
        List<Flight> flights = presenter.getFlights();
        if (flights == null) {
            return;
        }
        adapter.setFlights(flights);
        if (flights != null) {
            if (flights.size() == 0) {
                binding.noFlightText.setVisibility(View.VISIBLE);
            } else {
                binding.noFlightText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void init() {
        binding.swipeRefreshLayout.setColorSchemeColors(0xFF0CDAAF, 0xFF4F90D3, 0xFFF1C40F, 0xFF6CB5F4);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows are spaced by 12dp, converted to pixels for the screen density.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(getContext(), 12.0F), 7));
        // A new adapter is created on each init, replacing any earlier adapter and its rows.
        adapter = new FlightQueryAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshFlights();
            }
        });
        adapter.setItemClickListener(new FlightQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // getItem returns null only when the adapter holds no list; this check keeps such
                // a tap from reaching the presenter.
                Flight flight = (Flight) adapter.getItem(pos);
                if (flight == null) {
                    return;
                }
                presenter.onFlightClick(flight);
            }
        });

        // The passenger type is read once here, so later changes in the presenter reach the
        // adapter only if this runs again.
        adapter.setPassengerType(presenter.getPassengerType());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is given to the layout's data binding before start() is called, so binding
        // expressions can already see it.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.flight_query_frag, container, false);
        binding = FlightQueryFragBinding.bind(root);
        setHasOptionsMenu(true);
        // setRetainInstance keeps this fragment object, and its presenter field, across
        // configuration changes. onCreateView still runs again and rebinds the layout.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
