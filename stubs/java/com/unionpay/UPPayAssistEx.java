/*
 * Stand-in for UnionPay's UPPayAssistEx (not served by any package registry). The UnionPay payment
 * control is not installed here, so nothing is paid: startPay starts nothing and answers -1 (control
 * missing), as the real one does without the control.
 */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
