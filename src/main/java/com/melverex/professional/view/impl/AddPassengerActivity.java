/*
 * Collects a new passenger's name, certificate number and certificate type, checks them and builds
 * a Passenger record. The spinner's selection sets certificateType. The confirm menu item calls
 * presenter.addPassenger with the shared order type. getPassengerData is the view method through
 * which the form is read, and it returns null when a check fails. hideLoading logs a success event
 * and closes the screen.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.presenter.AddPassengerPresenter;
import com.melverex.professional.presenter.adapter.CertificateSpinnerAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.IAddPassengerView;
import com.melverex.train.act.R;

public class AddPassengerActivity extends BaseActivity implements IAddPassengerView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.add_passenger_name)
    EditText addPassengerName;
    @Bind(R.id.add_passenger_code)
    EditText addPassengerCode;
    @Bind(R.id.add_passenger_certificate_type)
    Spinner addPassengerCertificateType;

    /**
     * Spinner position of the chosen certificate type; it stays -1 until the spinner reports a
     * selection, and getPassengerData builds nothing while it is -1.
     */
    private int certificateType = -1;
    private int defaultCertificateType=0;
    AddPassengerPresenter presenter;

    /**
     * Maps a spinner position to a certificate code: 0 gives "1", 1 gives "B", 2 gives "C", 3
     * gives "G", and any other position, including -1, falls back to "1".
     */
    private String getCertificateCode(int type) {
        return type == 0 ? "1" : type == 1 ? "B" : type == 2 ? "C" : type == 3 ? "G" : "1";
    }

    @Override
    protected void setupViews() {
        defaultCertificateType= PublicData.getInstance().getOrderType();
        presenter=new AddPassengerPresenter(this);
        final CertificateSpinnerAdapter adapter = new CertificateSpinnerAdapter(this);
        addPassengerCertificateType.setAdapter(adapter);
        addPassengerCertificateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Restyles the selected row view with primary-colour text and a hidden line, then
                // records the position in the adapter and in certificateType, which
                // getPassengerData reads.
                TextView t=(TextView) view.findViewById(R.id.item_spinner_text);
                View l=view.findViewById(R.id.item_spinner_line);
                t.setTextColor(getResources().getColor(R.color.color_primary));
                l.setVisibility(View.GONE);
                adapter.setSelectedPosition(position);
                certificateType=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void hideLoading() {
        CommonUtils.trackEvent(this,"添加乘客","成功添加乘客");
        // hideLoading is treated as success: it logs the event and finishes without checking any
        // result.
        finish();
    }

    @Override
    public Passenger getPassengerData() {
        String name = addPassengerName.getText().toString();
        String code = addPassengerCode.getText().toString();
        // With no selection yet, this returns null without showing any toast.
        if (certificateType == -1) {
            return null;
        }
        // The name is checked before the number, so only the first failing check shows its toast.
        if (!CommonUtils.isValidName(name)) {
            CommonUtils.showToast("请输入正确的姓名");
            return null;
        }
        // Position 0 goes through the ID-card check; other positions are checked by their type.
        if (certificateType == 0) {
            if (!CommonUtils.isValidIdCard(code)) {
                CommonUtils.showToast("请输入正确的身份证号码");
                return null;
            }
        } else {
            if (!CommonUtils.isValidCertificateNo(certificateType, code)) {
                CommonUtils.showToast("请输入正确的证件号码");
                return null;
            }
        }
        String certificateStr = getCertificateCode(certificateType);
        Passenger p = new Passenger();
        p.setPassenger_name(name);
        if (certificateType == 0) {
            // Sex comes from the character at index 16 of the ID number: odd gives "M" and even
            // gives "F". For example, a digit 3 there gives "M". This relies on isValidIdCard
            // having passed a code of at least 17 characters with a digit at that index.
            int sex = Integer.parseInt(code.charAt(16) + "");
            p.setSex_code(sex % 2 == 0 ? "F" : "M");
        } else {
            // Every other certificate type gets "M".
            p.setSex_code("M");
        }
        // Uppercasing happens after validation, so the checks saw the code as typed, while the
        // stored number has its letters in capitals.
        code = code.toUpperCase();
        // Country and passenger type are fixed to "CN" and "1" for every passenger added here.
        p.setCountry_code("CN");
        p.setPassenger_type("1");
        p.setPassenger_id_no(code);
        p.setPassenger_id_type_code(certificateStr);
        return p;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_passenger);
        // Binding must come before the next line, which needs toolbar to be non-null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_passenger, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        int id = item.getItemId();
        // Home finishes the screen and confirm starts the add; both return true, while other items
        // return the superclass result.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_confirm) {
            // Passes the current shared order type; the form itself is not read here.
            presenter.addPassenger(PublicData.getInstance().getOrderType());
        }  else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }
}
