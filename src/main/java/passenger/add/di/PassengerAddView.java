/*
 * Presenter side of the passenger-add screen; confirm is what the fragment's confirm menu item
 * calls.
 */
package passenger.add.di;

import app.core.Presenter;

public interface PassengerAddView extends Presenter {

    void confirm();
}
