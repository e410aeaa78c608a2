package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.FrameLayout;

import com.melverex.train.act.R;

import app.setting.SettingPresenterInterface;

/**
 * Base type for the settings screen: the notification switch and the container around it. A
 * subclass supplies the views and implements setData.
 */
public abstract class SettingFragBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox notificationCheckBox;

    @NonNull
    public final FrameLayout container;

    @Bindable
    public SettingPresenterInterface mData;

    public SettingFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox notificationCheckBox
            , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationCheckBox = notificationCheckBox;
        this.container = container;
    }

    public abstract void setData(@Nullable SettingPresenterInterface data);

    public static SettingFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated setting_frag layout.
        return (SettingFragBinding) bind(component, view, R.layout.setting_frag);
    }
}
