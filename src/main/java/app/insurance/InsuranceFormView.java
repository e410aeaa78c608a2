/*
 * Form contract that exposes four text inputs as strings to an InsuranceView.
 */
package app.insurance;

import app.core.BaseView;

public interface InsuranceFormView extends BaseView<InsuranceView> {
    String getPrice();

    String getEmail();

    String getNote();

    String getCardNumber();
}
