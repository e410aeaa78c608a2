/*
 * Presenter contract used by the fragment: it supplies the list, the current selection, the
 * enabled flag and the holder's details, and receives selection changes and the confirm result.
 */
package app.insurance;

import com.melverex.app.pojo.Insurance;

import app.core.Presenter;

import java.util.List;

public interface InsuranceView extends Presenter {
    boolean isInsuranceEnabled();

    void setSelectionChanged(boolean selectionChanged);

    void refreshView();

    String getPassport();

    String getIdNumber();

    String getName();

    String getPhone();

    List<Insurance> getInsurances();

    void selectInsurance(Insurance insurance);

    Insurance getSelectedInsurance();
}
