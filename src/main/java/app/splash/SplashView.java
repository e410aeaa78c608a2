package app.splash;

import app.core.BaseView;

/**
 * Implemented by SplashFragment. SplashPresenter drives the launch screen through these calls.
 */
public interface SplashView extends BaseView<SplashPresenterInterface> {
    void cancelNotifications();

    /**
     * True when the signing certificate is not the genuine one.
     */
    boolean isCracked();

    void showCrackedVersionDialog();

    /**
     * Asks for the location permission, then calls the presenter's next().
     */
    void checkLocationPermission();

    boolean isAdShown();

    void setCountdownText(int seconds);

    void showSkipButton();
}
