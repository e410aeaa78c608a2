package app.util;

import android.text.TextUtils;

/**
 * 表单验证
 */

public class FormValidator {

    /**
     * 手机号码: 11 digits beginning with 1
     */
    public static boolean isValidMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1\\d{10}");
    }
}
