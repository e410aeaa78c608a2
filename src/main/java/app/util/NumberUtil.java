/*
 * Parses numbers from text without throwing, falling back to a default on bad input.
 */
package app.util;

/**
 * 数字相关
 */

public class NumberUtil {

    /**
     * Null, empty, space-padded or out-of-range text returns defValue, as does "12a".
     */
    public static int parseIntOrDefault(String numberStr, int defValue) {
        try {
            int num = Integer.parseInt(numberStr);
            return num;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static long parseLong(String numberStr) {
        try {
            return Long.parseLong(numberStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A failed parse returns 0, which cannot be told apart from parsing "0".
            return 0;
        }
    }
}
