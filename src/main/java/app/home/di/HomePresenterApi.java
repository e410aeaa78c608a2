/*
 * Declares what the home screen's view calls on its presenter: queries for the chosen from and to
 * stations and the student-ticket flag, triggers for update checks, banner and home-data loading,
 * and callbacks for user actions such as the student checkbox, tab switches and a shown popup.
 */
package app.home.di;

import com.melverex.app.pojo.ImageItem;
import com.melverex.app.pojo.TrainStation;

import app.core.Presenter;

public interface HomePresenterApi extends Presenter {

    void requestBannerUpdate();

    TrainStation getFromStation();

    TrainStation getToStation();

    void checkAppUpdate();

    boolean isStudentTicketChecked();

    void checkLoginStatus();

    void refreshPassengers();

    void clearSelection();

    void next();

    void switchTrainTab();

    void switchStudentTab();

    void swapStations();

    void startLocationSearch();

    void queryTrains();

    void onRefreshRequested();

    void loadBanners();

    void loadHomeData();

    void onStudentCheckChanged(boolean isChecked);

    void showTripDetails();

    void onAppResume();

    void onPopImageClicked(ImageItem imageItem);
}
