package app.message.detail.di;

import app.core.Presenter;

/** 继承自Presenter(start() stop()) */
public interface MessageDetailPresenterApi extends Presenter {}
