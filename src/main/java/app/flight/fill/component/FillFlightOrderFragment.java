/*
 * Shows the flight order form: the flight and cabin summary, the passenger list, selectable
 * insurance rows, an invoice-mail toggle, contact fields and a running total. The presenter
 * arrives through setPresenter and is bound to the layout and started in onActivityCreated. init
 * sets up the widgets and asks the presenter to load data, and showContent fills the summary.
 * Passengers, cabin prices and insurance choices live in the presenter. recalculatePrice reads
 * them, writes counts and the total into fields that the getters hand back, and showPriceDetail
 * builds its dialog from those same fields.
 */
package app.flight.fill.component;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.enumeration.FlightInsuranceEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.app.widget.WrappingLinearLayoutManager;
import com.melverex.train.act.R;

import app.adapter.PassengerAdapter;
import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.FillFlightOrderBinding;
import app.dialog.InsuranceDialog;
import app.util.AppUtil;
import app.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FillFlightOrderFragment extends BaseFragment
    implements FillFlightOrderViewContract {
  public FillFlightOrderPresenterContract presenter;
  public FillFlightOrderBinding binding;

  /**
   * The counts and total are rebuilt from scratch by each recalculatePrice run and reach the
   * presenter through the view getters. They stay at their initial values until the first
   * recalculation.
   */
  public int childCount = 0;
  public int infantCount = 0;
  public int adultCount = 0;
  public float totalPrice;
  /**
   * showContent sets this when the cabin has a nonzero baby price, and this code never resets it.
   * It controls whether child and infant fares are charged and whether insurance is counted per
   * passenger or per adult.
   */
  public boolean hasInfantFare;

  /**
   * Holds the presenter map's passengers in map order, rebuilt on each recalculation.
   * getPassengers returns this same list object.
   */
  public List<Passenger> passengers;

  /**
   * Mirrors the mail toggle; while it is true the total gains a flat 10 per order.
   */
  public boolean postMailRequired;

  public PassengerAdapter adapter;

  public FillFlightOrderFragment() {
  }

  public static FillFlightOrderFragment newInstance(Bundle args) {
    FillFlightOrderFragment fragment = new FillFlightOrderFragment();
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  public void setPresenter(FillFlightOrderPresenterContract presenter) {
    this.presenter = presenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fill_flight_order_frag, container, false);
    binding = FillFlightOrderBinding.bind(view);

    setHasOptionsMenu(true);
    // The fragment instance and its fields survive activity recreation, while onCreateView still
    // inflates and binds a new view each time.
    setRetainInstance(true);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The presenter must already be set by this point, because both the layout binding and start
    // use it.
    binding.setPresenter(presenter);

    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }

  @Override
  public void showContent() {
    Flight flight = presenter.getFlight();
    Cabin cabin = presenter.getCabin();
    if (flight == null || cabin == null) {
      presenter.submitOrder();
    } else {
      if (cabin.getBabyPrice() != 0) {
        hasInfantFare = true;
      }

      String depDate = flight.getDepDate();
      String depTime = flight.getDepTime();
      String arrTime = flight.getArrTime();
      // Expects depDate as yyyy-MM-dd and both times as four-digit HHmm strings. Any other shape
      // throws from substring or parseInt.
      int departYear = Integer.parseInt(depDate.substring(0, 4));
      int departMonth = Integer.parseInt(depDate.substring(5, 7));
      int departDay = Integer.parseInt(depDate.substring(8, 10));
      int startHour = Integer.parseInt(depTime.substring(0, 2));
      int startMinute = Integer.parseInt(depTime.substring(2, 4));
      int endHour = Integer.parseInt(arrTime.substring(0, 2));
      int endMinute = Integer.parseInt(arrTime.substring(2, 4));

      Calendar cal = Calendar.getInstance();
      // Calendar months are zero-based, hence the minus one. Both calendars use the departure
      // date.
      cal.set(departYear, departMonth - 1, departDay, startHour, startMinute);
      Calendar calArr = Calendar.getInstance();
      calArr.set(departYear, departMonth - 1, departDay, endHour, endMinute);

      // An arrival clock time earlier than departure is taken as next-day arrival. For example,
      // departure 2230 and arrival 0105 give a span of 155 minutes.
      if (calArr.before(cal)) {
        calArr.add(Calendar.DAY_OF_MONTH, 1);
      }

      long start = cal.getTimeInMillis();
      long end = calArr.getTimeInMillis();
      long intervalSecond = (end - start) / 1000;
      long minute = intervalSecond / 60;
      // Holds the minutes past the last whole hour, not seconds. For 155 minutes this is 35, so
      // the label shows 2 hours and 35 minutes, padded to two digits.
      long remainingSeconds = minute % 60;
      String time = minute / 60 + "小时" + String.format("%02d", remainingSeconds) + "分";
      binding.costTimeText.setText(time);

      String departDate = DateUtil.formatCalendar(cal, "MM-dd") + DateUtil.getWeekdayName(cal.get(Calendar.DAY_OF_WEEK));
      String arriveDate = DateUtil.formatCalendar(calArr, "MM-dd") + DateUtil.getWeekdayName(calArr.get(Calendar.DAY_OF_WEEK));

      binding.startStationText.setText(flight.getDepCodename());
      binding.startTimeText.setText(DateUtil.formatCalendar(cal, "HH:mm"));
      binding.startDateText.setText(departDate);
      binding.flightNoText.setText(flight.getAirlineCodename() + flight.getFlightNo());
      binding.endStationText.setText(flight.getArrCodename());
      binding.endTimeText.setText(DateUtil.formatCalendar(calArr, "HH:mm"));
      binding.endDateText.setText(arriveDate);

      binding.seatClassText.setText(cabin.getSeatClassname());
      binding.seatPriceText.setText("¥" + cabin.getParPrice());
      // The airport tax and fuel tax are shown as one combined figure.
      float fueltax = cabin.getAirportTax() + cabin.getFuelTax();
      binding.fueltaxText.setText("¥" + fueltax);

      LinkedHashMap<String, Passenger> passengerMap = presenter.getPassengerMap();
      // Pushes the presenter's current passengers into the list, then recomputes counts and total
      // so the summary matches them.
      adapter.updatePassengers(passengerMap);
      recalculatePrice();
    }
  }

  @Override
  public void init() {
    // The list is created here, so recalculatePrice, which clears it, needs init to have run
    // first.
    passengers = new ArrayList<>();
    binding.passengerList.setNestedScrollingEnabled(false);
    binding.passengerList.setHasFixedSize(false);
    LinearLayoutManager linearLayoutManager = new WrappingLinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.passengerList.setLayoutManager(linearLayoutManager);
    binding.passengerList.setItemAnimator(new DefaultItemAnimator());
    adapter = new PassengerAdapter(this, false);
    adapter.setListener(
        new PassengerAdapter.OnPassengerChangeListener() {
        });
    binding.passengerList.setAdapter(adapter);

    adapter.setSelectedPassengers(presenter.getPassengerMap());

    final List<Insurance> insurances = presenter.getInsurances();
    // A null or empty insurance list hides the whole insurance section.
    if (insurances == null || insurances.size() == 0) {
      binding.insuranceLayout.setVisibility(View.GONE);
    } else {
      binding.insuranceLayout.setVisibility(View.VISIBLE);
      binding.insuranceList.removeAllViews();
      LayoutInflater inflater = getActivity().getLayoutInflater();
      for (final Insurance insurance : insurances) {
        // A dotted separator is added before every entry, null ones included, but a null entry
        // gets no row.
        View dottedLineView = inflater.inflate(R.layout.dotted_line, null);
        binding.insuranceList.addView(dottedLineView);
        if (insurance != null) {
          View rootView = inflater.inflate(R.layout.flight_insurance_item, null);
          // The check state is restored before the change listener is attached, so restoring it
          // calls neither setInsuranceSelected nor recalculatePrice.
          boolean selected = presenter.isInsuranceSelected(insurance);
          CheckBox checkBox = rootView.findViewById(R.id.flight_insurance_item_switch);
          if (selected) {
            checkBox.setChecked(true);
          } else {
            checkBox.setChecked(false);
          }

          // A dialog is built for every insurance row, but only an accident-insurance row wires
          // its tip image to show it.
          final InsuranceDialog insuranceDialog =
              new InsuranceDialog(getContext(), FlightInsuranceEnum.ACCIDENT);
          Window window = insuranceDialog.getWindow();
          window.getDecorView().setPadding(0, 0, 0, 0);
          WindowManager.LayoutParams lp = window.getAttributes();
          lp.width = WindowManager.LayoutParams.MATCH_PARENT;
          lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
          window.setAttributes(lp);

          insuranceDialog.getWindow().setAttributes(lp);
          if (FlightInsuranceEnum.ACCIDENT.value() == insurance.getInsuranceSettingId()) {
            rootView.findViewById(R.id.flight_insurance_item_tip_image).setOnClickListener(new DebouncedClickListener() {
              @Override
              public void onDebouncedClick(View v) {
                insuranceDialog.show();
              }
            });
          }

          TextView nameText = rootView.findViewById(R.id.flight_insurance_item_name);
          nameText.setText(insurance.getInsuranceSettingName());
          TextView priceText = rootView.findViewById(R.id.flight_insurance_item_price);
          priceText.setText("￥" + insurance.getInsurancePayPrice() + "/人");
          // Toggling updates the presenter's selection first, so the recalculation that follows
          // reads the new selected list.
          checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              presenter.setInsuranceSelected(insurance, isChecked);
              recalculatePrice();
            }
          });

          binding.insuranceList.addView(rootView);
        }
      }
    }

    // The toggle is unchecked before its listener is attached, so postMailRequired keeps its
    // current value until the user toggles.
    binding.mailToggle.setChecked(false);
    binding.mailToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        postMailRequired = isChecked;

        if (postMailRequired) {
          binding.mailLayout.setVisibility(View.VISIBLE);
        } else {
          binding.mailLayout.setVisibility(View.GONE);
        }
        recalculatePrice();
      }
    });

    // Runs last, after every listener is attached.
    presenter.loadInitialData();
  }

  /**
   * Rebuilds the counts and the total from the presenter's passengers, cabin and selected
   * insurances, then shows the total and pushes it back to the presenter. Worked example, with par
   * 500, fuel 50, airport 50, two adults, one child at 300, mail on, hasInfantFare true and one
   * insurance at 30: (500+50+50)×2 = 1200, plus 10 gives 1210, plus 300 gives 1510, plus 30×3
   * gives 1600.
   */
  public void recalculatePrice() {
    Cabin cabin = presenter.getCabin();
    // get all selected tickets
    adultCount = 0;
    childCount = 0;
    infantCount = 0;
    totalPrice = 0;
    LinkedHashMap<String, Passenger> passengerMap = presenter.getPassengerMap();
    // With no map the counts and total stay at zero, and neither the label nor the presenter is
    // updated.
    if (passengerMap == null) {
      return;
    }
    passengers.clear();
    Iterator<Map.Entry<String, Passenger>> entries = passengerMap.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry<String, Passenger> entry = entries.next();
      Passenger passenger = entry.getValue();
      passengers.add(passenger);
    }
    for (Passenger passenger : passengers) {
      // Type code "2" counts as a child and "100" as an infant; every other code counts as an
      // adult through the subtraction below. A null type throws here.
      if (passenger.getPassengerType().equals("2")) {
        childCount += 1;
      } else if (passenger.getPassengerType().equals("100")) {
        infantCount += 1;
      }
    }
    adultCount = passengers.size() - childCount - infantCount;

    // calculate different prices
    totalPrice = cabin.getParPrice();

    // The fare and both taxes are charged per adult only.
    totalPrice += cabin.getFuelTax();
    totalPrice += cabin.getAirportTax();

    if (postMailRequired) {
      // The mail fee is added after the multiplication, so it is charged once per order, not per
      // adult.
      totalPrice *= adultCount;
      totalPrice += 10;
    } else {
      totalPrice *= adultCount;
    }

    // Child and infant fares are added only when the cabin has an infant fare; otherwise those
    // passengers add nothing.
    if (hasInfantFare) {
      if (childCount != 0) {
        totalPrice += cabin.getChildPrice() * childCount;
      }
      if (infantCount != 0) {
        totalPrice += cabin.getBabyPrice() * infantCount;
      }
    }

    // get selected insurances
    List<Insurance> selectedInsurances = presenter.getSelectedInsurances();
    // Each non-null insurance costs its price times all passengers when there is an infant fare,
    // and otherwise times the adults.
    if (selectedInsurances.size() > 0) {
      for (Insurance insurance : selectedInsurances) {
        if (insurance != null) {
          if (hasInfantFare) {
            totalPrice += insurance.getInsurancePayPrice() * passengers.size();
          } else {
            totalPrice += insurance.getInsurancePayPrice() * adultCount;
          }
        }
      }
    }

    binding.totalAmountText.setText("￥" + AppUtil.floatToString(totalPrice));

    presenter.updateTotalPrice(totalPrice);
  }

  /**
   * Returns the value from the last recalculatePrice run.
   */
  @Override
  public int getChildCount() {
    return childCount;
  }

  @Override
  public List<Passenger> getPassengers() {
    return passengers;
  }

  @Override
  public boolean isPostMailRequired() {
    return postMailRequired;
  }

  @Override
  public void setContactInfo(String contactName, String contactId) {
    binding.contactNameEdit.setText(contactName);
    binding.contactPhoneEdit.setText(contactId);
  }

  @Override
  public String getContactName() {
    return binding.contactNameEdit.getText().toString();
  }

  @Override
  public String getContactId() {
    return binding.contactPhoneEdit.getText().toString();
  }

  @Override
  public String getEmail() {
    // Returns the text of the mail recipient name field.
    return binding.mailReceivePersonNameEdit.getText().toString();
  }

  @Override
  public String getPhone() {
    // Returns the text of the mail recipient contact field.
    return binding.mailReceiveContactEdit.getText().toString();
  }

  @Override
  public String getAddress() {
    return binding.mailReceiveAddressEdit.getText().toString();
  }

  @Override
  public int getAdultCount() {
    return adultCount;
  }

  @Override
  public int getInfantCount() {
    return infantCount;
  }

  @Override
  public void showPriceDetail() {
    Cabin cabin = presenter.getCabin();
    View dialogview = getActivity().getLayoutInflater().inflate(R.layout.fill_order_price_detail_dialog, null);
    TextView totalText = dialogview.findViewById(R.id.price_detail_total);
    totalText.setText("¥" + AppUtil.floatToString(totalPrice));
    LinearLayout insuranceLayout = dialogview.findViewById(R.id.price_detail_insurance);
    // The separate insurance section is hidden; insurances appear as ordinary rows in the
    // passenger container.
    insuranceLayout.setVisibility(View.GONE);
    LinearLayout container = dialogview.findViewById(R.id.price_detail_passenger);
    List<String> titles = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> contents = new ArrayList<>();

    titles.add("成人");
    names.add("票价");
    // Unit amounts come from the cabin, while counts and the total come from the fields. The
    // dialog therefore reflects the last recalculatePrice run.
    contents.add("¥" + AppUtil.floatToString(cabin.getParPrice()) + "*" + adultCount + "人");
    titles.add("");
    names.add("机建费");
    contents.add("¥" + AppUtil.floatToString(cabin.getAirportTax()) + "*" + adultCount + "人");
    titles.add("");
    names.add("燃油费");
    contents.add("¥" + AppUtil.floatToString(cabin.getFuelTax()) + "*" + adultCount + "人");

    // Child and infant rows appear only with an infant fare, and they show zero taxes, in line
    // with how the total is computed.
    if (hasInfantFare) {
      if (childCount != 0) {
        titles.add("儿童");
        names.add("票价");
        contents.add("¥" + AppUtil.floatToString(cabin.getChildPrice()) + "*" + childCount + "人");
        titles.add("");
        names.add("机建费");
        contents.add("¥ 0");
        titles.add("");
        names.add("燃油费");
        contents.add("¥ 0");
      }

      if (infantCount != 0) {
        titles.add("婴儿");
        names.add("票价");
        contents.add("¥" + AppUtil.floatToString(cabin.getBabyPrice()) + "*" + infantCount + "人");
        titles.add("");
        names.add("机建费");
        contents.add("¥ 0");
        titles.add("");
        names.add("燃油费");
        contents.add("¥ 0");
      }
    }

    // show selected insurances
    List<Insurance> selectedInsurances = presenter.getSelectedInsurances();
    if (selectedInsurances.size() != 0) {
      for (int i = 0, size = selectedInsurances.size(); i < size; i++) {
        // Only the first insurance row carries the section title; later rows get an empty title.
        if (i == 0) {
          titles.add("保险");
        } else {
          titles.add("");
        }
      }
    }
    for (Insurance insurance : selectedInsurances) {
      if (insurance != null) {
        names.add(insurance.getInsuranceTypeName());
        // The per-person count matches recalculatePrice: all passengers when there is an infant
        // fare, otherwise adults only.
        if (hasInfantFare) {
          contents.add("¥" + insurance.getInsurancePayPrice() + "*" + passengers.size() + "人");
        } else {
          contents.add("¥" + insurance.getInsurancePayPrice() + "*" + adultCount + "人");
        }
      }
    }

    // show post mail fee
    if (postMailRequired) {
      // This row matches the flat 10 that recalculatePrice adds when mailing is on.
      titles.add("服务");
      names.add("发票邮寄费");
      contents.add("¥10");
    }

    for (int i = 0; i < titles.size(); i++) {
      View line = getActivity().getLayoutInflater().inflate(R.layout.fill_order_price_detail_item, null);
      TextView title = line.findViewById(R.id.item_price_detail_title);
      TextView name = line.findViewById(R.id.item_price_detail_name);
      TextView content = line.findViewById(R.id.item_price_detail_content);
      title.setText(titles.get(i));
      name.setText(names.get(i));
      content.setText(contents.get(i));
      container.addView(line);
    }

    // Shown as a full-width bottom sheet: the width and height are set on the window attributes
    // and then applied with setAttributes.
    final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomPopupStyle).create();
    dialog.setView(dialogview);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomPopupWindow);
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);

    dialog.show();
    // Tapping either the background or the bottom area dismisses the dialog.
    dialogview.findViewById(R.id.price_detail_bg).setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        dialog.dismiss();
      }
    });

    dialogview.findViewById(R.id.price_detail_bottom).setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        dialog.dismiss();
      }
    });
  }
}
