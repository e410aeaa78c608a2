/*
 * Abstract binding for the splash_frag layout that keeps the splash image and the splash text as
 * final fields. The static bind method gets the concrete binding for an inflated view through
 * DataBindingUtil's default component, and subclasses supply setViewModel for the splash
 * presenter.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import app.splash.SplashPresenterInterface;
import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.melverex.train.act.R;

public abstract class SplashFragBinding extends ViewDataBinding {
    @NonNull
    public final AdjustableImageView splashImage;
    @NonNull
    public final TextView splashText;

    /**
     * Subclasses pass the image view and then the text view; the superclass receives only the
     * component, root and field count.
     */
    public SplashFragBinding(Object _bindingComponent, View _root, int _localFieldCount, AdjustableImageView splashImage, TextView splashText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.splashText = splashText;
    }

    public abstract void setViewModel(@Nullable SplashPresenterInterface viewModel);

    public static SplashFragBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashFragBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class for the view, so the cast holds only for views
        // inflated from splash_frag.
        return (SplashFragBinding) bind(bindingComponent, view, R.layout.splash_frag);
    }
}
