/*
 * Adds loading-indicator control to the base view contract that the flight query presenter drives.
 */
package app.category.flight.query.di;

import app.core.BaseView;

public interface FlightQueryViewContract extends BaseView<FlightQueryPresenterContract> {

    void showLoading();

    void hideLoading();
}
