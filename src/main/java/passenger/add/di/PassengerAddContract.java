/*
 * View side of the passenger-add screen; getPassenger hands the presenter the form data.
 */
package passenger.add.di;

import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.BaseView;

public interface PassengerAddContract extends BaseView<PassengerAddView> {

    Passenger getPassenger();
}
