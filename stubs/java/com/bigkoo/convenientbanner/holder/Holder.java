/*
 * Stand-in for ConvenientBanner's page holder (not served on Maven Central): createView makes the page's
 * view, UpdateUI fills it with the page's data.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
