/*
 * Lets the user edit or delete the passenger held as current in PublicData, as the view side of an
 * EditPassengerPresenter. initView copies that passenger's name, id number and certificate type
 * into the form. The spinner listener keeps certificateType in step with the chosen row. The
 * confirm menu action either closes the screen when nothing changed or asks the presenter to
 * update. getPassenger validates the form and returns the edited passenger, and hideLoading closes
 * the screen; the passenger object is the one held by PublicData, so edits made in getPassenger
 * change it in place.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.presenter.EditPassengerPresenter;
import com.melverex.professional.presenter.adapter.CertificateSpinnerAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IEditPassengerView;
import com.melverex.train.act.R;

public class EditPassengerActivity extends BaseActivity implements IEditPassengerView {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edit_passenger_name)
    EditText editPassengerName;
    @Bind(R.id.edit_passenger_certificate_type)
    Spinner editPassengerCertificateType;
    @Bind(R.id.edit_passenger_certificate_type_layout)
    LinearLayout editPassengerCertificateTypeLayout;
    @Bind(R.id.edit_passenger_code)
    EditText editPassengerCode;
    @Bind(R.id.edit_passenger_delete)
    TextView editPassengerDelete;

    private EditPassengerPresenter presenter;
    private Passenger passenger;


    /**
     * -1 means the spinner has not yet reported a selection. After that it is an index into both
     * Constants.CONFIG.CERTIFICATE_NAMES and CERTIFICATE_CODES.
     */
    private int certificateType = -1;

    @Override
    protected void initView() {
        presenter = new EditPassengerPresenter(this);
        passenger = PublicData.getInstance().getCurrentPassenger();
        // With no current passenger there is nothing to edit, so the screen closes. The return
        // skips the setup below, which would dereference it.
        if(passenger==null){
            finish();
            return;
        }
        editPassengerCode.setText(passenger.getPassenger_id_no());
        editPassengerName.setText(passenger.getPassenger_name());
        final CertificateSpinnerAdapter adapter = new CertificateSpinnerAdapter(this);
        editPassengerCertificateType.setAdapter(adapter);
        editPassengerCertificateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Restyles the row view shown for the selection: text in the primary colour and
                // the divider line hidden.
                TextView text = (TextView) view.findViewById(R.id.item_spinner_text);
                View linear = view.findViewById(R.id.item_spinner_line);
                text.setTextColor(getResources().getColor(R.color.color_primary));
                linear.setVisibility(View.GONE);
                // On the first callback the reported position is ignored and the row is taken from
                // the passenger's stored code, e.g. "C" gives index 2. setSelection then moves the
                // spinner there. Later callbacks, including one caused by that move, take the else
                // branch and follow the user's choice.
                if(certificateType==-1){
                    certificateType = getCertificateIndex(passenger.getPassenger_id_type_code());
                    adapter.setSelectedPosition(certificateType);
                    editPassengerCertificateType.setSelection(certificateType);
                    text.setText(Constants.CONFIG.CERTIFICATE_NAMES[certificateType]);
                }else{
                    adapter.setSelectedPosition(position);
                    certificateType = position;
                    text.setText(Constants.CONFIG.CERTIFICATE_NAMES[certificateType]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Deletion happens only after the user confirms in the dialog. The negative button has no
        // listener, so it just closes the dialog.
        editPassengerDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new AlertDialog.Builder(EditPassengerActivity.this)
                        .setTitle("提示")
                        .setMessage("确定删除该乘客信息?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Deletes for the order type currently recorded in PublicData.
                                presenter.deletePassenger(PublicData.getInstance().getOrderType());
                                CommonUtils.onEvent(EditPassengerActivity.this,"删除乘客","删除乘客");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public Passenger getPassenger( int type) {
        String name = editPassengerName.getText().toString();
        String code = editPassengerCode.getText().toString();
        Passenger passenger_temp = null;
        if(certificateType!=-1){
            if(type==1){
                // An invalid name only shows the toast; passenger_temp stays null and is returned
                // at the end.
                if(!CommonUtils.isValidName(name)){
                    CommonUtils.showToast("请输入正确的姓名");
                }else{
                    // Index 0 gets identity-card checks; every other index is checked by
                    // isValidCertificateNo for that type.
                    if(certificateType==0){
                        if(!CommonUtils.isValidIdCard(code)){
                            CommonUtils.showToast("请输入正确的身份证号码");
                            return passenger_temp;
                        }
                    } else{
                        if(!CommonUtils.isValidCertificateNo(certificateType,code)){
                            CommonUtils.showToast("请输入正确的证件号码");
                            return passenger_temp;
                        }
                    }
                    // Upper-casing comes after validation, so the checks see the text as typed,
                    // while the stored number is upper case, e.g. a trailing "x" is saved as "X".
                    code = code.toUpperCase();
                    passenger_temp= PublicData.getInstance().getCurrentPassenger();
                    passenger_temp.setPassenger_name(name);
                    passenger_temp.setPassenger_id_no(code);
                    if(certificateType!=-1){
                        passenger_temp.setPassenger_id_type_code(Constants.CONFIG.CERTIFICATE_CODES[certificateType]);
                    }
                }
            }else{
                passenger_temp = passenger;
            }
        }
        return passenger_temp;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_passenger);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit_passenger, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }else if(id==R.id.action_confirm){
            // Falls back to the current passenger in PublicData if the field was not set.
            if(passenger==null){
                passenger= PublicData.getInstance().getCurrentPassenger();
            }
            String old_id_code = passenger.getPassenger_id_no();
            String old_name = passenger.getPassenger_name();
            int certificateType_temp = getCertificateIndex(passenger.getPassenger_id_type_code());
            // Counts as unchanged only when the name, the id number and the certificate index all
            // match the stored passenger. Only then does the screen close without calling the
            // presenter.
            if(old_id_code.equals(editPassengerCode.getText().toString())&& old_name.equals(editPassengerName.getText().toString())&&certificateType_temp==certificateType){
                showMessage("未做改动");
                finish();
            }else{
                // Passes the id number as stored before editing, since the form may now hold a
                // different one.
                presenter.updatePassenger(PublicData.getInstance().getOrderType(),passenger.getPassenger_id_no());
            }
        }else{
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Maps a certificate type code to its spinner index: "1" gives 0, "B" gives 1, "C" gives 2 and
     * "G" gives 3. Any other code also yields 0, and a null code throws NullPointerException from
     * equals.
     */
    public int getCertificateIndex(String item) {
        int i = 0;
        if(item.equals("1")){
            i =0;
        }else if(item.equals("B")){
            i=1;
        }else if(item.equals("C")){
            i=2;
        }else if(item.equals("G")){
            i=3;
        }
        return i;
    }

    @Override
    public void hideLoading() {
        // Finishes the activity, so ending the loading state also leaves the editor.
        finish();
    }

    @Override
    public void showError() {
        // Records an analytics event through CommonUtils.onEvent; nothing is shown on screen.
        CommonUtils.onEvent(this, "编辑乘客","修改乘客信息成功");
    }
}
