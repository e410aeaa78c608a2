/*
 * Stand-in for the Didi open SDK (com.sdu.didi.openapi, not served on Maven Central). A third-party ride
 * service: a plain stand-in that opens nothing and logs the page options it is given (tag "DIOpenSDK").
 */
package com.sdu.didi.openapi;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class DIOpenSDK {

    public static void showDDPage(Context context, HashMap<String, String> options) {
        Log.d("DIOpenSDK", "showDDPage " + options);
    }
}
