package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

import app.message.scheme.di.SchemePresenterApi;

/**
 * Base type for the push message screen; it maps only its root. A subclass supplies the views and
 * implements setScheme.
 */
public abstract class SchemeBinding extends ViewDataBinding {
    @Bindable
    public SchemePresenterApi mScheme;

    public SchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setScheme(@Nullable SchemePresenterApi scheme);

    public static SchemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated scheme_frag layout.
        return (SchemeBinding) bind(component, view, R.layout.scheme_frag);
    }
}
