/*
 * Presenter contract for the privacy screen, adding nothing to Presenter.
 */
package app.agreement.injection;

import app.core.Presenter;

public interface AgreementPrivacyView extends Presenter {
}
