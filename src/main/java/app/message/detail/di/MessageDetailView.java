package app.message.detail.di;

import app.core.BaseView;

/** 绑定业务的类型的presenter。 */
public interface MessageDetailView extends BaseView<MessageDetailPresenterApi> {}
