/*
 * Declares void passenger operations on BaseModel; edits take a Passenger object, while deletion
 * picks its target by list position only.
 */
package com.melverex.professional.model;

import com.melverex.professional.app.BaseModel;
import com.melverex.professional.greendao.Passenger;

public interface IPassengerModel extends BaseModel {
    void getPassengers(int need_refresh);
    void addPassenger(int type);
    void editPassenger(Passenger result, String name, int type);
    void deletePassenger(int position);
}
