/*
 * Presenter contract for the service screen, adding nothing to Presenter.
 */
package app.agreement.injection;

import app.core.Presenter;

public interface AgreementServiceView extends Presenter {
}
