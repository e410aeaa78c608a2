/*
 * View contract for order details: displays an OrderDTOData and a Ticket through separate calls,
 * hides loading and shows an error state.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.model.entities.OrderDTOData;
import com.melverex.professional.model.entities.Ticket;

public interface IOrderDetailView extends BaseView {
    public void showOrder(OrderDTOData order);

    public void showTicket(Ticket ticket);

    public void hideLoading();

    public void showError();
}
