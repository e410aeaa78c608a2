package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import com.melverex.train.act.R;

import app.message.detail.di.MessageDetailPresenterApi;

/**
 * Base type for the message detail screen, a web view. A subclass supplies the views and
 * implements setMessageDetail.
 */
public abstract class MessageDetailFragBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    public MessageDetailPresenterApi mMessageDetail;

    public MessageDetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setMessageDetail(@Nullable MessageDetailPresenterApi messageDetail);

    public static MessageDetailFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageDetailFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated message_detail_frag layout.
        return (MessageDetailFragBinding) bind(component, view, R.layout.message_detail_frag);
    }
}
