/*
 * View contract for train queries, with loading dismissal and error display, restating BaseView's
 * progress methods.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;

public interface ITrainQueryView extends BaseView {
    public void hideLoading();

    public void showError();

    @Override
    public void showProgress();

    @Override
    public void hideProgress();
}
