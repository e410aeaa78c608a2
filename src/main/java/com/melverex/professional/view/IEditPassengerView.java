/*
 * View contract for editing passengers: an int-indexed Passenger getter, plus error display and
 * loading dismissal.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.greendao.Passenger;

public interface IEditPassengerView extends BaseView {
    public void showError();

    public void hideLoading();

    public Passenger getPassenger(int arg);
}
