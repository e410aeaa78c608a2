/*
 * Shows a title-less dialog explaining one insurance type, using the insurance_detail_dialog
 * layout. The title is 航空意外险 only for ACCIDENT; any other value, null included, gives 航班延误险. The
 * sure button closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.melverex.app.pojo.enumeration.FlightInsuranceEnum;
import com.melverex.train.act.R;

import app.databinding.InsuranceDialogBindingBase;

/**
 * 保险说明：航空意外险、航班延误险
 */
public class InsuranceDialog extends Dialog {

    public InsuranceDialog(Context context, FlightInsuranceEnum type) {
        super(context);
        // The window feature has to be requested before setContentView, or Android refuses the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.insurance_detail_dialog, null);
        setContentView(view);
        // Binds the view inflated above rather than inflating a second copy.
        InsuranceDialogBindingBase binding = InsuranceDialogBindingBase.bind(view);
        binding.titleText.setText(type == FlightInsuranceEnum.ACCIDENT ? "航空意外险" : "航班延误险");
        binding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
