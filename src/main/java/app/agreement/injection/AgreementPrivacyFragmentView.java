/*
 * View contract for the privacy screen, typed to its AgreementPrivacyView presenter through
 * BaseView.
 */
package app.agreement.injection;

import app.core.BaseView;

public interface AgreementPrivacyFragmentView extends BaseView<AgreementPrivacyView> {

}
