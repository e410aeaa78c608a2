/*
 * Holds the WebView of the web pay layout, offers static bind methods for a view inflated from
 * web_pay_frag, and leaves setViewModel to a subclass that receives the WebPayView model.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.pay.web.WebPayView;

import com.melverex.train.act.R;
import com.tencent.smtt.sdk.WebView;

public abstract class WebPayBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public WebPayBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static WebPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the web_pay_frag layout id to ViewDataBinding's static bind and casts the result
        // to this type.
        return (WebPayBinding) bind(component, view, R.layout.web_pay_frag);
    }

    public abstract void setViewModel(@Nullable WebPayView viewModel);
}
