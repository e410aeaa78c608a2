package app.pay.web;

import com.melverex.app.pojo.PayDetail;

import app.core.Presenter;

/**
 * Presenter contract for the payment screen, exposing the pay detail to load.
 */
public interface WebPayView extends Presenter {
  PayDetail getPayDetail();
}
