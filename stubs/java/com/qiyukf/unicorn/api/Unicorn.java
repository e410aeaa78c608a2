/*
 * Stand-in for the Qiyu customer-service SDK's entry point (com.qiyukf.unicorn, not served on Maven Central).
 * A sign-in style service: a plain stand-in that connects to nothing and keeps what init is given.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {
    static YSFOptions options;
    static UnicornImageLoader imageLoader;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        Log.d("Unicorn", "init " + appKey);
        return true;
    }
}
