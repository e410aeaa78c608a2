/*
 * View contract for the order form: shows a captcha bitmap, a passenger count and text messages,
 * and can hide loading or show an error.
 */
package com.melverex.professional.view;

import android.graphics.Bitmap;

import com.melverex.professional.app.BaseView;

public interface IFillOrderView extends BaseView {

    public void showCaptcha(Bitmap bitmap);

    public void showPassengerCount(int count);

    public void showMessage(String message);

    public void hideLoading();

    public void showError();
}
