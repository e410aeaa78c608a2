/*
 * Presenter contract the airport fragment calls: history record changes, database access, sync,
 * and filter text through showMessage.
 */
package app.airport;

import com.melverex.app.pojo.Airport;

import app.airport.db.AirportDatabase;
import app.core.Presenter;

public interface AirportView extends Presenter {
    void addRecord(Airport record);

    void removeRecord(Airport record);

    AirportDatabase getAirportSource();

    void syncStations();

    void showMessage(String title);
}
