package app.passenger.edit.di;

import app.core.BaseView;

/**
 * A view used to show passenger editing.
 */

public interface PassengerEditView extends BaseView<PassengerEditPresenterContract> {
    /**
     * The getters read the current screen state. getCertificateType returns a form id, not a
     * display name.
     */
    String getPassengerName();

    String getCertificateType();

    void showDeleteConfirm();

    String getIdNo();
}
