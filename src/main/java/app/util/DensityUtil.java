/*
 * Converts between dp and px and formats amounts. The three dp-to-px methods and both formatters
 * only delegate to AppUtil, while pxToDp computes its result here from the display density.
 */
package app.util;

import android.content.Context;

/**
 * dp与px转换
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return AppUtil.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return AppUtil.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return AppUtil.dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 45 px at density 2.0 gives 22.5 + 0.5 = 23.
        return (int) (px / scale + 0.5f);
    }

    /**
     * An amount of money without a trailing ".0": 20.0 gives "20", 19.5 gives "19.5".
     */
    public static String formatMoney(float amount) {
        return AppUtil.floatToString(amount);
    }

    public static String formatAmount(float amount) {
        return AppUtil.floatToString(amount);
    }
}
