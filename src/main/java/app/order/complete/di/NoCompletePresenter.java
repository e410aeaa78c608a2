/*
 * Presenter contract exposing the displayed OrderDB plus show, cancel and release operations.
 */
package app.order.complete.di;

import app.core.Presenter;

import com.melverex.app.pojo.pojo12306.OrderDB;

public interface NoCompletePresenter extends Presenter {

    OrderDB getOrderDB();

    void showOrder();

    void cancelOrder();

    void release();

}
