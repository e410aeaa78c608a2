package app.about;

import app.core.BaseView;

//关于页面的视图接口
public interface AboutPresenterHost extends BaseView<AboutView> {
}
