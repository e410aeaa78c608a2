/*
 * Callbacks the presenter uses on the pay-entry screen: route, close, redraw and message.
 */
package app.wxpay.entry;

import app.core.BaseView;

public interface WXPayEntryFragmentContract extends BaseView<WXPayEntryView> {
    void navigateTo(String path);

    void finishPage();

    void refreshView();

    void showMessage(String message);
}
