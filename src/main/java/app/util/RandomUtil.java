/*
 * Builds strings of random decimal digits.
 */
package app.util;

import org.apache.commons.lang3.RandomUtils;

/**
 * 随机产生数字字符串
 */

public class RandomUtil {

    public static synchronized String randomString(int len) {
        StringBuffer sessionId = new StringBuffer();
        for (int i = 0; i < len; i++) {
            // The upper bound of nextInt is exclusive, so each digit is 0–9; leading zeros can
            // occur, and a len of zero or less yields "".
            sessionId.append(RandomUtils.nextInt(0, 10));
        }
        return sessionId.toString();
    }
}
