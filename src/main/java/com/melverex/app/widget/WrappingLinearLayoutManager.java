package com.melverex.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose list takes the height of all its items (wrap_content), for a list
 * laid out inside a scrolling page that doesn't scroll on its own.
 */
public class WrappingLinearLayoutManager extends LinearLayoutManager {

    public WrappingLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
