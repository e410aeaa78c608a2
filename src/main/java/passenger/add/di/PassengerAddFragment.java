/*
 * Shows the add-passenger form and turns its input into a Passenger. The certificate spinner, set
 * up in init, records the chosen position in certificateType. The confirm menu item calls
 * presenter.confirm, and getPassenger reads the name, number and type. It either builds the object
 * or shows a toast and returns null.
 */
package passenger.add.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import app.databinding.PassengerAddBinding;
import app.util.FormValidator;

/**
 * Form for a new passenger. The presenter arrives through setPresenter and must be set before
 * onActivityCreated, which binds and starts it.
 */
public class PassengerAddFragment extends BaseFragment implements PassengerAddContract {
    public PassengerAddView presenter;
    public PassengerAddBinding binding;

    /**
     * -1 means no spinner item has been chosen yet; otherwise it holds the selected adapter
     * position, which getPassenger also uses as the certificate type id.
     */
    public int certificateType = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passenger_add_frag, container, false);
        binding = PassengerAddBinding.bind(view);
        setHasOptionsMenu(true);
        // The fragment instance survives configuration changes, so presenter and certificateType
        // are kept while the binding is recreated in onCreateView.
        setRetainInstance(true);
        return view;
    }

    public static PassengerAddFragment newInstance(Bundle args) {
        PassengerAddFragment fragment = new PassengerAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is bound to the presenter before start, so bindings are in place when start
        // runs.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void init() {
        final CertificateSpinnerAdapter adapter = new CertificateSpinnerAdapter(getActivity());

        binding.typeSpinner.setAdapter(adapter);
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Restyles the selected row view with primary-colour text and a hidden divider
                // line, then tells the adapter which position is current.
                TextView text = (TextView) view.findViewById(R.id.item_spinner_text);
                View line = view.findViewById(R.id.item_spinner_line);

                text.setTextColor(getResources().getColor(R.color.colorPrimary));
                line.setVisibility(View.GONE);

                adapter.setSelectedPosition(position);
                // The spinner position is stored directly as the type code, so adapter order must
                // match the ids CertificateTypeEnum works with.
                certificateType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setPresenter(PassengerAddView data) {
        presenter = data;
    }

    @Override
    public void showContent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_edit_passenger, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the activity; any typed data is dropped.
                finishActivity();
                return true;
            case R.id.action_confirm: {
                presenter.confirm();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Passenger getPassenger() {
        Passenger passenger = null;
        String name = binding.nameEdit.getText().toString();
        String id = binding.idEdit.getText().toString();

        // With no type chosen the method returns null quietly, without a toast, unlike the
        // invalid-input branches below.
        if (certificateType == -1) {
            passenger = null;
        } else {
            if (!FormValidator.isValidName(name)) {
                showToast("请输入正确的姓名");
                return null;
            } else {
                // Position 0 is checked as an identity card number; every other position goes
                // through the generic certificate check with its type.
                if (certificateType == 0) {
                    if (!FormValidator.isValidIdCard(id)) {
                        showToast("请输入正确的身份证号码");
                        return null;
                    }
                } else {
                    if (!FormValidator.isValidCertificate(certificateType, id)) {
                        showToast("请输入正确的证件号码");
                        return null;
                    }
                }

                String type = CertificateTypeEnum.getValue12306FormId(certificateType);

                passenger = new Passenger();
                passenger.setPassengerName(name);
                if (certificateType == CertificateTypeEnum.ID_CARD.getId()) {
                    // Sex comes from the digit at index 16, the 17th character: for a number whose
                    // 17th character is 4, 4 % 2 == 0 gives F, and with 7 it gives M.
                    passenger.setSexCode((Integer.parseInt(id.charAt(16) + "") % 2 == 0) ? "F" : "M");
                } else {
                    // Other certificate types carry no sex digit here, so M is stored.
                    passenger.setSexCode("M");
                }
                // Validation above saw the text as typed; only the stored number is uppercased.
                id = id.toUpperCase();
                passenger.setCountryCode("CN");
                passenger.setPassengerType("1");
                passenger.setPassengerIdNo(id);
                passenger.setPassengerIdTypeCode(type);
            }
        }

        return passenger;
    }
}
