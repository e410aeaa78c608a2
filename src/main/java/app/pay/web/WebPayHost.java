package app.pay.web;

import app.core.BaseView;

/**
 * View contract for the payment screen, typed to WebPayView presenters.
 */
public interface WebPayHost extends BaseView<WebPayView> {
}
