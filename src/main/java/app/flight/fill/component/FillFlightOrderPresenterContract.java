package app.flight.fill.component;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.Presenter;

import java.util.LinkedHashMap;
import java.util.List;

public interface FillFlightOrderPresenterContract extends Presenter {

  void loadInitialData();
  /**
   * Insertion order is kept. The fragment lists and prices passengers in this order.
   */
  LinkedHashMap<String, Passenger> getPassengerMap();

  List<Insurance> getInsurances();

  boolean isInsuranceSelected(Insurance insurance);

  void setInsuranceSelected(Insurance insurance, boolean isSelected);

  List<Insurance> getSelectedInsurances();

  Cabin getCabin();

  Flight getFlight();

  /**
   * Receives the total that the view computed, not one the presenter derives.
   */
  void updateTotalPrice(float totalPrice);

  void addPassenger();

  void openPriceDetail();

  /**
   * Places the order; the view also calls this when either the flight or the cabin is null.
   */
  void submitOrder();
}
