/*
 * Stand-in for the Baidu push SDK's PushManager (not served on Maven Central): no push service runs
 * here, the device's tags are only kept in memory.
 */
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    public static final List<String> tags = new ArrayList<>();

    public static void setTags(Context context, List<String> newTags) {
        tags.addAll(newTags);
    }

    public static void delTags(Context context, List<String> oldTags) {
        tags.removeAll(oldTags);
    }
}
