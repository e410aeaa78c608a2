/*
 * Lists what StationFragment asks of its presenter: the station database helper for the adapter,
 * history record delete and save, sync, and text filtering.
 */
package station.ui;

import com.melverex.app.pojo.TrainStation;

import app.core.Presenter;
import app.airport.db.StationDbHelper;

public interface StationPresenterContract extends Presenter {

    StationDbHelper getRepository();

    void deleteRecord(TrainStation trainStation);

    void saveRecord(TrainStation trainStation);

    void syncStations();

    void filterStations(String text);
}
