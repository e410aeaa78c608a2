/*
 * Lets the user pick one insurance option from a shared list and optionally enter an invoice
 * mailing address, then saves both to the PublicData singleton. setupViews reads the current
 * insurance and address from PublicData, inflates one row per list entry into insuranceList, and
 * marks the matching row through selectItem. Row clicks call selectItem again, and the invoice
 * checkbox shows or hides the address form. The confirm menu action validates the address fields
 * when the invoice box is checked, writes them (or empty strings) back to PublicData together with
 * the selected insurance, and closes the screen.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.Insurance;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.insurance_list)
    LinearLayout insuranceList;
    @Bind(R.id.insurance_invoice)
    CheckBox insuranceInvoice;
    @Bind(R.id.insurance_post_name)
    EditText insurancePostName;
    @Bind(R.id.insurance_post_phone)
    EditText insurancePostPhone;
    @Bind(R.id.insurance_post_code)
    EditText insurancePostCode;
    @Bind(R.id.insurance_post_address)
    EditText insurancePostAddress;
    @Bind(R.id.insurance_post_frame)
    LinearLayout insurancePostFrame;

    /**
     * Insurance currently chosen. It is read from PublicData on setup, replaced by selectItem, and
     * saved on confirm.
     */
    private Insurance selectedInsurance;
    /**
     * Inflated rows in the same order as PublicData's insurance list, so an index here is also an
     * index into that list.
     */
    private List<View> itemViews;
    /**
     * Index of the checked row. It stays 0 when no list entry's id matches the stored insurance,
     * so the first row is then selected.
     */
    private int selectedIndex = 0;

    /**
     * Checks the row at index and unchecks every other row, so at most one checkbox is on. It also
     * takes the selected insurance from the list at the same index. It does nothing until
     * setupViews has filled itemViews.
     */
    private void selectItem(int index) {
        if (itemViews != null) {
            selectedInsurance = PublicData.getInstance().getInsuranceList().get(index);
            for (int i = 0; i < itemViews.size(); ++i) {
                View view = itemViews.get(i);
                if (i == index) {
                    ((CheckBox) view.findViewById(R.id.insurance_item_select)).setChecked(true);
                } else {
                    ((CheckBox) view.findViewById(R.id.insurance_item_select)).setChecked(false);
                }
            }
            selectedIndex = index;
        }
    }

    @Override
    protected void setupViews() {
        selectedInsurance = PublicData.getInstance().getInsurance();
        insurancePostName.setText(PublicData.getInstance().getPostName());
        insurancePostPhone.setText(PublicData.getInstance().getPostPhone());
        insurancePostCode.setText(PublicData.getInstance().getPostCode());
        insurancePostAddress.setText(PublicData.getInstance().getPostAddress());
        // Sets the initial form visibility from the checkbox's current state, because the listener
        // below runs only when the state actually changes.
        if (insuranceInvoice.isChecked()) {
            insurancePostFrame.setVisibility(View.VISIBLE);
        } else {
            insurancePostFrame.setVisibility(View.GONE);
        }
        // Registered before the setChecked calls below, so restoring the checkbox from the saved
        // address also shows or hides the form.
        insuranceInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    insurancePostFrame.setVisibility(View.VISIBLE);
                } else {
                    insurancePostFrame.setVisibility(View.GONE);
                }
            }
        });
        // The checkbox starts on exactly when the saved address is non-empty. A confirm made
        // without an invoice stores "" here.
        if (PublicData.getInstance().getPostAddress().equals("")) {
            insuranceInvoice.setChecked(false);
        } else {
            insuranceInvoice.setChecked(true);
        }
        itemViews = new ArrayList<>();
        LinearLayout insuranceList = (LinearLayout) findViewById(R.id.insurance_list);
        List<Insurance> insuranceList1 = PublicData.getInstance().getInsuranceList();
        for (int i = 0; i < insuranceList1.size(); ++i) {
            // Each row gets wrap-content size and a 10 dp top margin, converted to pixels for this
            // screen.
            View view = getLayoutInflater().inflate(R.layout.insurance_item, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, CommonUtils.dip2px(this, 10.0F), 0, 0);
            view.setLayoutParams(lp);
            Insurance insurance = insuranceList1.get(i);
            ((CheckBox) view.findViewById(R.id.insurance_item_select)).setText(insurance.getName());
            ((TextView) view.findViewById(R.id.insurance_item_price)).setText(insurance.getTxt());
            String desc = insurance.getDescription();
            // Descriptions use "|" as a line separator, so "A|B" shows as two lines. Rows with no
            // description hide their whole description block.
            if (desc != null) {
                desc = desc.replace("|", "\n");
                ((TextView) view.findViewById(R.id.insurance_item_desc)).setText(desc);
            } else {
                view.findViewById(R.id.insurance_item_desc_layout).setVisibility(View.GONE);
            }
            // The row whose insurance id equals the stored one becomes the initial selection. If
            // several rows match, the last one wins.
            if (selectedInsurance.getId().equals(insurance.getId())) {
                selectedIndex = i;
            }
            view.setOnClickListener(new InsuranceOnClickListner(i));
            itemViews.add(view);
            insuranceList.addView(view);
        }
        // Runs after all rows exist, so every row other than the selected one ends up unchecked.
        selectItem(selectedIndex);
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_insurance, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_confirm) {
            // The fields are read only when an invoice is requested. The checks run in order and
            // stop at the first failure with a toast, which leaves the screen open and PublicData
            // unchanged.
            if (((CheckBox) findViewById(R.id.insurance_invoice)).isChecked()) {
                String name = ((EditText) findViewById(R.id.insurance_post_name)).getText().toString();
                String phone = ((EditText) findViewById(R.id.insurance_post_phone)).getText().toString();
                String code = ((EditText) findViewById(R.id.insurance_post_code)).getText().toString();
                String address = ((EditText) findViewById(R.id.insurance_post_address)).getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)
                        || TextUtils.isEmpty(address)) {
                    showToast("请填写完整");
                    return true;
                }
                if (!CommonUtils.isValidName(name)) {
                    showToast("请输入正确的名字");
                    return true;
                }
                if (!CommonUtils.isMobilePhone(phone)) {
                    showToast("请输入正确的手机号码");
                    return true;
                }
                // Only the length is compared here, so for example "10001" (5 characters) is
                // rejected.
                if (code.length() != 6) {
                    showToast("请输入6位数字的邮编");
                    return true;
                }

                PublicData.getInstance().setPostName(name);
                PublicData.getInstance().setPostPhone(phone);
                PublicData.getInstance().setPostCode(code);
                PublicData.getInstance().setPostAddress(address);

                CommonUtils.trackEvent(this, "邮寄发票", "确认邮寄发票");
            } else {
                // Without an invoice the stored address is cleared to empty strings, which makes
                // the checkbox start unchecked next time.
                PublicData.getInstance().setPostName("");
                PublicData.getInstance().setPostPhone("");
                PublicData.getInstance().setPostCode("");
                PublicData.getInstance().setPostAddress("");
            }
            // Reached on both branches once validation has passed, so the selection is always
            // saved before closing.
            PublicData.getInstance().setInsurance(selectedInsurance);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Row click handler that remembers its row index. NoDoubleClickListener delivers clicks
     * through onNoDoubleClick.
     */
    private class InsuranceOnClickListner extends NoDoubleClickListener {

        private int position;

        public InsuranceOnClickListner(int position) {
            this.position = position;
        }

        @Override
        public void onNoDoubleClick(View v) {
            selectItem(position);
            Map<String, String> map = new HashMap<String, String>();
            // The reported item number is one-based, so the first row (position 0) is sent as "1".
            map.put("选择的服务项", "" + (position + 1));
            CommonUtils.trackEvent(InsuranceActivity.this, "附加服务", "点击服务选项", map);
        }
    }
}
