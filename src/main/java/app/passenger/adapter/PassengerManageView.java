/*
 * Presenter contract for the passenger screen: two string-keyed passenger maps, a calendar, the
 * service type, and the sync, edit and refresh actions the fragment drives.
 */
package app.passenger.adapter;

import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.Presenter;

import java.util.Calendar;
import java.util.LinkedHashMap;

public interface PassengerManageView extends Presenter {
  /**
   * The fragment clears and fills the returned maps in place, so implementations must return their
   * live maps rather than copies.
   */
  LinkedHashMap<String, Passenger> getPassengers();

  LinkedHashMap<String, Passenger> getSelectedPassengers();

  Calendar getCalendar();

  void setServiceType(ServiceTypeEnum serviceTypeEnum);

  ServiceTypeEnum getServiceType();

  void syncPassengers(ServiceTypeEnum serviceTypeEnum, boolean refresh);

  void editPassenger(Passenger p);

  void setSelectedPassengers(LinkedHashMap<String, Passenger> selectedPassengers);

  void refresh();
}
