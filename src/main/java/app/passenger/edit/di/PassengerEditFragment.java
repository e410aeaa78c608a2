/*
 * Android fragment that acts as the passenger edit view. It inflates the edit layout, binds the
 * presenter as the data binding view model and starts the presenter once the activity is created.
 * init takes the passenger from the presenter, fills the name and ID fields and sets up the
 * certificate type spinner, and the getters read those fields back for the presenter. The
 * presenter must be set through setPresenter before onActivityCreated, and init needs the binding
 * from onCreateView, so it can only run after the view exists.
 */
package app.passenger.edit.di;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melverex.app.pojo.enumeration.CertificateTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;

import app.adapter.CertificateSpinnerAdapter;
import app.core.BaseFragment;
import app.databinding.PassengerEditFragBinding;

/**
 * Passenger edit screen.
 */

public class PassengerEditFragment extends BaseFragment
    implements PassengerEditView {

  public PassengerEditPresenterContract presenter;
  public Passenger passenger;
  public PassengerEditFragBinding binding;
  /**
   * Selected index into CertificateTypeEnum; -1 means the spinner has not reported a selection
   * yet.
   */
  public int certificateTypeIndex = -1;
  public PassengerEditFragment() {}

  @Override
  public String getPassengerName() {

    // nameEdit holds the passenger name and codeEdit the ID number, matching how init fills them.
    return this.binding.nameEdit.getText().toString();
  }

  @Override
  public String getCertificateType() {
    // Before any spinner selection the index is -1 and the fixed value "1" is returned; otherwise
    // the index is mapped through getValue12306FormId.
    if (certificateTypeIndex != -1) {
      return CertificateTypeEnum.getValue12306FormId(certificateTypeIndex);
    }

    return "1";
  }

  @Override
  public void showDeleteConfirm() {
    // Confirming dismisses the dialog and then asks the presenter to delete; cancelling only
    // dismisses.
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity())
            .setTitle("提示")
            .setMessage("您确认删除该乘客信息？")
            .setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    presenter.deletePassenger();
                  }
                })
            .setNegativeButton(
                "取消",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                });
    AlertDialog ad = builder.create();
    ad.show();
  }

  @Override
  public String getIdNo() {
    return this.binding.codeEdit.getText().toString();
  }

  @Override
  public void init() {
    this.passenger = presenter.getPassenger();
    // Without a passenger there is nothing to edit, so the hosting activity is closed and no
    // fields or listener are set up.
    if (passenger == null) {
      finishActivity();
      return;
    }
    binding.codeEdit.setText(passenger.getPassengerIdNo());
    binding.nameEdit.setText(passenger.getPassengerName());

    CertificateSpinnerAdapter adapter = new CertificateSpinnerAdapter(getActivity());
    this.binding.certificateTypeSpinner.setAdapter(adapter);

    this.binding.certificateTypeSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The selected item view is restyled on every selection, with its text in the primary
            // color and its divider line hidden.
            TextView textView = (TextView) view.findViewById(R.id.item_spinner_text);
            View line = view.findViewById(R.id.item_spinner_line);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            line.setVisibility(View.GONE);
            // The first selection shows the passenger's own certificate type
            if (certificateTypeIndex == -1) {
              // The first callback ignores the reported position and uses the passenger's stored
              // type code instead. For example, a code that getIdFromValue12306 maps to 2 selects
              // index 2 whatever position was reported.
              certificateTypeIndex =
                  CertificateTypeEnum.getIdFromValue12306(passenger.getPassengerIdTypeCode());
              adapter.setSelectedPosition(certificateTypeIndex);
              textView.setText(CertificateTypeEnum.getNameFromId(certificateTypeIndex));
            } else {
              // Later selections take the spinner position directly as the enum index, so the
              // adapter order must match CertificateTypeEnum ids.
              adapter.setSelectedPosition(position);
              certificateTypeIndex = position;
              textView.setText(CertificateTypeEnum.getNameFromId(certificateTypeIndex));
            }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
  }

  @Override
  public void showContent() {}

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The presenter becomes the binding's view model before start, so layout expressions can read
    // it.
    binding.setViewModel(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    menuInflater.inflate(R.menu.menu_edit_passenger, menu);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.passenger_edit_frag, container, false);

    binding = PassengerEditFragBinding.bind(view);
    // setRetainInstance keeps this fragment, and with it the presenter and selected index, across
    // configuration changes.
    setHasOptionsMenu(true);
    setRetainInstance(true);
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The confirm action saves through the presenter and consumes the event; other items fall
    // through to the default handling.
    if (item.getItemId() == R.id.action_confirm) {
      presenter.savePassenger();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }

  public static PassengerEditFragment newInstance(Bundle bundle) {
    PassengerEditFragment fragment = new PassengerEditFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setPresenter(PassengerEditPresenterContract presenter) {
    this.presenter = presenter;
  }
}
