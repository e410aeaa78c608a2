/*
 * Shows a title-less dialog with a fare rule's refund and change charges before take-off, using
 * the flight_refund_detail_dialog layout. Each percentage is put straight into its sentence. The
 * sure button closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.melverex.app.pojo.PlaneRule;
import com.melverex.train.act.R;

import app.databinding.FlightRefundDetailDialogBinding;

/**
 * 退改签规则：起飞前退票、改签按票面价收取的比例
 */
public class RuleDialog extends Dialog {

    public RuleDialog(Activity activity, PlaneRule rule) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = activity.getLayoutInflater().inflate(R.layout.flight_refund_detail_dialog, null);
        setContentView(view);
        FlightRefundDetailDialogBinding binding = FlightRefundDetailDialogBinding.bind(view);
        // For a refund percentage of 5 this reads "起飞前退票收取票面价5%的退票费".
        binding.refundBeforeTimeText.setText("起飞前退票收取票面价" + rule.getRefundPercentBefore() + "%的退票费");
        binding.changeBeforeTimeText.setText("起飞前改签收取票面价" + rule.getChangePercentBefore() + "%的改签费");
        binding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
