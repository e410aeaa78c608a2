/*
 * View side of the screen, given a FlightDetailView as its presenter.
 */
package app.flight.detail.di;

import app.core.BaseView;

public interface FlightDetailContract extends BaseView<FlightDetailView> {
}
