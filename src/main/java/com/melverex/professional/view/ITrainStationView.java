/*
 * View contract for stations: showStations takes the list together with an isFrom flag, and the
 * view also has empty, error and loading states.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.greendao.Station;

import java.util.List;

public interface ITrainStationView extends BaseView {
    void showStations(List<Station> stations, boolean isFrom);

    void hideLoading();

    void showEmpty();

    void showError();
}
