/*
 * Static helpers around the app's package info, toasts, pixel conversion and number formatting.
 * getSignatureMd5 chains the others: it looks up the package name, fetches that package's
 * signatures and hashes the first one with Md5Util.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 应用相关util
 */

public class AppUtil {

    /**
     * 根据包名获取签名
     * @param context
     * @param pkgName
     * @return
     */
    public static Signature[] getSignatures(Context context,String pkgName) {
        // Empty or null names return null before the package manager is touched; an unknown
        // package also returns null.
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return (null == info) ? null : info.signatures;
    }

    /**
     * 获取当前app包名
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        PackageInfo packageInfo = null;
        String packageName = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 获取当前app签名md5值
     * @param context
     * @return
     */
    public static String getSignatureMd5(Context context) {
        String packageName = getPackageName(context);
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        // Only the first signature is hashed, giving a 32-character lowercase hex string; null
        // comes back when no package name or signature is available.
        Signature[] signatures = getSignatures(context, packageName);
        if (signatures == null || signatures.length == 0) {
            return null;
        }

        Signature sig = signatures[0];
        return Md5Util.md5Hex(sig.toByteArray());
    }

    public static void showLongToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    // 获得版本号
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            // Unlike AppMetaUtil.getVersionName, a null versionName is returned as null; the empty
            // string comes back only when the package is not found.
            version = packInfo.versionName;
            int versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static int dpToPx(Context context, float nDip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (0.5f + nDip * scale);
    }

    /**
     * Toasts need a thread with a Looper, so these helpers are normally called from the main
     * thread.
     */
    public static void showToast(Context context,String msg,int duration){
        Toast.makeText(context, msg, duration).show();
    }
    public static void showToastRes(Context context,int resource,int duration){
        Toast.makeText(context,resource, duration).show();
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToastRes(Context context, int resource) {
        showToastRes(context, resource, Toast.LENGTH_SHORT);
    }

    /**
     * String.valueOf(3.0f) is "3.0" and becomes "3", while 2.5f stays "2.5"; exponent forms such
     * as "1.0E10" do not end in ".0" and are kept.
     */
    public static String floatToString(float num){
        return trimTrailingZero(String.valueOf(num));
    }

    public static String trimTrailingZero(String input) {
        // Null or empty input gives null rather than an empty string.
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        if (input.endsWith(".0")) {
            return input.substring(0, input.length() - 2);
        } else {
            return input;
        }
    }
}
