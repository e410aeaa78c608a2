/*
 * View contract pairing NoCompletePresenter with a prompt to confirm cancelling the order.
 */
package app.order.complete.di;

import app.core.BaseView;

public interface NoCompleteOrderView extends BaseView<NoCompletePresenter> {

    void showCancelDialog();

}
