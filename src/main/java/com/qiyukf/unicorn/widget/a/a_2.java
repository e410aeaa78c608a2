/*
 * Base builder for dialogs shown in an a_3. The constructor creates the dialog at once, and the
 * setters change the title, message, cancelability and click listener c. Each setter returns the
 * subclass type T, so calls can be chained. Subclasses replace the content container b.a and read
 * c when something is clicked; b() shows the dialog.
 */
package com.qiyukf.unicorn.widget.a;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

/**
 * 对话框构造
 */
public abstract class a_2<T extends a_2> {

    public Context a;
    public a_3 b;
    public e_2.a_2 c;

    public a_2(Context context) {
        this.a = context;
        // Created here so that subclass constructors can fill b.a as soon as super returns.
        b = new a_3(context);
    }

    // clears and hides the title
    public final T a() {
        // TextUtils.isEmpty(null) is true, so the title view always ends up GONE.
        b.b.setVisibility(TextUtils.isEmpty(null) ? View.GONE : View.VISIBLE);
        b.b.setText(null);
        return (T) this;
    }

    public final T a(e_2.a_2 buttonListener) {
        c = buttonListener;
        return (T) this;
    }

    public final T a(CharSequence message) {
        // A null or empty message hides the view; for example, "" gives GONE. c_2.b() later reads
        // this visibility.
        b.c.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        b.c.setText(message);
        return (T) this;
    }

    public final T a(boolean cancelable) {
        b.setCancelable(cancelable);
        return (T) this;
    }

    public void b() {
        b.show();
    }

    public final static class a_3 extends Dialog {

        public ViewGroup a;
        public TextView b;
        public TextView c;

        public a_3(@NonNull Context context) {
            super(context, R.style.ysf_dialog_default_style);
            View root = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_base, null);
            a = (ViewGroup) root.findViewById(R.id.ysf_dialog_content);
            b = (TextView) root.findViewById(R.id.ysf_tv_dialog_title);
            c = (TextView) root.findViewById(R.id.ysf_tv_dialog_message);
            setContentView(root);
        }
    }
}
