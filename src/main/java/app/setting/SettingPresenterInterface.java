/*
 * Actions of the settings screen that the view and its layout call on the presenter.
 */
package app.setting;

import app.core.Presenter;

//设置页面的Presenter接口
public interface SettingPresenterInterface extends Presenter {

  void checkUpdate();

  void cancelAccount();

  void openAbout();

  void openFeedback();

  void clearCache();

}
