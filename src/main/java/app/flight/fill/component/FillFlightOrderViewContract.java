/*
 * Defines what the presenter can ask of the order form: passenger counts and list, the mail
 * choice, contact and mailing field text, and showing the price breakdown.
 */
package app.flight.fill.component;

import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.BaseView;

import java.util.List;

public interface FillFlightOrderViewContract extends BaseView<FillFlightOrderPresenterContract> {
  /**
   * The counts and list reflect the view's last price recalculation, not the presenter's passenger
   * map directly.
   */
  int getChildCount();

  List<Passenger> getPassengers();

  boolean isPostMailRequired();

  void setContactInfo(String contactName, String contactId);
  String getContactName();
  String getContactId();
  String getEmail();
  String getPhone();
  String getAddress();

  int getAdultCount();
  int getInfantCount();
  void showPriceDetail();
}
