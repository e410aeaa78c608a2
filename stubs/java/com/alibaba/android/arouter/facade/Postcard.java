/*
 * Stand-in for ARouter's Postcard: the extras for one navigation, and the navigation itself.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;

public final class Postcard {
    private final Context context;
    private final String path;
    private final Class<?> destination;
    private final Bundle extras = new Bundle();

    public Postcard(Context context, String path, Class<?> destination) {
        this.context = context;
        this.path = path;
        this.destination = destination;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withFloat(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    /**
     * Starts the activity at once, skipping the interceptors ARouter runs before a navigation; an
     * unmatched path is only logged under the ARouter tag.
     */
    public Object navigation() {
        if (destination == null) {
            Log.w("ARouter", "There is no route match the path [" + path + "]");
            return null;
        }
        Intent intent = new Intent(context, destination).putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }
}
