/*
 * View contract for adding a passenger: a presenter reads the entered Passenger and can hide
 * loading.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.greendao.Passenger;

public interface IAddPassengerView extends BaseView {
    public Passenger getPassengerData();

    public void hideLoading();
}
