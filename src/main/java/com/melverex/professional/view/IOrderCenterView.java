/*
 * View contract for the order list, showing OrderDTOData items; showProgress and hideProgress
 * restate BaseView's methods unchanged.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.model.entities.OrderDTOData;

import java.util.List;

public interface IOrderCenterView extends BaseView {
    public void showOrders(List<OrderDTOData> orders);

    @Override
    public void showProgress();

    @Override
    public void hideProgress();
}
