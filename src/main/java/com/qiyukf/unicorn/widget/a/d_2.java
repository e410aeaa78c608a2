/*
 * Progress dialog with a spinner and a message text. a() hides the spinner and a(String) sets the
 * text. b() shows the dialog with a timed close driven by a main-looper Handler.
 */
package com.qiyukf.unicorn.widget.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

/**
 * 对话框
 */
public final class d_2 extends Dialog {

    public ProgressBar a;
    public TextView b;
    public Handler c;

    public d_2(Context context) {
        super(context, R.style.ysf_dialog_default_style);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.ysf_progress_dialog, null);
        a = (ProgressBar) root.findViewById(R.id.ysf_progress_dialog_progress);
        b = (TextView) root.findViewById(R.id.ysf_progress_dialog_message);
        setContentView(root);
        // The back key does not cancel this dialog.
        setCancelable(false);
    }

    public final void a() {
        a.setVisibility(View.GONE);
    }

    public final void a(String message) {
        b.setText(message);
    }

    // shows the dialog and cancels it after one second
    public final void b() {
        if (!isShowing()) {
            show();
        }
        if (c == null) {
            // Created once on the main looper and reused by later calls.
            c = new Handler(Looper.getMainLooper());
        }
        // Each call posts its own timer. Calls at 0 ms and 500 ms both post; the dialog closes at
        // 1000 ms, and the second timer finds it hidden and does nothing.
        c.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    cancel();
                }
            }
        }, 1000);
    }
}
