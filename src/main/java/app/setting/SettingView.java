/*
 * Screen calls the settings presenter can make on top of the base view.
 */
package app.setting;

import app.core.BaseView;

//设置页面的视图接口
public interface SettingView extends BaseView<SettingPresenterInterface> {

  void openUrl(String url);

  void togglePushNotification();

  void showClearCacheDialog();

}
