/*
 * Two-button dialog. The constructor swaps the base content for a left and a right button, and
 * both clicks are routed to onClick.
 */
package com.qiyukf.unicorn.widget.a;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qiyukf.unicorn.R;

/**
 * 对话框构造
 */
public final class b_2 extends a_2<b_2> implements View.OnClickListener {

    public Button d;
    public Button e;

    public b_2(Context context) {
        super(context);

        View root = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_content_double_btn, null);
        d = (Button) root.findViewById(R.id.ysf_dialog_btn_left);
        e = (Button) root.findViewById(R.id.ysf_dialog_btn_right);
        d.setOnClickListener(this);
        e.setOnClickListener(this);

        b.a.removeAllViews();
        b.a.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final b_2 a(CharSequence leftText, CharSequence rightText) {
        // Null or empty text leaves that button's text from the layout unchanged.
        if (!TextUtils.isEmpty(leftText)) {
            d.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            e.setText(rightText);
        }
        return this;
    }

    @Override
    public final void onClick(View v) {
        // Cancels the dialog before notifying c. It passes 0 for the left button d and 1 for any
        // other view, which is the right button.
        b.cancel();
        if (c != null) {
            c.a(v == d ? 0 : 1);
        }
    }
}
