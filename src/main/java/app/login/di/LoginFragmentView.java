/*
 * Login view contract: reads account, password and captcha touch input, and sets or resets the
 * captcha image.
 */
package app.login.di;

import android.graphics.Bitmap;

import app.core.BaseView;

/**
 * Login Fragment View interface
 */
public interface LoginFragmentView extends BaseView<LoginView> {

    String getAccountText();

    String getPasswordText();

    void setCaptchaImage(Bitmap bitmap);

    void clickCaptcha();

    String getTouchValue();
}
