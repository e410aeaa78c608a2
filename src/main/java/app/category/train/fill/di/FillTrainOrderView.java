/*
 * Declares what the order screen's other side supplies and accepts: the chosen train, seat,
 * insurance and passengers, service and student-ticket state, submit controls, loading indicators
 * and price refresh.
 */
package app.category.train.fill.di;

import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.enumeration.InsuranceTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.app.pojo.pojo12306.TrainItem;
import com.melverex.app.pojo.pojo12306.TrainSeat;

import app.core.Presenter;

import java.util.LinkedHashMap;

public interface FillTrainOrderView extends Presenter{

    TrainItem getTrainItem();
    Insurance getInsurance();
    /**
     * Passengers come in a LinkedHashMap keyed by String, so iterating them follows insertion
     * order.
     */
    LinkedHashMap<String,Passenger> getPassengers();
    TrainSeat getTrainSeat();

    void setInsuranceType(InsuranceTypeEnum type);
    ServiceTypeEnum getServiceType();

    void setSubmitEnabled(boolean enable);

    void refreshTrainOrder();
    void showLoading();
    void hideLoading();
    boolean isOrderSubmitting();

    String getFromStation();
    String getToStation();
    void submitOrder();

    boolean isStudentTicket();
    void updateTicketPrice();

    void resume();
}
