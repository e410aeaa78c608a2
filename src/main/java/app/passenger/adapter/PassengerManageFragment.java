/*
 * Shows passengers in a RecyclerView and lets the user select, edit or sync them, keeping all
 * state in the PassengerManageView presenter. The presenter arrives through setPresenter,
 * onCreateView binds the layout, onActivityCreated starts the presenter, and init builds the
 * adapter from the arguments bundle. Selections live in the presenter's selected map, keyed by a
 * string built from id number, code, passenger type and name. The confirm action copies that map
 * into the presenter's passenger map. Menu items are visible only when selection is allowed.
 */
package app.passenger.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.PassengerManageBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PassengerManageFragment extends BaseFragment implements PassengerListView {

  public PassengerManageBinding binding;

  public PassengerManageView presenter;

  public Menu menu;

  public PassengerAdapter adapter;

  /**
   * When false, menu items are hidden, the adapter is built without selection, and showContent
   * forces the TRAIN_LEYOU service type before syncing.
   */
  public boolean canSelect = true;
  /**
   * False only for the first showContent call and passed as the refresh flag to syncPassengers, so
   * every later call requests a refresh.
   */
  public boolean loaded;
  public ServiceTypeEnum serviceType = ServiceTypeEnum.TRAIN_LEYOU;

  /**
   * Upper bound given to the adapter for hotel selection, left at -1 only when there is no bundle.
   * getInt yields 0 for a missing key, and 0 lets confirm accept an empty hotel selection.
   */
  public int limitNum = -1;

  /**
   * Passengers passed in the arguments; for hotel bookings they are pinned in the adapter and
   * seeded into the presenter's passenger map.
   */
  public List<Passenger> passengerList;

  @Override
  public void setPresenter(@NonNull PassengerManageView presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showPassengers(@Nullable List<Passenger> passengers) {
    // Copies into a new list, so a null argument shows an empty list and the adapter receives a
    // list the caller does not hold.
    List<Passenger> list = new ArrayList<>();
    if (passengers != null) {
      list.addAll(passengers);
    }

    adapter.setPassengers(list);
  }

  @Override
  public void showContent() {
    if (!canSelect) {
      presenter.setServiceType(ServiceTypeEnum.TRAIN_LEYOU);
    }
    presenter.syncPassengers(presenter.getServiceType(), loaded);
    loaded = true;
  }

  @Override
  public void init() {
    Bundle bundle = getArguments();

    if (bundle != null) {
      // Selection defaults to on when the key is missing.
      canSelect = bundle.getBoolean("can_select", true);
      limitNum = bundle.getInt("limit_num");
      passengerList = (List<Passenger>) bundle.getSerializable("passenger_list");

      // These calls do nothing while menu is null, and onCreateOptionsMenu applies the same choice
      // once the menu exists.
      if (canSelect) {
        showMenuItems();
      } else {
        hideMenuItems();
      }
    }
    // Decides both the hotel branch below and the adapter's mode; the sync menu action also reuses
    // this captured value.
    serviceType = presenter.getServiceType();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setAutoMeasureEnabled(true);
    binding.passengerList.setLayoutManager(layoutManager);
    binding.passengerList.setHasFixedSize(true);
    binding.passengerList.setNestedScrollingEnabled(false);
    binding.passengerList.setItemAnimator(new DefaultItemAnimator());
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider_default));
    binding.passengerList.addItemDecoration(dividerItemDecoration);
    adapter = new PassengerAdapter(this, canSelect);
    adapter.setServiceType(serviceType);
    if (serviceType == ServiceTypeEnum.HOTEL) {
      adapter.setMaxSelect(limitNum);
      adapter.setPinnedPassengers(passengerList);
      if (passengerList == null || passengerList.size() == 0) {

      } else {
        for (Passenger p : passengerList) {
          // Key format is idNo-codeType-name, with code and type joined without a separator. For
          // example, id 110, code A, type 1 and name X give "110-A1-X". It matches the key used by
          // the check listener, so a pinned passenger and a checked one collapse to a single
          // entry.
          presenter.getPassengers().put(p.getPassengerIdNo()+"-"+p.getCode()+p.getPassengerType()+"-"+p.getPassengerName(), p);
        }
      }
    }

    adapter.setCheckListener(new PassengerAdapter.ItemCheckListener() {
      @Override
      public void onItemCheck(View view, int position, boolean check) {
        LinkedHashMap<String, Passenger> selectedPassengers = presenter.getSelectedPassengers();
        Passenger passenger = adapter.getItem(position);
        // Checking stores the passenger under the composite key, and unchecking removes that key;
        // the map is then handed back to the presenter.
        if (check) {
          selectedPassengers.put(passenger.getPassengerIdNo()+"-"+passenger.getCode()+passenger.getPassengerType()+"-"+passenger.getPassengerName(),
              passenger);
        } else {
          selectedPassengers.remove(passenger.getPassengerIdNo()+"-"+passenger.getCode()+passenger.getPassengerType()+ "-"+passenger.getPassengerName());
        }
        presenter.setSelectedPassengers(selectedPassengers);
      }
    });

    adapter.setClickListener(
        new PassengerAdapter.ItemClickListener() {
          @Override
          public void onItemClick(View v, int position) {
            Passenger p = adapter.getItem(position);
            presenter.editPassenger(p);
            navigate("/passenger/edit");
          }
        });

    adapter.setDate(presenter.getCalendar());
    // Resets the selection to the current passenger map, so previously confirmed or hotel-pinned
    // passengers start out already selected.
    presenter.getSelectedPassengers().clear();
    presenter
        .getSelectedPassengers()
        .putAll(presenter.getPassengers());
    adapter.setSelectedPassengers(presenter.getSelectedPassengers());
    binding.passengerList.setAdapter(adapter);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.setViewModel(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    this.menu = menu;
    inflater.inflate(R.menu.menu_passenger_manager, menu);
    if (canSelect) {
      showMenuItems();
    } else {
      hideMenuItems();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.passenger_manage_frag, container, false);
    binding = PassengerManageBinding.bind(view);
    setHasOptionsMenu(true);
    // The fragment instance, including loaded and adapter, is kept across configuration changes.
    setRetainInstance(true);
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case android.R.id.home:
        {
          finishActivity();
          return true;
        }
      case R.id.action_sync:
        {
          // Always requests a refresh, using the service type captured in init rather than reading
          // the presenter's current one.
          presenter.syncPassengers(serviceType, true);
          return true;
        }
      case R.id.action_confirm:
        {
          ServiceTypeEnum type = presenter.getServiceType();
          LinkedHashMap<String, Passenger> selectedPassengers =
              presenter.getSelectedPassengers();
          // Non-hotel bookings need at least one selected passenger. Hotel bookings need one as
          // well unless limitNum is 0.
          if (type != ServiceTypeEnum.HOTEL) {
            if (selectedPassengers == null || selectedPassengers.size() <= 0) {
              showToast("请选择旅客");
              return true;
            }
          } else {
            if (limitNum != 0) {
              if (selectedPassengers == null || selectedPassengers.size() <= 0) {
                showToast("请选择旅客");
                return true;
              }
            }
          }

          // The confirmed selection replaces the passenger map, which init copies back into the
          // selection.
          presenter.getPassengers().clear();
          presenter
              .getPassengers()
              .putAll(presenter.getSelectedPassengers());
          finishActivity();
          return true;
        }
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }

  /**
   * Loops over every item, so any item added to the menu resource is hidden as well.
   */
  public final void hideMenuItems() {
    if (menu != null) {
      for (int i = 0; i < menu.size(); i++) {
        menu.getItem(i).setVisible(false);
      }
    }
  }

  public final void showMenuItems() {
    if (menu != null) {
      for (int i = 0; i < menu.size(); i++) {
        menu.getItem(i).setVisible(true);
      }
    }
  }

  @NonNull
  public static PassengerManageFragment newInstance(@NonNull Bundle args) {
    PassengerManageFragment fragment = new PassengerManageFragment();

    fragment.setArguments(args);

    return fragment;
  }
}
