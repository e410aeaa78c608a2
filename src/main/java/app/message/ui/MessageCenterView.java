/*
 * Calls the presenter makes on the message-center screen: show a loaded information list and stop
 * the refresh indicator.
 */
package app.message.ui;

import com.melverex.app.pojo.AllInformation;

import app.core.BaseView;

/**
 * 消息中心
 */
public interface MessageCenterView extends BaseView<MessageCenterActions> {

    void showInformation(AllInformation list);

    void hideRefreshing();
}
