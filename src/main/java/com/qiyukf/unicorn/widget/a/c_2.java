/*
 * List dialog. a(items) fills a vertical LinearLayout in the content area with one clickable row
 * per item, each preceded by a divider. A click cancels the dialog and passes the row index to c.
 * Before displaying, b() decides whether the first divider shows.
 */
package com.qiyukf.unicorn.widget.a;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

/**
 * 对话框构造
 */
public final class c_2 extends a_2<c_2> {

    public LinearLayout d;
    /**
     * The first divider, set only when a(items) runs with at least one item. b() dereferences it,
     * so a non-empty a(items) must come first.
     */
    public View e;

    public c_2(Context context) {
        super(context);

        d = new LinearLayout(context);
        d.setOrientation(LinearLayout.VERTICAL);
        d.setGravity(Gravity.CENTER_HORIZONTAL);

        b.a.removeAllViews();
        b.a.addView(d, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final c_2 a(CharSequence[] items) {
        // Clears earlier rows, so a repeated call replaces the list. Three items yield six
        // children: divider, row, divider, row, divider, row.
        d.removeAllViews();
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                com.qiyukf.nim.uikit.common.b.e.c_2.a(0.5f));
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each listener reports its own row; for example, the
            // third row reports 2.
            final int index = i;

            // 分隔线
            View divider = LayoutInflater.from(a).inflate(R.layout.ysf_include_divider, d, false);
            d.addView(divider, dividerLp);

            // item
            TextView itemView = (TextView) LayoutInflater.from(a).inflate(R.layout.ysf_dialog_content_item_list_item, d, false);
            itemView.setText(items[i]);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b.cancel();
                    if (c != null) {
                        c.a(index);
                    }
                }
            });
            d.addView(itemView, itemLp);

            if (i == 0) {
                e = divider;
            }
        }
        return this;
    }

    @Override
    public final void b() {
        // the first divider is only shown below a title or message
        e.setVisibility(b.b.getVisibility() == View.GONE && b.c.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        super.b();
    }
}
