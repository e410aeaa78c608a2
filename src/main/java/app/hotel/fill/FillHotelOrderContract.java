package app.hotel.fill;

import app.core.BaseView;

/**
 * The view side of the form, bound through BaseView to FillHotelOrderView.
 */
public interface FillHotelOrderContract extends BaseView<FillHotelOrderView> {

    String getContactName();
    String getPhoneNumber();
    String getEmail();
    String getIdNumber();
    String getRemarks();

    boolean isValid();

    void showValidationError();
    void showDatePicker();
    void clearForm();
}
