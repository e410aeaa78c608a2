/*
 * Display contract for the passenger screen, bound to a PassengerManageView presenter through
 * BaseView.
 */
package app.passenger.adapter;

import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.BaseView;

import java.util.List;

public interface PassengerListView extends BaseView<PassengerManageView> {

  void showPassengers(List<Passenger> passengers);
}
