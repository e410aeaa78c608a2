/*
 * Lists the display calls a station presenter drives: loading state, list updates flagged as
 * search results or not, and scrolling to the top.
 */
package station.ui;

import com.melverex.app.pojo.Station;

import app.core.BaseView;

import java.util.List;

public interface StationView extends BaseView<StationPresenterContract> {

    void hideLoading();

    void showLoading();

    void showStations(List<Station> stations, boolean isSearch);

    void scrollToTop();
}
