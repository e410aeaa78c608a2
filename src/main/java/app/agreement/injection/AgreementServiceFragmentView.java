/*
 * View contract for the service screen, typed to its AgreementServiceView presenter through
 * BaseView.
 */
package app.agreement.injection;

import app.core.BaseView;

public interface AgreementServiceFragmentView extends BaseView<AgreementServiceView> {

}
