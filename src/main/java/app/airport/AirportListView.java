/*
 * View contract the airport presenter drives: list updates with a reload flag, progress toggling
 * and scrolling to the top.
 */
package app.airport;

import com.melverex.app.pojo.Station;

import app.core.BaseView;

import java.util.List;

public interface AirportListView extends BaseView<AirportView> {
    void showStations(List<Station> stations, boolean reload);

    void showProgress2();

    void hideProgress2();

    void scrollToTop();
}
