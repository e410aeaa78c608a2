package app.util;

import android.content.Context;

/**
 * dp与px转换
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return AppUtil.dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
