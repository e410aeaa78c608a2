/*
 * Reads values from the app's own package info and offers small parsing helpers for seat data and
 * regex extraction. Every method is static and keeps no state. The three seat tables are private
 * constants of 17 entries each, aligned by index.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AndroidManifest.xml信息相关
 */
public class AppMetaUtil {

    /**
     * Returns null when the package lookup fails or the key is absent; Bundle.getString also gives
     * null when the stored value is not a string.
     */
    public static String getMetaData(Context context, String key) {
        ApplicationInfo info;
        String openCity;
        try {
            info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            openCity = info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return openCity;
    }

    // 获得版本号
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
            int versionCode = packInfo.versionCode;
            // A missing or empty version name comes back as an empty string, the same value
            // returned when the lookup throws.
            if (version == null || version.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    /**
     * Index i in seatNames, seatCodes and seatCodeDigits refers to the same seat, so the three
     * arrays must be edited together.
     */
    private static final String[] seatNames = new String[]{"硬座", "二等座", "一等座", "软卧", "硬卧", "高级软卧",
            "商务座", "特等座", "软座", "无座", "软卧上", "软卧下",
            "硬卧上", "硬卧中", "硬卧下", "高级软卧上", "高级软卧下"};

    private static final String[] seatCodes = new String[]{"YZ", "RZ2", "RZ1", "RWX", "YWX", "GWX", "SWZ", "TDZ",
            "RZ", "WZ", "RWX", "RWS", "YWX", "YWZ", "YWS", "GWX", "GWS"};
    private static final String[] seatCodeDigits = new String[]{"1", "O", "M", "4", "3", "6", "9", "P", "2", "W",
            "4", "4", "3", "3", "3", "6", "6"};

    /**
     * Returns capture group 1 of the first match, or null when nothing matches; the regex must
     * contain at least one group or group(1) throws. Example: regexFind("id=42;", "id=(\\d+)")
     * yields "42".
     */
    public static String regexFind(String toFind, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(toFind);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return null;
        }
    }

    /**
     * Maps "6" to "C", "2" to "B" and "5" to "G"; both "1" and any other value give "1", and a
     * null source throws.
     */
    public static String mapSeatCode(String source) {
        if (source.equals("6")) {
            return "C";
        } else if (source.equals("2")) {
            return "B";
        } else if (source.equals("1")) {
            return "1";
        } else if (source.equals("5")) {
            return "G";
        } else {
            return "1";
        }
    }
}
