package app.util;

import android.text.TextUtils;

import com.melverex.app.pojo.enumeration.CertificateTypeEnum;
import com.melverex.app.pojo.enumeration.PassengerTypeEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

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

    /**
     * 姓名: 2 to 15 Chinese characters (a "·" may join the parts of a name), or a name in Latin
     * letters and spaces
     */
    public static boolean isValidName(String name) {
        return !TextUtils.isEmpty(name)
                && (name.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,13}[\\u4e00-\\u9fa5]")
                || name.matches("[a-zA-Z][a-zA-Z ]{0,28}[a-zA-Z]"));
    }

    /**
     * 身份证号码: 18 characters, a real birth date at 7-14 and the check character of GB 11643
     * (x may be small)
     */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || !idCard.matches("\\d{17}[\\dxX]")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 其他证件号码, by CertificateTypeEnum id: passport 5-17 letters or digits, Taiwan permit 8
     * digits (or 10 letters and digits), Hong Kong and Macao permit H or M and 8 or 10 digits
     */
    public static boolean isValidCertificate(int certificateTypeId, String number) {
        if (TextUtils.isEmpty(number)) return false;
        if (certificateTypeId == CertificateTypeEnum.PASSPORT.getId()) {
            return number.matches("[a-zA-Z0-9]{5,17}");
        } else if (certificateTypeId == CertificateTypeEnum.TAIWAN_PASSPORT.getId()) {
            return number.matches("\\d{8}|[a-zA-Z0-9]{10}");
        } else if (certificateTypeId == CertificateTypeEnum.HONGKONG_PASSPORT.getId()) {
            return number.matches("[HMhm]\\d{8}(\\d{2})?");
        }
        return isValidIdCard(number);
    }

    /**
     * Passenger type by age today: see getAgeOn.
     */
    public static int getAge(Calendar birthday) {
        return getAgeOn(birthday, Calendar.getInstance());
    }

    /**
     * Passenger type (a PassengerTypeEnum value) by the full years of age on the given date
     * (today when null): under 2 a baby, under 12 a child, else an adult.
     */
    public static int getAgeOn(Calendar birthday, Calendar date) {
        if (date == null) date = Calendar.getInstance();
        int age = date.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        if (date.get(Calendar.MONTH) < birthday.get(Calendar.MONTH)
                || (date.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)
                && date.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) age--;
        if (age < 2) return PassengerTypeEnum.BABY.value();
        if (age < 12) return PassengerTypeEnum.CHILD.value();
        return PassengerTypeEnum.ADULT.value();
    }

    /**
     * 中文: one or more Chinese characters only
     */
    public static boolean isChinese(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * 中文, from min to max characters
     */
    public static boolean isChineseLength(String text, int min, int max) {
        return isChinese(text) && text.length() >= min && text.length() <= max;
    }

    /**
     * 电话号码: a mobile number, or a fixed line with its area code ("010-12345678")
     */
    public static boolean isPhone(String phone) {
        return isValidMobile(phone) || (!TextUtils.isEmpty(phone) && phone.matches("0\\d{2,3}-?\\d{7,8}"));
    }
}
