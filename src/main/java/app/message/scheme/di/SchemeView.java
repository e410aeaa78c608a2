package app.message.scheme.di;

import app.core.BaseView;

/** 绑定业务的类型的presenter。 */
public interface SchemeView extends BaseView<SchemePresenterApi> {}
