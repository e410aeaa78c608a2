/*
 * View contract for train details: lists TrainNoItem rows, restates BaseView's progress methods,
 * and offers loading dismissal plus error and empty states.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.model.entities.TrainNoItem;

import java.util.List;

public interface ITrainDetailView extends BaseView {

    public void showTrainNos(List<TrainNoItem> trainNos);

    @Override
    public void showProgress();

    @Override
    public void hideProgress();

    public void hideLoading();

    public void showError();

    public void showEmpty();
}
