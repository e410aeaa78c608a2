/*
 * Presenter contract that the fragment reads the flight, passenger type and rules from, and
 * reports the chosen cabin to.
 */
package app.flight.detail.di;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.PlaneRule;

import app.core.Presenter;

import java.util.List;

public interface FlightDetailView extends Presenter {
    Flight getFlight();

    /*
     * 乘客类型，取值见 PassengerTypeEnum
     */
    int getSeatCount();

    /*
     * 获取政策
     */
    List<PlaneRule> getPlaneRules();

    void selectCabin(Cabin cabin);
}
