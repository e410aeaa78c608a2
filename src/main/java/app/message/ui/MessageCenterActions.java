/*
 * Requests the message-center view makes to its presenter: refresh the information list or load
 * it.
 */
package app.message.ui;

import app.core.Presenter;

public interface MessageCenterActions extends Presenter {
    void refreshInformation();

    void loadInformation();

}
