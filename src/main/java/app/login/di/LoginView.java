package app.login.di;

import app.core.Presenter;

/**
 * Presenter interface of the login screen
 */
public interface LoginView extends Presenter {
    /**
     * The fragment's init() reads these saved credentials. Empty values leave the fields
     * untouched.
     */
    String getAccount();

    String getPassword();

    void onLoginSuccess();

    void login();

    void handleCaptcha();

    void resume();
}
