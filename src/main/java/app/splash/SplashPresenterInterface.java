package app.splash;

import com.melverex.app.pojo.ImageItem;

import app.core.Presenter;

/**
 * Presenter of the launch screen, bound to splash_frag as its view model.
 */
public interface SplashPresenterInterface extends Presenter {
    void next();

    void requestAd();

    void onAdClick();

    ImageItem getAd();
}
