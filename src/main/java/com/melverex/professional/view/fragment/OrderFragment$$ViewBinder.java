/*
 * Binds OrderFragment's tab bar: bind finds R.id.order_tab_layout in source, fails with the quoted
 * description if it is missing, casts it into orderTabLayout, and unbind sets that field back to
 * null.
 */
package com.melverex.professional.view.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_tab_layout, "field 'orderTabLayout'");
        target.orderTabLayout = (TabLayout) finder.castView(view, R.id.order_tab_layout, "field 'orderTabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.orderTabLayout = null;
    }
}
