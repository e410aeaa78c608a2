/*
 * View contract for login: shows a captcha bitmap, signals a login error and hides loading.
 */
package com.melverex.professional.view;

import android.graphics.Bitmap;

import com.melverex.professional.app.BaseView;

public interface ILoginView extends BaseView {
    public void showCaptcha(Bitmap bitmap);

    public void hideLoading();

    public void showLoginError();
}
