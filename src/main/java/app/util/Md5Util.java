/*
 * Computes MD5 digests and renders them as lowercase hexadecimal text.
 */
package app.util;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * MD5运算
 */

public class Md5Util {
    /**
     * 讲字符数组MD5
     * @param source
     * @return
     */
    public static final String md5Hex(byte[] source) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {

            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(source);

            byte[] md = mdTemp.digest();
            char strChar[] = new char[md.length * 2];
            int j = 0;
            for (int charIdx = 0; charIdx < md.length; charIdx++) {
                byte byte0 = md[charIdx];
                // Each digest byte becomes two characters: the high nibble, masked with 0xf to
                // drop sign-extension bits, then the low nibble; e.g. byte 0xA3 gives "a3", and
                // the 16-byte digest yields 32 characters.
                strChar[j++] = hexDigits[byte0 >>> 4 & 0xf];
                strChar[j++] = hexDigits[byte0 & 0xf];
            }
            return new String(strChar);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将字符串md5加密
     * @param s
     * @return
     */
    public static final String md5(String s) {
        if(TextUtils.isEmpty(s)){
            return null;
        }
        // getBytes() uses the platform default charset, so non-ASCII text hashes that encoding's
        // bytes; empty or null input returns null.
        return md5Hex(s.getBytes());
    }
}
